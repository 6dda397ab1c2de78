/*
 * Holds the optional title, message and price of one consent-or-pay card; each null field omits
 * its text view.
 */
package firstlayer

data class UCConsentOrPayCardText(
    val title: String?,
    val message: String?,
    val price: String?,
)
