package app.theme

/**
 * Every color but tabsBorderColor is nullable, so only that one must always be supplied.
 */
data class UCColorPalette(
    val text100: Int?,
    val text80: Int?,
    val text16: Int?,
    val text2: Int?,
    val layerBackgroundColor: Int?,
    val layerBackgroundSecondaryColor: Int?,
    val selectedTabColor: Int?,
    val linkColor: Int?,
    val overlayColor: Int?,
    val tabsBorderColor: Int
) {
    /** The icons' colour (close, back, language): the secondary text colour. */
    val iconColor: Int? get() = text80
    val iconTint: Int? get() = iconColor

    /** The dividers' colour: the borders' colour. */
    val dividerColor: Int get() = tabsBorderColor

    companion object
}
