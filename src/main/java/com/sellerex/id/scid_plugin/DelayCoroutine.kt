/*
 * Suspends the calling coroutine for the given milliseconds without blocking its thread.
 */
package com.sellerex.id.scid_plugin

import kotlinx.coroutines.delay

private suspend fun delayFor(
    milliseconds: Long
) = delay(milliseconds)
