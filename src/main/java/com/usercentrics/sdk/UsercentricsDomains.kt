package com.usercentrics.sdk

/**
 * Where the SDK fetches its settings, rule sets and translations: one base URL (scheme, host and
 * port), e.g. http://127.0.0.1:18489.
 */
data class UsercentricsDomains(val endpoint: String)
