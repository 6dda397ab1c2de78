/*
 * Awaits this Deferred, handing any thrown Exception, cancellation included, to onError.
 */
package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred

internal suspend fun Deferred<*>.awaitOrReportError(onError: (e: Exception) -> Unit) {
    try {
        this.await()
    } catch (e: Exception) {
        onError(e)
    }
}
