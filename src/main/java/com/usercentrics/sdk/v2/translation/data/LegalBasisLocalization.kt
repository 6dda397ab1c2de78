package com.usercentrics.sdk.v2.translation.data

/**
 * The translations of legal-basis keys into the current language (c: key to text); a key that is
 * missing keeps its own text.
 */
class LegalBasisLocalization(
    @JvmField val c: Map<String, String>? = null
)
