/*
 * Serializable GPP configuration that nests optional US settings and keeps per-state settings in a
 * map keyed by string.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

/**
 * Each property has a default, so keys absent from decoded input become false, an empty collection
 * or null.
 */
@Serializable
internal data class GppSettings(
    val enabled: Boolean = false,
    val applicableSections: List<Int> = listOf(),
    val uspV1: UspV1Settings? = null,
    val usNational: UsNationalSettings? = null,
    val usStateSettings: Map<String, UsStateSettings> = mapOf(),
    val mspaCoveredTransaction: Int? = null,
    val mspaServiceProviderMode: Int? = null,
    val mspaOptOutOptionMode: Int? = null,
    val gpcEnabled: Boolean = false
)
