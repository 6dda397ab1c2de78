package com.sellerex.id.scid_plugin

import ig.l0_2

suspend fun <T> mapFailure(promise: l0_2<T>, onFailure: (Exception) -> T): T {
	// Only Exceptions are mapped to a fallback; Errors still propagate.
	return try {
		promise.await()
	} catch (error: Exception) {
		onFailure(error)
	}
}
