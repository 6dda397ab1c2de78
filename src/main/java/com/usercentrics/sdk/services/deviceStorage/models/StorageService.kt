package com.usercentrics.sdk.services.deviceStorage.models

import kotlinx.serialization.Serializable

/**
 * A service as the settings storage keeps it: a its consent history, b its template id, c its
 * processor id, d its consent status.
 */
@Serializable
data class StorageService(
    val a: List<StorageConsentHistory> = emptyList(),
    val b: String = "",
    val c: String = "",
    val d: Boolean = false,
)
