/*
 * Holds stateless static helpers that the other code calls directly. They build strings with
 * StringBuilder, add up protobuf sizes with CodedOutputStream, wrap maps, rescale a float, name an
 * int code, and write one map entry as a named field to a Sentry ObjectWriter. The companion has
 * no fields, so calls do not depend on one another or on their order.
 */
package com.google.crypto.tink.shaded.protobuf

import holders.StringHolder
import io.sentry.ILogger
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Intrinsics
import maps.MapHolder
import okio.Path
import androidx.datastore.preferences.protobuf.CodedOutputStream
import io.sentry.ObjectWriter

/**
 * Base class of the crash-report attachments (SentryTitan.EventFileAttachment and
 * EventBytesAttachment) that also carries shared static helpers.
 */
open class s0_2 {
companion object {
    /** Null-checks the next element and hands back the exception for the caller to throw. */
    @JvmStatic
    fun d(iterator: Iterator<*>): ClassCastException {
        // iterator.next() throws NoSuchElementException on an exhausted iterator before any null
        // check happens.
        val element = iterator.next()
        element!!.javaClass
        return ClassCastException()
    }

    /**
     * The cast is unchecked, so the keys are not verified to be strings when this returns.
     */
    @JvmStatic
    fun o(name: String, map: Map<*, *>): MapHolder {
        @Suppress("UNCHECKED_CAST")
        return MapHolder(map as Map<String, kotlin.Any?>)
    }

    @JvmStatic
    fun p(value: String?, name: String, text: String?): StringHolder {
        // Throws NullPointerException naming name when value is null; value itself is not kept,
        // only text is wrapped.
        Intrinsics.checkNotNullParameter(value, name)
        return StringHolder(text)
    }

    @JvmStatic
    fun q(value: kotlin.Any?): Unit {
        // Returns normally only for null; any non-null value throws ClassCastException.
        if (value != null) throw ClassCastException()
    }

    @JvmStatic
    fun b(a: Int, b: Int, c: Int): Int = CodedOutputStream.computeTagSize(a) + b + c

    @JvmStatic
    fun c(a: Int, b: Int, c: Int, d: Int): Int = CodedOutputStream.computeUInt32SizeNoTag(a) + b + c + d

    @JvmStatic
    fun a(value: kotlin.Float, origin: kotlin.Float, scale: kotlin.Float, offset: kotlin.Float): kotlin.Float
        = (value - origin) * scale + offset

    @JvmStatic
    fun u(value: kotlin.Int): kotlin.String = when (value) {
        1 -> "NONE"
        2 -> "LEFT"
        3 -> "TOP"
        4 -> "RIGHT"
        5 -> "BOTTOM"
        6 -> "BASELINE"
        7 -> "CENTER"
        8 -> "CENTER_X"
        9 -> "CENTER_Y"
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun r(b1: StringBuilder, a1: kotlin.Boolean, s1: kotlin.String?, a2: kotlin.Boolean, s2: kotlin.String?): Unit {
        // Appends in this order, Booleans as "true"/"false" and null strings as "null".
        b1.append(a1); b1.append(s1); b1.append(a2); b1.append(s2)
    }

    @JvmStatic
    fun m(map: kotlin.collections.HashMap<kotlin.Any?, kotlin.Any?>): kotlin.collections.Map<kotlin.Any?, kotlin.Any?> {
        // Copies first, so later changes to the argument do not show through the returned
        // read-only view.
        return Collections.unmodifiableMap(HashMap(map))
    }

    @JvmStatic
    fun l(type: Class<*>?, value: kotlin.Any?): kotlin.collections.HashMap<kotlin.Any?, kotlin.Any?> {
        return hashMapOf<kotlin.Any?, kotlin.Any?>(type to value)
    }

    @JvmStatic
    fun g(a: kotlin.String?, b: kotlin.String?): kotlin.String = a + b

    @JvmStatic
    fun h(a: kotlin.String?, b: kotlin.String?, c: kotlin.String?, d: kotlin.String?): kotlin.String = a + b + c + d

    @JvmStatic
    fun n(factory: kotlin.jvm.internal.ReflectionFactory, cls: Class<*>, name: kotlin.String, signature: kotlin.String, arity: kotlin.Int): kotlin.jvm.internal.PropertyReference1Impl
        = kotlin.jvm.internal.PropertyReference1Impl(cls, name, signature, arity)

    /**
     * Mutates sb and returns its whole contents, including anything it held before the call.
     */
    @JvmStatic
    fun e(i: kotlin.Int, s: kotlin.String?, sb: StringBuilder): kotlin.String {
        sb.append(s)
        sb.append(i)
        return sb.toString()
    }

    @JvmStatic
    fun f(s: kotlin.String, n: kotlin.Long): kotlin.String = java.lang.StringBuilder(s).append(n).toString()

    @JvmStatic
    fun i(path: Path?, s: kotlin.String): kotlin.String = java.lang.StringBuilder(s).append(path).toString()

    @JvmStatic
    fun j(s: kotlin.String?): StringBuilder = StringBuilder().append(s)

    @JvmStatic
    fun k(a: kotlin.String?, b: kotlin.String?): StringBuilder = StringBuilder().append(a).append(b)

    @JvmStatic
    @Throws(IOException::class)
    fun s(
        map: kotlin.collections.HashMap<kotlin.String?, kotlin.Any?>,
        key: kotlin.String?,
        dst: ObjectWriter,
        fieldName: kotlin.String,
        logger: ILogger,
    ): kotlin.Unit {
        // A missing key gives null, which is passed to value as is; the name is written before the
        // value, as the writer expects.
        val v = map.get(key)
        dst.name(fieldName)
        dst.value(logger, v)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun t(
        map: ConcurrentHashMap<kotlin.String, kotlin.Any?>,
        key: kotlin.String,
        dst: ObjectWriter,
        fieldName: kotlin.String,
        logger: ILogger,
    ): kotlin.Unit {
        // ConcurrentHashMap cannot hold null values, so v is null only when key is absent.
        val v = map.get(key)
        dst.name(fieldName)
        dst.value(logger, v)
    }
}
}
