package com.sellerex.id.scid_plugin

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class SharedDataBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            val sender = intent.getParcelableExtra<PendingIntent>("sender") ?: return
            val key = intent.getStringExtra("key")

            // Without a creator package there is nothing to check, so the sender is answered with
            // no data.
            val packageName = sender.creatorPackage
            if (packageName == null) {
                sender.send()
                return
            }

            // The check completes after onReceive returns. On failure the sender is still
            // answered, so the requester is not left waiting.
            SharedDataWhitelist.getInstance(context)
                .whitelist
                .success(SharedDataRequestHandler(packageName, context, key, sender))
                .fail { sender.send() }
        } catch (e: Exception) {
            // A failed request is ignored.
        }
    }

}
