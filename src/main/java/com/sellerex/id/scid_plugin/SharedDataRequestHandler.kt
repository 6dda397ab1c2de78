/*
 * Answers a shared-data request from another package, and returns the stored value for requestKey
 * only when the map of package names to signatures holds a signature for this package that
 * validatePackage accepts.
 */
package com.sellerex.id.scid_plugin

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

class SharedDataRequestHandler(private val packageName: String, private val context: Context, private val requestKey : String?, private val pendingIntent: PendingIntent) : Function1<@JvmSuppressWildcards Map<String, String>, Unit> {

  override fun invoke(p1: Map<String, String>) {
    val packageSignature = p1[packageName]
    // A missing signature, a failed check, a null key or no stored value each send the intent with
    // no fill-in, so the requester is still answered.
    if (packageSignature != null && validatePackage(context, packageName, packageSignature)) {
      if (requestKey != null) {
        val sharedData = SharedDataStorage.getInstance(context).getString(requestKey) ?: return pendingIntent.send()
        val fillIntent = Intent().apply {
          putExtra("result", sharedData)
        }
        // The stored string is merged into the pending intent as the extra "result".
        pendingIntent.send(context, 0, fillIntent)
      } else {
        pendingIntent.send()
      }
    } else {
      pendingIntent.send()
    }
  }
}
