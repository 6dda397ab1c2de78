package app.consent.settings

/**
 * A service as the consent UI shows it. Holds only the members the category mapper reads so far:
 * the key of the category it belongs to and its consent state.
 */
class PredefinedUIService(
    val categoryKey: String,
    val consent: PredefinedUIServiceConsent,
)
