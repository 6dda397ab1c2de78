package app.consent.settings

/** A service's policy links as the second layer lists them; each may be absent. */
data class PolicyUrls(
    val privacyPolicyUrl: String? = null,
    val cookiePolicyUrl: String? = null,
    val optOutUrl: String? = null,
    val imprintUrl: String? = null,
)
