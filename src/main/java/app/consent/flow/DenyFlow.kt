package app.consent.flow

/** What deny all on the second layer does: deny directly, or offer consent-or-pay (the first layer again). */
enum class DenyFlow {
    DIRECT,
    CONSENT_OR_PAY,
}
