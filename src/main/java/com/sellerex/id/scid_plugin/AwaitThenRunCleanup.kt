package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred

internal suspend fun Deferred<*>.awaitThenRunCleanup(onFinally: () -> Unit) {
    try {
        // Errors that are not Exceptions still propagate after onFinally runs.
        this.await()
    } catch (e: Exception) {
        // Success or failure we do not care, only finally.
    } finally {
        onFinally()
    }
}
