package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Both the promise and withTimeoutOrNull can yield null, so callers must handle null.
 */
suspend fun <T : Any> nullAfter(timeout: Long, promise: Deferred<T?>): T? {
	return withTimeoutOrNull(timeout) {
		promise.await()
	}
}
