package app.consent3

/**
 * How a consent decision was given: EXPLICIT by the user, IMPLICIT by the SDK (defaults, region
 * rules, initial page load).
 */
enum class ConsentMode {
    EXPLICIT,
    IMPLICIT,
}
