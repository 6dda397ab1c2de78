package app.consent.settings

/** A service's own flags as the category card reads them: whether its consent is required (essential). */
data class PredefinedUIServiceSettings(
    val isRequired: Boolean = false,
)
