/*
 * Immutable holder for the consent UI's colours: a shaded text colour, five button settings that
 * share one type, toggle colours, and the background, link, tab, overlay and border colours as
 * strings, with overlay opacity as a Double.
 */
package app.consent.settings

import app.device.PredefinedUIToggleColors
import com.google.android.gms.common.api.internal.b1_2
import com.usercentrics.sdk.ui.color.UsercentricsShadedColor

class PredefinedUIColorSettings(
    val text: UsercentricsShadedColor,
    val acceptAllButton: b1_2,
    val denyAllButton: b1_2,
    val saveButton: b1_2,
    val okButton: b1_2,
    val manageButton: b1_2,
    val toggles: PredefinedUIToggleColors,
    val layerBackgroundColor: String,
    val layerBackgroundSecondaryColor: String,
    val linkColor: String,
    val tabColor: String,
    val baseOverlayColor: String,
    val overlayOpacity: Double,
    val tabsBorderColor: String
) {
    companion object
}
