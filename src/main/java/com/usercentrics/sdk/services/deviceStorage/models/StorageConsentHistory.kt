package com.usercentrics.sdk.services.deviceStorage.models

import kotlinx.serialization.Serializable

/**
 * One entry of a stored service's consent history: a the action, b the status it gave, c explicit
 * or implicit, d the language it was given in, e its time in milliseconds.
 */
@Serializable
data class StorageConsentHistory(
    val a: StorageConsentAction,
    val b: Boolean,
    val c: StorageConsentType,
    val d: String,
    val e: Long,
)
