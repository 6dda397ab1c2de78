/*
 * Four non-null link strings for a service's policies and opt-out.
 */
package app.consent.settings

data class PredefinedUIURLs(
    val cookiePolicy: String,
    val dataProcessingAgreement: String,
    val optOut: String,
    val privacyPolicy: String
)
