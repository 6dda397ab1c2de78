/*
 * Awaits a deferred and passes its value to onSuccess. An Exception from either the await or
 * onSuccess is caught, and no callback follows.
 */
package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred

suspend fun <T> successContinuation2(
    promise: Deferred<T?>,
    onSuccess: (T?) -> Unit,
) {
    try {
        val result = promise.await()
        onSuccess(result)
    } catch (error: Exception) {
    }
}
