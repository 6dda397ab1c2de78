/*
 * Answers the Flutter method call with a null success once an operation that yields no value
 * completes.
 */
package com.sellerex.id.scid_plugin

import android.content.Context
import io.flutter.plugin.common.MethodChannel

class ResultSuccessHandler(private val result: MethodChannel.Result) : Function2<Context, Unit, Unit> {
  override fun invoke(p1: Context, p2: Unit) {
    result.success(null)
  }
}
