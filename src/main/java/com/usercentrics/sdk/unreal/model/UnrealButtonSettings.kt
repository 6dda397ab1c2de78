/*
 * Serializable style for a single button: type, text size and color, background color, corner
 * radius and an all-caps flag.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, and the type relies on a contextual serializer.
 */
@Serializable
data class UnrealButtonSettings(
    @Contextual
    val type: UnrealButtonType? = null,
    val textSize: Float? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val cornerRadius: Float? = null,
    val isAllCaps: Boolean? = null
)
