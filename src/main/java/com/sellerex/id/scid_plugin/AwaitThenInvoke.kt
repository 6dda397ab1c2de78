package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred

/**
 * Awaits `deferred` and feeds its value into `block`. Variants 0 and 1 swallow any exception
 * and return Unit; variants 3 and 4 also await the deferred that `block` returns.
 */
suspend inline fun <T> awaitThenInvoke(
    fn: Int,
    block: (Any) -> T,
    deferred: Deferred<Any>,
): Any? {
    // Exceptions from both await and block are swallowed here, so the Unit result looks the same
    // whether the call succeeded or failed.
    if (fn == 0 || fn == 1) {
        try {
            val r = deferred.await()
            block(r)
        } catch (e: Exception) {
        }
        return Unit
    }
    if (fn == 3 || fn == 4) {
        // The cast throws if block returns anything other than a Deferred.
        return (block(deferred.await()) as Deferred<Any>).await()
    }
    return block(deferred.await())
}
