package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred

/**
 * Awaits a deferred, then invokes a callback on the result.
 */
internal suspend fun <T, R> awaitThenInvokeResult(deferred: Deferred<T>, callback: (T) -> R): R {
    // callback runs only on success; a failed deferred throws before reaching it.
    return callback(deferred.await())
}
