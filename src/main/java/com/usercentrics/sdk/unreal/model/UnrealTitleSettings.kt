/*
 * Optional title styling decoded from serialized data; absent fields become null and alignment
 * becomes UNDEFINED.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Alignment here also relies on a contextual serializer.
 */
@Serializable
data class UnrealTitleSettings(
    @Contextual
    val alignment: UnrealSectionAlignment = UnrealSectionAlignment.UNDEFINED,
    val textSize: Float? = null,
    val textColor: String? = null
)
