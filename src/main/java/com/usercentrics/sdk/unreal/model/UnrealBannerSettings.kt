/*
 * Groups the optional banner styling for general, first-layer and second-layer settings with a
 * variant name.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input that omits any key still decodes.
 */
@Serializable
data class UnrealBannerSettings(
    val generalStyleSettings: UnrealGeneralStyleSettings? = null,
    val firstLayerStyleSettings: UnrealFirstLayerStyleSettings? = null,
    val secondLayerStyleSettings: UnrealSecondLayerStyleSettings? = null,
    val variantName: String? = null
)
