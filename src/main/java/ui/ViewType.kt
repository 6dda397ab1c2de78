package ui

/** The view shown when the SDK starts: none, or the first layer of the banner. */
enum class ViewType {
    NONE,
    FIRST_LAYER,
}
