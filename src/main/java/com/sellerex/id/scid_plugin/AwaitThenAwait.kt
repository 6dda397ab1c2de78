package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred

/**
 * Awaits two deferreds in sequence and returns the final result.
 */
internal suspend fun <T, R> awaitThenAwait(deferred1: Deferred<T>, deferred2block: (T) -> Deferred<R>): R {
    val deferred1res = deferred1.await()
    // The second deferred is created only after the first succeeds.
    val deferred2 = deferred2block(deferred1res)
    return deferred2.await()
}
