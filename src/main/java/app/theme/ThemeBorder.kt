package app.theme

/** The border of the consent UI's buttons, when the settings give one (nothing reads it yet). */
class ThemeBorder
