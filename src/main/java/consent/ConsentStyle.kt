package consent

/** The style a consent switch is shown with (SwitchSettingsState.style; no member is read by its callers). */
class ConsentStyle
