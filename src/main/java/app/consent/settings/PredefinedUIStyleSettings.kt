/*
 * Bundles the consent UI's style: colour and font settings, a purpose list style, button alignment
 * and padding are required. Margins, header and footer heights, border, shadow, icon, spacing and
 * elevation may be null.
 */
package app.consent.settings

import com.usercentrics.sdk.PurposeListStyle

/**
 * No parameter has a default, so every argument must be given, including the ones that are null.
 */
class PredefinedUIStyleSettings(
    val color: PredefinedUIColorSettings,
    val font: PredefinedUIFontSettings,
    val logo: String?,
    val padding: Int,
    val buttonAlignment: PredefinedUIButtonAlignment,
    val marginTop: Int?,
    val marginBottom: Int?,
    val marginLeft: Int?,
    val marginRight: Int?,
    val purposeListStyle: PurposeListStyle,
    val bulletIcon: String?,
    val listIndent: Int?,
    val showDescription: Boolean?,
    val showHeader: Boolean?,
    val headerHeight: Int?,
    val footerHeight: Int?,
    val maxWidth: Int?,
    val showLogo: Boolean?,
    val showBorder: Boolean?,
    val borderWidth: Int?,
    val borderStyle: String?,
    val shadowColor: String?,
    val iconColor: String?,
    val iconName: String?,
    val showIcon: Boolean?,
    val iconSize: Int?,
    val spacing: Int?,
    val elevation: Int?,
)
