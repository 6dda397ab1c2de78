/*
 * Serializable GPP snapshot: the string, applicable section numbers, and nested maps of raw JSON
 * values keyed by strings.
 */
package com.usercentrics.sdk.unity.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class UnityGppData(
    val gppString: String,
    val applicableSections: List<Int>,
    val sections: Map<String, Map<String, JsonElement>>
)
