/*
 * Awaits a deferred and, if the await throws an Exception, returns the fallback that onFailure
 * builds from it.
 */
package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred

suspend fun <T> mapFailure(promise: Deferred<T>, onFailure: (Exception) -> T): T {
	return try {
		promise.await()
	} catch (error: Exception) {
		onFailure(error)
	}
}
