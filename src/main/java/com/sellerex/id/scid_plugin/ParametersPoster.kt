/*
 * Passes the pending MethodChannel result and the start parameters to an h0_2 of kind 6. It is
 * posted to the main looper, so it runs on the main thread whatever thread calls this.
 */
package com.sellerex.id.scid_plugin

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.h0_2
import com.sellerex.id.scid_plugin.mobile_scanner.objects.FenreNoStartParameters
import io.flutter.plugin.common.MethodChannel

class ParametersPoster(private val result: MethodChannel.Result) : Function1<FenreNoStartParameters, Unit> {
	override operator fun invoke(parameters: FenreNoStartParameters) {
		Handler(Looper.getMainLooper()).post(h0_2(6, result, parameters))
	}
}
