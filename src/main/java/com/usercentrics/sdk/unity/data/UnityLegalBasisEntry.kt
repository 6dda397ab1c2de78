/*
 * Serializable pair of key and value strings, forming one legal-basis entry.
 */
package com.usercentrics.sdk.unity.data

import kotlinx.serialization.Serializable

@Serializable
internal data class UnityLegalBasisEntry(
    val key: String,
    val value: String
)
