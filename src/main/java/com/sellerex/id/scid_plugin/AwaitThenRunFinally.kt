package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred

internal suspend fun Deferred<*>.awaitThenRunFinally(onFinally: () -> Unit) {
    try {
        // CancellationException is an Exception, so cancellation is swallowed too.
        this.await()
    } catch (e: Exception) {
        // Success or failure we do not care, only finally.
    } finally {
        onFinally()
    }
}
