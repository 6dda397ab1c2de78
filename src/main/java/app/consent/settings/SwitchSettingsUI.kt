package app.consent.settings

/** The second layer's switch settings under the name the card models use; its twin holds them. */
typealias SwitchSettingsUI = PredefinedUISwitchSettingsUI
