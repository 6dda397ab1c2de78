/*
 * Pairs a consent status with its list of history entries.
 */
package app.consent.settings

data class LegacyConsent(
    val history: List<LegacyConsentHistoryEntry>,
    val status: Boolean
)
