package app.consent.variant

/** The consent framework the settings run under. */
enum class ConsentVariant {
    GDPR,
    TCF,
    CCPA,
}
