package com.sellerex.id.scid_plugin

import ig.l0_2
import ig.m2_2

/**
 * Both the promise and m2_2.c can yield null, so callers must handle null.
 */
suspend fun <T : Any> nullAfter(timeout: Long, promise: l0_2<T?>): T? {
	return m2_2.c(timeout) {
		promise.await()
	}
}
