/*
 * Waits for the deferred to finish, then always runs the completion callback, whether the wait
 * succeeded, failed or was cancelled.
 */
package com.sellerex.id.scid_plugin

import kotlinx.coroutines.Deferred
import kotlin.Unit

@Suppress("EXPERIMENTAL_API_USAGE")
internal class AwaitThenRunCoroutine(
    private val state: Deferred<*>,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        try {
            state.await()
        } catch (err: Exception) {
            // Failures are ignored; onDone runs in every case
        } finally {
            onDone()
        }
    }
}
