package com.usercentrics.sdk.v2.settings.data

import config.RegionScope

/**
 * The settings' CCPA (US privacy) part, with the fields its readers use: h whether CCPA applies, i
 * the region it applies in, j whether the banner shows on the first visit, k the days after which
 * it shows again, r whether the MSPA covers the transactions, s the MSPA mode.
 */
data class CCPASettings(
    val h: Boolean = false,
    val i: RegionScope? = null,
    val j: Boolean = false,
    val k: Int? = null,
    val r: Boolean = false,
    val s: MspaMode? = null,
)

/**
 * The MSPA mode of the CCPA settings, in the order GPP reads it (ordinal + 1): service provider mode,
 * opt-out option mode, or neither.
 */
enum class MspaMode {
    SERVICE_PROVIDER,
    OPT_OUT_OPTION,
    NEITHER,
}
