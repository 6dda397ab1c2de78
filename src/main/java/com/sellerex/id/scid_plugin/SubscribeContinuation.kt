/*
 * Awaits a deferred and gives its value, which may be null, to onSuccess, or gives any Exception
 * to onError. onComplete then runs on both paths when it is given.
 */
package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred

suspend fun <T : Any> subscribeTo(
    promise: Deferred<T?>,
    onSuccess: (T?) -> Unit,
    onError: (Exception) -> Unit,
    onComplete: (() -> Unit)? = null,
) {
    try {
        val result = promise.await()
        // An Exception thrown by onSuccess itself is also passed to onError.
        onSuccess(result)
    } catch (error: Exception) {
        onError(error)
    } finally {
        onComplete?.invoke()
    }
}
