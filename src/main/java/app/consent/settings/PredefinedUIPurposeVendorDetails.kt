/*
 * Title-and-value pair that a purpose card holds as its vendors; equality compares both strings.
 */
package app.consent.settings

data class PredefinedUIPurposeVendorDetails(
    val title: String,
    val value: String
)
