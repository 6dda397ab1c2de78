package ui

/** The banner variant the settings and the user's region call for. */
enum class Variant {
    DEFAULT,
    CCPA,
    TCF,
}
