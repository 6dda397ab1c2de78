package com.sellerex.id.scid_plugin

import ig.o0_2

/**
 * timeout is passed unchanged to o0_2.a, with no unit conversion here.
 */
suspend fun delayFor(timeout: Long) {
	o0_2.a(timeout)
}
