package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred

/**
 * Awaits a deferred, returning null if it fails.
 */
internal suspend fun <T> awaitOrNull(deferred: Deferred<T>): T? {
    try {
        return deferred.await()
    } catch (ex: Exception) {
        // A failure and a null result both come back as null.
        return null
    }
}
