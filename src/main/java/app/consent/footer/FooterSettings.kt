package app.consent.footer

/**
 * The second layer's footer settings: the value its opt-out toggle starts with when no state
 * carries one over (the OK button then denies with the toggles, else accepts).
 */
class FooterSettings(
    val defaultToggleValue: Boolean,
)
