/*
 * Two GDPR display options; the reshow period in months is nullable.
 */
package app.consent.settings

data class GDPROptions(
    val displayCmpOnlyToEUUsers: Boolean,
    val reshowCmpInMonths: Int?
)
