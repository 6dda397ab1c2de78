/*
 * One display row of consent history with a preformatted date string.
 */
package app.consent.settings

data class PredefinedUIHistoryEntry(
    val status: Boolean,
    val decisionText: String,
    val formattedDate: String
)
