/*
 * Completes the Flutter call with a null success when an operation that yields no value finishes.
 */
package com.sellerex.id.scid_plugin

import android.content.Context
import io.flutter.plugin.common.MethodChannel

class UnitSuccessHandler(private val result: MethodChannel.Result) :
  Function2<Context, Unit, Unit> {
  override fun invoke(p1: Context, p2: Unit) {
    result.success(null)
  }
}
