/*
 * A serializable TCF special-feature record, shaped like the purpose record but without the
 * legitimate-interest toggle or consent.
 */
package com.usercentrics.sdk.unreal.data

import kotlinx.serialization.Serializable

/**
 * Consent and stack id are carried as strings rather than booleans or ints.
 */
@Serializable
data class UnrealTCFSpecialFeature(
    val purposeDescription: String,
    val illustrations: List<String>,
    val id: Int,
    val name: String,
    val isPartOfASelectedStack: Boolean,
    val showConsentToggle: Boolean,
    val _consent: String,
    val _stackId: String
)
