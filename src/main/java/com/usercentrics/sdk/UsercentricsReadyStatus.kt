package com.usercentrics.sdk

/** The SDK's state once ready: a whether a banner is needed to collect consent, b the consents. */
data class UsercentricsReadyStatus(
    val a: Boolean,
    val b: List<UsercentricsServiceConsent>,
)
