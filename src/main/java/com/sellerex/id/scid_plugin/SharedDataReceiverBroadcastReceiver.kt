package com.sellerex.id.scid_plugin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the answer to a shared-data request (the "sender" PendingIntent of
 * dispatch.DispatchLambda kind 9, fired by the other app's SharedDataBroadcastReceiver): the data
 * Uri carries the asked package (authority) and the request id (query); the value is the "result"
 * extra, absent when the other app had nothing to give.
 */
class SharedDataReceiverBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val data = intent.data ?: return
        val requestId = data.query ?: return
        DeferredCache.complete(requestId, data.authority, intent.getStringExtra("result"))
    }
}
