package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

/** A US state's GPP section values that every state section has: the sale and targeted-advertising notices and opt-outs. */
@Serializable
internal data class UsStateSettings(
    val saleOptOutNotice: Int = 0,
    val targetedAdvertisingOptOutNotice: Int = 0,
    val saleOptOut: Int = 0,
    val targetedAdvertisingOptOut: Int = 0,
)
