/*
 * Optional message text styling; unset fields stay null and alignment falls back to UNDEFINED.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Alignment needs a contextual serializer registered in the format.
 */
@Serializable
data class UnrealMessageSettings(
    val textSize: Float? = null,
    @Contextual
    val alignment: UnrealSectionAlignment = UnrealSectionAlignment.UNDEFINED,
    val textColor: String? = null,
    val linkTextColor: String? = null,
    val underlineLink: Boolean? = null
)
