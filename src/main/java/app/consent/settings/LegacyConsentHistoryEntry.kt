package app.consent.settings

/**
 * Holds a raw millisecond timestamp, unlike the preformatted date in PredefinedUIHistoryEntry.
 */
data class LegacyConsentHistoryEntry(
    val action: ConsentHistoryAction,
    val status: Boolean,
    val type: ConsentHistoryType,
    val language: String,
    val timestampInMillis: Long
)
