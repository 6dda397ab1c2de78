package com.sellerex.id.scid_plugin

import kotlinx.coroutines.CompletableDeferred

/**
 * Pending shared-data requests by request id (dispatch.DispatchLambda kind 9 opens one, the
 * answer comes back through SharedDataReceiverBroadcastReceiver, SwitchedValueThunk kind 0 clears it).
 */
internal object DeferredCache {
    private class Entry(val packageName: String, val promise: CompletableDeferred<String?>)

    private val entries = HashMap<String, Entry>()

    /** The promise of [requestId]'s answer from [packageName]; made on first use. */
    @Synchronized
    fun getDeferredPromise(requestId: String, packageName: String): CompletableDeferred<String?> =
        entries.getOrPut(requestId) { Entry(packageName, CompletableDeferred()) }.promise

    /** Completes [requestId]'s promise with [value] when it was asked of [packageName]. */
    @Synchronized
    fun complete(requestId: String, packageName: String?, value: String?): Boolean {
        val entry = entries[requestId] ?: return false
        if (entry.packageName != packageName) return false
        return entry.promise.complete(value)
    }

    @Synchronized
    fun clear(requestId: String) {
        entries.remove(requestId)
    }
}
