/*
 * Carries header image settings decoded by kotlinx.serialization, with every field optional.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Both enum-typed fields use contextual serializers and default to UNDEFINED when their keys are
 * missing.
 */
@Serializable
data class UnrealHeaderImageSettings(
    val imageType: @Contextual UnrealHeaderImageType = UnrealHeaderImageType.UNDEFINED,
    val imageUrl: String? = null,
    val alignment: @Contextual UnrealSectionAlignment = UnrealSectionAlignment.UNDEFINED,
    val height: Float? = null
)
