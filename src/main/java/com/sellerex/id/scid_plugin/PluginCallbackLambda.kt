package com.sellerex.id.scid_plugin

import android.content.Context
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.io.IOException
import kotlin.Unit

@Suppress("EXPERIMENTAL_API_USAGE")
internal class PluginCallbackLambda(
    private val kind: Int,
    private val target: Any
) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(arg0: Any, arg1: Any): Any? {
        return when (kind) {
            0 -> PlatformInterfacePlugin.replyUnit(target as MethodChannel.Result, arg0 as Context, arg1 as Unit)
            1 -> PlatformInterfacePlugin.replyUnitError(target as MethodChannel.Result, arg0 as Context, arg1 as Exception)
            2 -> PlatformInterfacePlugin.replyList(target as MethodChannel.Result, arg0 as Context, arg1 as List<*>)
            3 -> PlatformInterfacePlugin.replyListError(target as MethodChannel.Result, arg0 as Context, arg1 as Exception)
            4 -> PlatformInterfacePlugin.replyString(target as MethodChannel.Result, arg0 as Context, arg1 as String)
            5 -> PlatformInterfacePlugin.replyStringError(target as MethodChannel.Result, arg0 as Context, arg1 as Exception)
            else -> {
                // File error handler: a TERMINATE answer aborts with an exception
                val fn = target as (File, IOException) -> bh.u
                val src = arg0 as File
                val e = arg1 as IOException
                // Any answer other than TERMINATE lets the operation go on, and Unit is returned.
                if (fn(src, e) == bh.u.TERMINATE) throw bh.v_2(src)
                Unit
            }
        }
    }
}
