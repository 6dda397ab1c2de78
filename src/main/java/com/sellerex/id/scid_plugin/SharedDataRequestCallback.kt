package com.sellerex.id.scid_plugin

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Final receiver of the ordered shared-data request broadcast (dispatch.DispatchLambda kind 9).
 * The answer itself arrives later through [sender]; an app that never answers (not installed, or
 * it ignores the request) gives null after SHARED_DATA_REQUEST_TIMEOUT_MS, as requestSharedData does,
 * and its sender is cancelled.
 */
internal class SharedDataRequestCallback(
    private val sender: PendingIntent,
    private val promise: CompletableDeferred<String?>,
    private val packageName: String
) : BroadcastReceiver() {
    @OptIn(DelicateCoroutinesApi::class)
    override fun onReceive(context: Context, intent: Intent) {
        GlobalScope.launch {
            delay(SHARED_DATA_REQUEST_TIMEOUT_MS)
            if (promise.complete(null)) {
                sender.cancel()
            }
        }
    }
}
