package app.consent.settings

import layout.ScreenLayout
import uisettings.DefaultSettings

/**
 * Bundles a screen's layout, header, footer and content sections; the companion's defaultLayout is
 * ScreenLayout.SHEET.
 */
class PredefinedUIScreenSettings(
    val layout: ScreenLayout,
    val headerSettings: PredefinedUIHeaderSettings,
    val footerSettings: DefaultSettings,
    val contentSettings: List<ContentSection>,
) {
    companion object {
        val defaultLayout = ScreenLayout.SHEET
    }
}
