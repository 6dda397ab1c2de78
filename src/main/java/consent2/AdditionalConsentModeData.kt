/*
 * Holds an additional consent mode string together with a provider list.
 */
package consent2

data class AdditionalConsentModeData(
    val acString: String,
    val garveVoProviders: List<Any>
)
