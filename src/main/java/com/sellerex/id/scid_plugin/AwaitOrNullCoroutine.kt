/*
 * Awaits a deferred task and yields null instead of throwing when it fails.
 */
package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred

private suspend fun awaitOrNull(
  task: Deferred<*>
) = try { task.await() } catch (t: Exception) { null }
