/*
 * Serializable button layout made of a type, a flat button list and rows of grid buttons.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The type needs a contextual serializer registered at runtime, and omitted fields fall back to
 * UNDEFINED and empty lists.
 */
@Serializable
data class UnrealButtonLayout(
    @Contextual
    val type: UnrealButtonLayoutType = UnrealButtonLayoutType.UNDEFINED,
    val buttons: List<UnrealButtonSettings> = listOf(),
    val gridButtons: List<UnrealButtonSettingsRow> = listOf()
)
