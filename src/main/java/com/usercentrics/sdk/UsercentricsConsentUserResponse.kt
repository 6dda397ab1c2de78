package com.usercentrics.sdk

/** What the banner reports when it closes: the interaction, the consents after it, the controller id. */
data class UsercentricsConsentUserResponse(
    val userInteraction: UsercentricsUserInteraction,
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String,
)
