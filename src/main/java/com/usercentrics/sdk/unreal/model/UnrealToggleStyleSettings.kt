/*
 * Serializable set of toggle background and thumb colors for active, inactive and disabled states.
 */
package com.usercentrics.sdk.unreal.model

import kotlinx.serialization.Serializable

/**
 * Every color defaults to null, so an absent one decodes to null.
 */
@Serializable
public data class UnrealToggleStyleSettings(
    val activeBackgroundColor: String? = null,
    val inactiveBackgroundColor: String? = null,
    val disabledBackgroundColor: String? = null,
    val activeThumbColor: String? = null,
    val inactiveThumbColor: String? = null,
    val disabledThumbColor: String? = null,
)
