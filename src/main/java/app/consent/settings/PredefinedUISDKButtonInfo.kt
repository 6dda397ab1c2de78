/*
 * A button's label with a URL that may be null, so callers must handle a button without a link.
 */
package app.consent.settings

data class PredefinedUISDKButtonInfo(
    val label: String,
    val url: String?
)
