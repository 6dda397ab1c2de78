/*
 * Aggregates the full UI theme: palette, fonts, button and toggle themes, plus layout dimensions,
 * extra colours and display flags.
 */
package app.theme

import com.usercentrics.sdk.PurposeListStyle

/**
 * Palette, fonts, button theme, list style, corner radius and most flags are required, while
 * showSecondLayerCloseButton, paddings, dp sizes and the extra colours are nullable.
 */
data class UCThemeData(
    val colorPalette: UCColorPalette,
    val fonts: UCFontTheme,
    val toggleTheme: ToggleTheme?,
    val buttonTheme: UCButtonTheme,
    val bannerCornerRadius: Int,
    val contentPadding: ContentPadding?,
    val purposeListStyle: PurposeListStyle,
    val buttonBorder: ThemeBorder?,
    val stickyHeader: Boolean,
    val hideLanguageSwitcher: Boolean,
    val buttonHeightDp: Int?,
    val buttonHorizontalPaddingDp: Int?,
    val buttonSpacingDp: Int?,
    val linkUnderline: Boolean,
    val showSecondLayerCloseButton: Boolean?,
    val tabActiveColor: Int?,
    val tabFontSize: Float?,
    val denyAllButtonBackground: Int?,
    val acceptAllButtonBackground: Int?,
    val titleFontBold: Boolean,
    val headerPaddingTop: Int?,
    val headerPaddingSides: Int?,
    val headerPaddingBetweenElements: Int?,
) {
    companion object
}
