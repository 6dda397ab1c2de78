package com.sellerex.id.scid_plugin

import android.content.Context
import io.flutter.plugin.common.MethodChannel

/**
 * Creates success callback for get string operations.
 */
internal class StringSuccessHandler(private val result: MethodChannel.Result) : (Context, String?) -> Unit {
    override fun invoke(context: Context, s: String?) {
        // A null string is sent as a null success, not as an error.
        result.success(s)
    }
}
