package app.consent3

import app.device.PredefinedUIToggleColors
import com.usercentrics.sdk.ui.color.UsercentricsShadedColor
import model.Client

/**
 * The copy-B banner's colour settings (Session.Customization.settings), in the order of their twin
 * app.consent.settings.PredefinedUIColorSettings: the text colour in four shades, the five
 * buttons' settings (primary..depth), the toggles, the layer backgrounds (headerFont = layer,
 * bodyFont = secondary layer), the link (buttonFont) and tab (labelFont) colours, the overlay
 * colour (title) with its opacity, and the tabs' border colour (privacyLink). Colours are strings
 * as the settings give them ("#RRGGBB" or without '#').
 */
class BannerTheme(
    val shadedColor: UsercentricsShadedColor,
    val primarySize: Client,
    val secondarySize: Client,
    val tertiarySize: Client,
    val scaleSize: Client,
    val depthSize: Client,
    val toggleColors: PredefinedUIToggleColors,
    val headerFont: String,
    val bodyFont: String,
    val buttonFont: String,
    val labelFont: String,
    val title: String,
    val opacity: Double,
    val privacyLink: String,
)
