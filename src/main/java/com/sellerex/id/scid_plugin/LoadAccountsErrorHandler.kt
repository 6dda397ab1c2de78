package com.sellerex.id.scid_plugin

import android.content.Context
import io.flutter.plugin.common.MethodChannel
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Creates a fallback error callback for loading shared accounts.
 * Returns an empty list instead of erroring.
 */
internal class LoadAccountsErrorHandler(private val result: MethodChannel.Result) : (Context, Exception) -> Unit {
    override fun invoke(context: Context, error: Exception) {
        // The error is only logged, not passed to Flutter.
        SentryLogcatAdapter.d("ScidPlugin", "Failed to load shared accounts " + error, error)
        // The caller gets an empty list, the same as a successful load that found nothing.
        result.success(listOf<Any>())
    }
}
