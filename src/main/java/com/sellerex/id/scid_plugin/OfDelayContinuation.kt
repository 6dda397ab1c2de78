package com.sellerex.id.scid_plugin

import kotlinx.coroutines.delay

/**
 * timeout is passed unchanged to delay, with no unit conversion here. (Named apart from
 * DelayCoroutine.kt's private delayFor, the same body, so that the two files compile together.)
 */
suspend fun ofDelayFor(timeout: Long) {
	delay(timeout)
}
