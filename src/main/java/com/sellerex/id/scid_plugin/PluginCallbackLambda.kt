package com.sellerex.id.scid_plugin

import android.content.Context
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.io.IOException
import kotlin.Unit
import kotlin.io.FileSystemException
import kotlin.io.OnErrorAction

@Suppress("EXPERIMENTAL_API_USAGE")
/**
 * The platform plugin's reply callbacks in one class, kind by kind the handlers the plugin pairs:
 * 0/1 setSharedAccounts (UnitSuccessHandler, SaveAccountsErrorHandler), 2/3 getSharedAccounts
 * (SharedAccountsSuccessHandler, LoadAccountsErrorHandler), 4/5 getString (StringSuccessHandler,
 * GetStringErrorHandler); other kinds: a file-copy error handler.
 */
internal class PluginCallbackLambda(
    private val kind: Int,
    private val target: Any
) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(arg0: Any, arg1: Any): Any? {
        return when (kind) {
            0 -> UnitSuccessHandler(target as MethodChannel.Result)(arg0 as Context, arg1 as Unit)
            1 -> SaveAccountsErrorHandler(target as MethodChannel.Result)(arg0 as Context, arg1 as Exception)
            2 -> SharedAccountsSuccessHandler(target as MethodChannel.Result)(arg0 as Context, arg1 as List<IdAccount>)
            3 -> LoadAccountsErrorHandler(target as MethodChannel.Result)(arg0 as Context, arg1 as Exception)
            4 -> StringSuccessHandler(target as MethodChannel.Result)(arg0 as Context, arg1 as String)
            5 -> GetStringErrorHandler(target as MethodChannel.Result)(arg0 as Context, arg1 as Exception)
            else -> {
                // File error handler: a TERMINATE answer aborts with an exception
                val fn = target as (File, IOException) -> OnErrorAction
                val src = arg0 as File
                val e = arg1 as IOException
                // Any answer other than TERMINATE lets the operation go on, and Unit is returned.
                if (fn(src, e) == OnErrorAction.TERMINATE) throw FileSystemException(src)
                Unit
            }
        }
    }
}
