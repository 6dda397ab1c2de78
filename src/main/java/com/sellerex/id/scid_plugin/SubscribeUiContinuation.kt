/*
 * Awaits a deferred and calls the matching optional callback with the weakly held target:
 * onSuccess on a value, onError on an Exception, then onFinally.
 */
package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred
import java.lang.ref.WeakReference

suspend fun <T : Any, U : Any> subscribeUi(
    promise: Deferred<T?>,
    ref: WeakReference<U>,
    onSuccess: ((U, T?) -> Unit)? = null,
    onError: ((U, Exception) -> Unit)? = null,
    onFinally: ((U) -> Unit)? = null
) {
    try {
        val result = promise.await()
        // The reference is read again at each step, so a target collected partway through skips
        // the callbacks that remain.
        ref.get()?.let { target ->
            onSuccess?.invoke(target, result)
        }
    } catch (error: Exception) {
        ref.get()?.let { target -> onError?.invoke(target, error) }
    } finally {
        ref.get()?.let { target -> onFinally?.invoke(target) }
    }
}
