package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred

/**
 * Runs a deferred callback.
 * If the deferred completes exceptionally, skips the callback; exceptions thrown by the callback are swallowed.
 */
internal suspend fun deferredCallback(deferred: Deferred<Any>, callback: (Any?) -> Unit) {
    var res: Any? = null
    try {
        res = deferred.await()
    } catch (ex: Exception) {
        // If the deferred fails, the callback never runs.
        return
    }
    try {
        callback(res)
    } catch (ex: Exception) {
        // Exceptions from the callback are swallowed, so the caller never sees them.
        return
    }
}
