package com.usercentrics.sdk.services.deviceStorage.models

import kotlinx.serialization.Serializable

/**
 * A session that could not be sent and waits in the session buffer ("session_buffer"): a the
 * settings id, b the session's timestamp, c when the entry was buffered (0 for never expiring),
 * d how often it was replayed without success.
 */
@Serializable
data class StorageSessionEntry(
    val a: String,
    val b: Long,
    val c: Long = 0L,
    val d: Int = 0,
) {
    /** The settings id the session belongs to. */
    val settingsId: String get() = a
}
