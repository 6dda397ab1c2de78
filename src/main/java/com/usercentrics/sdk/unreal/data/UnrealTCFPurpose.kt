/*
 * Holds one TCF purpose's text, id, stack membership and toggle flags as a single serializable
 * value.
 */
package com.usercentrics.sdk.unreal.data

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses each property name, leading underscores included, as its key.
 */
@Serializable
data class UnrealTCFPurpose(
    val purposeDescription: String,
    val illustrations: List<String>,
    val id: Int,
    val name: String,
    val isPartOfASelectedStack: Boolean,
    val showConsentToggle: Boolean,
    val showLegitimateInterestToggle: Boolean,
    val _consent: String,
    val _legitimateInterestConsent: String,
    val _stackId: String
)
