package com.usercentrics.sdk.ui.components

import consent.ConsentStyle
import app.consent.settings.SwitchSettingsUI

class SwitchSettingsState(switchSettings: SwitchSettingsUI, val style: ConsentStyle?) {
    val enabled: Boolean = switchSettings.currentValue
    /**
     * locked is true exactly when the switch is disabled.
     */
    val locked: Boolean = switchSettings.disabled
    val label: String? = switchSettings.label
}
