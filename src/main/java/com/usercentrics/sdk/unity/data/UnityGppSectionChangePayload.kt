/*
 * Serializable wrapper that carries a single string in its data field.
 */
package com.usercentrics.sdk.unity.data

import kotlinx.serialization.Serializable

@Serializable
internal data class UnityGppSectionChangePayload(
    val data: String
)
