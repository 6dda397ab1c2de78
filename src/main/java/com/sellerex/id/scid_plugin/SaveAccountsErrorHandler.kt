/*
 * Reports a failure to save shared accounts to the Flutter caller as an error carrying the
 * exception message, after handing it to p_2.d.
 */
package com.sellerex.id.scid_plugin

import android.content.Context
import io.flutter.plugin.common.MethodChannel
import io.sentry.android.core.p_2

class SaveAccountsErrorHandler(private val result: MethodChannel.Result) :
  Function2<Context, Exception, Unit> {
  override fun invoke(p1: Context, p2: Exception) {
    p_2.d("ScidPlugin", "Failed to save shared accounts $p2", p2)
    result.error("Failed to save shared accounts", p2.message, null)
  }
}
