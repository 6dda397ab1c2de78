package com.usercentrics.ccpa

/**
 * The US privacy (CCPA) state read from / written to "IABUSPrivacy_String": a the version,
 * b notice given, c opted out of sale, d covered by the LSPA; null stands for "-" (not applicable).
 */
data class CCPAData(val a: Int, val b: Boolean?, val c: Boolean?, val d: Boolean?) {
    val optedOut: Boolean?
        get() = c

    /** The four-character string form: the version, then Y / N / - for b, c and d. */
    fun toUSPString(): String = "$a${flag(b)}${flag(c)}${flag(d)}"

    private fun flag(value: Boolean?): Char = when (value) {
        true -> 'Y'
        false -> 'N'
        null -> '-'
    }
}
