/*
 * Routes a scanner start outcome to a method-channel result by kind. Kinds 0 and 1 hand start
 * parameters or an exception to FenreNoHandler. Other kinds post a runnable to the main looper.
 */
package com.sellerex.id.scid_plugin

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.h0_2
import com.sellerex.id.scid_plugin.mobile_scanner.objects.FenreNoStartParameters
import io.flutter.plugin.common.MethodChannel
import kotlin.Unit

internal class ResultDispatchLambda(
    private val kind: Int,
    private val result: MethodChannel.Result
) {
    operator fun invoke(param: Any): Any {
        return when (kind) {
            0 -> FenreNoHandler.postStartSuccess(result, param as FenreNoStartParameters)
            1 -> FenreNoHandler.postStartError(result, param as Exception)
            2 -> {
                Handler(Looper.getMainLooper()).post(h0_2(6, result, param as FenreNoStartParameters))
                Unit
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here and expects an Exception, so another
                // parameter type throws ClassCastException.
                Handler(Looper.getMainLooper()).post(h0_2(7, param as Exception, result))
                Unit
            }
        }
    }
}
