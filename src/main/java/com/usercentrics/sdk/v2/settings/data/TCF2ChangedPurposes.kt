package com.usercentrics.sdk.v2.settings.data

/**
 * The publisher's changes to the vendors' purposes: a the purposes that require consent, b those
 * that require legitimate interest, c those not allowed, d the purposes' flexibility entries.
 */
data class TCF2ChangedPurposes(
    val a: List<Int>,
    val b: List<Int>,
    val c: List<Int>,
    val d: List<TCF2PurposeFlexibility>?,
)

/** One purpose's (or special feature's) flexibility: a the id, b "FLEXIBLE" or another setting. */
data class TCF2PurposeFlexibility(
    val a: Int,
    val b: String,
)
