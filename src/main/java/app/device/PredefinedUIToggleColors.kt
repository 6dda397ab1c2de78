package app.device

/**
 * The six colour strings of the banner's toggles: first/third/fifth the tracks (on, off,
 * disabled), second/fourth/sixth the thumbs (on, off, disabled), as ConsentBannerAction hands
 * them to SwitchColors (thumbs first).
 */
data class PredefinedUIToggleColors(
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
    val fifth: String,
    val sixth: String,
)
