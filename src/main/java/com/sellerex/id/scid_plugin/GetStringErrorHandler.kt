/*
 * Reports a failed string read to Flutter by logging the exception and then completing the pending
 * method-channel result as an error.
 */
package com.sellerex.id.scid_plugin

import android.content.Context
import io.flutter.plugin.common.MethodChannel
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Creates error callback for get string operations.
 */
internal class GetStringErrorHandler(private val result: MethodChannel.Result) : (Context, Exception) -> Unit {
    override fun invoke(context: Context, error: Exception) {
        SentryLogcatAdapter.d("ScidPlugin", "Failed to get string " + error, error)
        // The error code stays fixed while the exception message becomes the detail text, so the
        // Dart side can tell failures apart.
        result.error("Failed to get string", error.message, null)
    }
}
