package app.consent.settings

/** The action a consent-or-pay card offers. */
enum class ConsentAction {
    ACCEPT,
    SUBSCRIBE,
}
