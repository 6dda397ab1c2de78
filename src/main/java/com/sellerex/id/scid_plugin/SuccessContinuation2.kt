package com.sellerex.id.scid_plugin

import ig.l0_2

suspend fun <T> successContinuation2(
    promise: l0_2<T?>,
    onSuccess: (T?) -> Unit,
) {
    // onSuccess runs only on success; an Exception ends the call with no callback.
    try {
        val result = promise.await()
        onSuccess(result)
    } catch (error: Exception) {
    }
}
