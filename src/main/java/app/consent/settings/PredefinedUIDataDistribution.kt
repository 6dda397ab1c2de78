/*
 * Holds two strings naming a processing location and third-party countries.
 */
package app.consent.settings

data class PredefinedUIDataDistribution (
    val processingLocation: String,
    val thirdPartyCountries: String,
)
