package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred

/**
 * Chains two deferred awaits, allowing an operation in between.
 * The block returns a second deferred whose result is returned.
 */
internal suspend fun <T, R> awaitChain(deferred1: Deferred<T>, deferred2block: (T) -> Deferred<R>): R {
    val deferred1res = deferred1.await()
    // deferred2block never runs if deferred1 fails, since await rethrows first.
    val deferred2 = deferred2block(deferred1res)
    return deferred2.await()
}
