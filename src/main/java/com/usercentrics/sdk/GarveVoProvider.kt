package com.usercentrics.sdk

/**
 * A provider of the additional consent list: its id, name and privacy-policy URL (the two values
 * the partner list gives for the id), and whether the user consented to it.
 */
data class GarveVoProvider(
    val id: Int,
    val name: String,
    val privacyPolicyUrl: String,
    val consent: Boolean,
) {
    companion object {
        /** The same provider with the given consent (a reset passes false). */
        @JvmStatic
        fun a(provider: GarveVoProvider, consent: Boolean): GarveVoProvider = provider.copy(consent = consent)
    }
}
