package app.consent.settings

/**
 * A service as the consent UI shows it. Holds only the members the category mapper reads so far:
 * the key of the category it belongs to and its consent state; the list's name selector reads its
 * name, the consent toggle whether it is switch-disabled and exempt.
 */
class PredefinedUIService(
    val categoryKey: String,
    val consent: PredefinedUIServiceConsent,
    val name: String = "",
    val switchDisabled: Boolean = false,
    val isExempt: Boolean? = null,
)
