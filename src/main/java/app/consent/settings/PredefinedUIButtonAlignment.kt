package app.consent.settings

/** How the banner's buttons line up (PredefinedUIStyleSettings.buttonAlignment). */
enum class PredefinedUIButtonAlignment {
    START,
    CENTER,
    END,
}
