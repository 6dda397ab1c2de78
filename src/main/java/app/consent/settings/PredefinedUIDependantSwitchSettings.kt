/*
 * Pairs an id with the switch settings UI object it belongs to.
 */
package app.consent.settings

data class PredefinedUIDependantSwitchSettings (
    val id: String,
    val switchSettings: PredefinedUISwitchSettingsUI,
)
