/*
 * Holds the optional general style values, decoded from JSON by kotlinx.serialization. Every
 * property has a default, so any key may be missing from the input.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three properties read from "android"-prefixed JSON keys instead of their Kotlin names. links is
 * resolved through the contextual serializer lookup and becomes UNDEFINED when its key is absent.
 */
@Serializable
data class UnrealGeneralStyleSettings(
    @SerialName("androidDisableSystemBackButton") val disableSystemBackButton: Boolean? = null,
    @SerialName("androidStatusBarColor") val statusBarColor: String? = null,
    @SerialName("androidWindowFullscreen") val windowFullscreen: Boolean? = null,
    val textColor: String? = null,
    val layerBackgroundColor: String? = null,
    val layerBackgroundSecondaryColor: String? = null,
    val linkColor: String? = null,
    val tabColor: String? = null,
    val bordersColor: String? = null,
    val toggleStyleSettings: UnrealToggleStyleSettings? = null,
    val logoImageUrl: String? = null,
    val links: @Contextual UnrealLegalLinksSettings = UnrealLegalLinksSettings.UNDEFINED
)
