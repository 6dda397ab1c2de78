/*
 * On any broadcast it launches a DelayedPendingIntentSender in GlobalScope with the PendingIntent,
 * deferred and package name fixed at construction. The incoming intent is ignored.
 */
package com.sellerex.id.scid_plugin

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class RequestSharedDataReceiver (
    private val pendingIntent: PendingIntent,
    private val deferred: CompletableDeferred<String>,
    private val packageName: String
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // GlobalScope lets the work outlive onReceive and the receiver; nothing here cancels it.
        GlobalScope.launch {
            DelayedPendingIntentSender(pendingIntent, deferred, packageName).run()
        }
    }
}
