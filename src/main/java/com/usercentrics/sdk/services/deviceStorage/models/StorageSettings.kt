package com.usercentrics.sdk.services.deviceStorage.models

import kotlinx.serialization.Serializable

/**
 * The settings as stored per settings id ("settings-<id>"): a the controller id, b the settings
 * id, c the language, d the services with their consents, e the settings version.
 */
@Serializable
data class StorageSettings(
    val a: String = "",
    val b: String = "",
    val c: String = "",
    val d: List<StorageService> = emptyList(),
    val e: String = "",
)
