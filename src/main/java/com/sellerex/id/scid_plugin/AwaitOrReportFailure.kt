/*
 * Awaits the Deferred; an Exception, even cancellation, goes to onError, not upward.
 */
package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred

internal suspend fun Deferred<*>.awaitOrReportFailure(onError: (Exception) -> Unit) {
    try {
        this.await()
    } catch (e: Exception) {
        onError(e)
    }
}
