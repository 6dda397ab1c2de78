/*
 * One consent history record holding an action, status, type, language and millisecond timestamp;
 * the action and type types are imported under aliases.
 */
package app.consent.settings

import app.consent3.Account2 as ConsentHistoryAction
import app.consent3.ConsentMode as ConsentHistoryType

data class LegacyConsentHistoryEntry(
    val action: ConsentHistoryAction,
    val status: Boolean,
    val type: ConsentHistoryType,
    val language: String,
    val timestampInMillis: Long
)
