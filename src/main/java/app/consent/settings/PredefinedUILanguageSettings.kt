package app.consent.settings

/**
 * Pairs the languages on offer with the one currently selected.
 */
data class PredefinedUILanguageSettings(
    val available: List<LanguageName>,
    val selected: LanguageName,
)
