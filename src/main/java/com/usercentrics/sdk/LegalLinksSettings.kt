package com.usercentrics.sdk

/** Which layers show the legal links (privacy policy, imprint); the banner's default is BOTH. */
enum class LegalLinksSettings {
    BOTH,
}
