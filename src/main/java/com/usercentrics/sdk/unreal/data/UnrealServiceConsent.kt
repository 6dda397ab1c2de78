package com.usercentrics.sdk.unreal.data

import kotlinx.serialization.Serializable

/** A service's consent as the Unreal bridge sends it (the fields of UsercentricsServiceConsent). */
@Serializable
data class UnrealServiceConsent(
    val templateId: String,
    val status: Boolean,
    val dataProcessor: String,
    val category: String,
    val type: String,
    val version: String,
    val isEssential: Boolean,
)
