package com.sellerex.id.scid_plugin

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import java.util.UUID

/**
 * How long a request waits for the other app's answer; an app that is not installed never answers.
 */
internal const val SHARED_DATA_REQUEST_TIMEOUT_MS = 5000L

/**
 * Asks [packageName]'s SharedDataBroadcastReceiver for the value stored under [key]. The request
 * carries a PendingIntent ("sender") that the other app fires back, with the value as the "result"
 * extra when it trusts this app's signature; without it the answer is null. Unanswered requests
 * give null after [SHARED_DATA_REQUEST_TIMEOUT_MS].
 */
internal fun requestSharedData(context: Context, key: String, packageName: String): Deferred<String?> {
    val appContext = context.applicationContext ?: context
    val answer = CompletableDeferred<String?>()
    val action = "${appContext.packageName}.SHARED_DATA_RESULT.${UUID.randomUUID()}"

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            runCatching { appContext.unregisterReceiver(this) }
            answer.complete(intent.getStringExtra("result"))
        }
    }
    // The answer is this app's own PendingIntent, fired by the other app under this app's identity,
    // so the receiver need not be exported.
    if (Build.VERSION.SDK_INT >= 33) {
        appContext.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
    } else {
        appContext.registerReceiver(receiver, IntentFilter(action))
    }
    // Mutable, so the other app's fill-in "result" extra reaches the answer.
    val sender = PendingIntent.getBroadcast(
        appContext, 0, Intent(action).setPackage(appContext.packageName),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    )
    val request = Intent()
        .setClassName(packageName, SharedDataBroadcastReceiver::class.java.name)
        .putExtra("sender", sender)
        .putExtra("key", key)
    appContext.sendBroadcast(request)

    return answer.nullAfter(SHARED_DATA_REQUEST_TIMEOUT_MS).also { result ->
        result.always { runCatching { appContext.unregisterReceiver(receiver) } }
    }
}
