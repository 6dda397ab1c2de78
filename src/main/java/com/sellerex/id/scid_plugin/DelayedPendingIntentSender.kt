/*
 * Waits one second, sends the pending intent, then completes the deferred with an empty string,
 * even when sending throws.
 */
package com.sellerex.id.scid_plugin

import android.app.PendingIntent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

class DelayedPendingIntentSender(
  private val pendingIntent: PendingIntent,
  private val callback: CompletableDeferred<String>,
  private val message: String,
) {

  suspend fun run() {
    delay(1000)
    try {
      pendingIntent.send()
    } catch (e: Exception) {
      // NOOP
    }
    callback.complete("")
  }
}
