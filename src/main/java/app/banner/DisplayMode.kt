package app.banner

/** How the banner's content sits in its container: a bottom sheet or a popup. */
enum class DisplayMode {
    BOTTOM_SHEET,
    POPUP,
}
