package com.usercentrics.sdk.unreal.data

import kotlinx.serialization.Serializable

/**
 * A vendor's data retention as the Unreal bridge sends it: the standard period (days) and the periods
 * of single purposes and special purposes by id.
 */
@Serializable
data class UnrealDataRetention(
    val stdRetention: Int? = null,
    val purposes: Map<String, Int> = emptyMap(),
    val specialPurposes: Map<String, Int> = emptyMap(),
)
