package app.theme

/** The colours of the consent UI's toggles, when the settings give any (nothing reads them yet). */
class ToggleTheme
