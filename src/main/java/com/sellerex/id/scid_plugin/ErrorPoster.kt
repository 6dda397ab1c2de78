/*
 * Passes the exception and the pending MethodChannel result to an h0_2 of kind 7, posted to the
 * main looper whatever the calling thread.
 */
package com.sellerex.id.scid_plugin

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.h0_2
import io.flutter.plugin.common.MethodChannel

class ErrorPoster(private val result: MethodChannel.Result) : Function1<Exception, Unit> {
	override operator fun invoke(error: Exception) {
		Handler(Looper.getMainLooper()).post(h0_2(7, error, result))
	}
}
