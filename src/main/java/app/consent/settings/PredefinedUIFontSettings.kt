/*
 * Font family and integer style, plus size bounds, line height and letter spacing, each of which
 * may be null.
 */
package app.consent.settings

class PredefinedUIFontSettings(
    val family: String,
    val fontStyle: Int,
    val fontSizeMin: Int?,
    val fontSizeMax: Int?,
    val lineHeight: Int?,
    val letterSpacing: Float?
) {
    companion object
}
