/*
 * Awaits a deferred task and returns null if it has not finished within limitMS milliseconds.
 */
package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun awaitWithTimeout(
  limitMS: Long,
  task: Deferred<*>
) = withTimeoutOrNull(limitMS) { task.await() }
