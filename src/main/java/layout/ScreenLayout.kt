package layout

/** The layout a banner screen's settings ask for. */
enum class ScreenLayout {
    SHEET,
}
