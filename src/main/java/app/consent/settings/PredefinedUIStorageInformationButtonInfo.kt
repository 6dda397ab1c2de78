/*
 * Holds a button label plus a url and device storage list, either possibly null.
 */
package app.consent.settings

data class PredefinedUIStorageInformationButtonInfo(
    val label: String,
    val url: String?,
    val deviceStorage: List<*>?,
)
