package com.sellerex.id.scid_plugin

import android.content.Context
import io.flutter.plugin.common.MethodChannel
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Creates a fallback error callback for loading shared account keys.
 * Returns an empty list instead of erroring.
 */
internal class LoadKeysErrorHandler(private val result: MethodChannel.Result) : (Context, Exception) -> Unit {
    override fun invoke(context: Context, error: Exception) {
        // The error is only logged; Flutter never receives it.
        SentryLogcatAdapter.d("ScidPlugin", "Failed to load shared account keys " + error, error)
        // A failed load reaches the caller as an empty success, the same as finding no keys.
        result.success(emptyList<Any>())
    }
}
