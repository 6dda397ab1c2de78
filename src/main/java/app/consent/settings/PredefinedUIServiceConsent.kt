/*
 * A service's consent status together with its history, kept as a list whose element type is left
 * open.
 */
package app.consent.settings

data class PredefinedUIServiceConsent(
    val history: ArrayList<*>,
    val status: Boolean
)
