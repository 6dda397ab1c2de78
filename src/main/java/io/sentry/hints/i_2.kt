/*
 * Implements several unrelated callback interfaces on one class, whose kind (set by the primary
 * constructor, or fixed to 12 or 4 by the secondary ones) selects which static accessor supply()
 * calls. get() builds a SchedulerConfig from a per-Priority JobPolicy table. download() fetches a
 * URL over HTTPS into a file and describes the outcome in an HttpResponse. wrapComponents()
 * rebuilds a registrar's component list with new factories. The other overrides are small: getTime
 * reads the boot clock, apply casts and delegates, and convert and onChanged do nothing; apart
 * from kind, no instance state links these methods.
 */
package io.sentry.hints

import android.os.SystemClock

import com.google.android.gms.common.api.Result
import com.google.android.gms.common.internal.PendingResultUtil
import com.google.android.gms.internal.measurement.zzor
import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzqm
import com.google.android.gms.internal.measurement.zzqn
import com.google.android.gms.internal.measurement.zzrl
import com.google.android.gms.internal.measurement.zzrr
import com.google.android.gms.internal.play_billing.zzlk
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.messaging.g_2

import app.dispatch4.StringUtils

import com.google.firebase.components.Component

import consent.ConsentListener

import consent2.ConsentMapper

import events.EventSink

import http.HttpResponse

import io.sentry.android.core.g0_2
import io.sentry.instrumentation.file.SentryFileOutputStream

import logging.Logger

import provider.Supplier

import scheduling.Constraint
import scheduling.JobPolicy
import scheduling.SchedulerConfig

import transport.Priority
import app.value.Transformer

import app.util.MiscHelper

import app.strings4.ValueSupplier2

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.Serializable
import java.net.URL
import java.net.UnknownHostException
import java.util.Arrays
import java.util.Collections
import java.util.zip.GZIPInputStream

import javax.net.ssl.HttpsURLConnection

import org.json.JSONObject

class i_2(@JvmField val kind: Int) : ConsentListener, Transformer, PendingResultUtil.ResultConverter<Result, Any?>, Supplier, g0_2, EventSink, ValueSupplier2 {

    /**
     * The ConsentMapper argument is not stored; this constructor only fixes kind to 12, which is
     * outside 19..28, so supply() takes its else branch.
     */
    constructor(consentMapper: ConsentMapper) : this(12) {}

    /**
     * None of the four strings is kept; kind becomes 4, which also falls to supply()'s default
     * branch.
     */
    constructor(first: String, second: String, third: String, fourth: String) : this(4) {}

    /**
     * Builds one JobPolicy per Priority, each from two longs and a Constraint set. The first long
     * differs per priority (30000 for DEFAULT, 1000 for HIGHEST, 86400000 for VERY_LOW), while the
     * second is 86400000 every time. The table is checked for full coverage before it is returned.
     */
    override fun get(): Any? {
        val e1 = MiscHelper(13)
        val map2 = HashMap<Priority, JobPolicy>()
        val d = Priority.DEFAULT
        val set = Collections.emptySet<Constraint>()
        // s serves only as the NullPointerException message for the set checks below.
        val s = String(decodeText9((0x779ece1c xor 0x5b95b1fe) + 101)).intern()
        // Collections.emptySet never returns null, so these checks do not throw for the sets built
        // here.
        if (set == null) throw NullPointerException(s)
        map2[d] = JobPolicy(30000L, 86400000L, set)
        val d2 = Priority.HIGHEST
        val set2 = Collections.emptySet<Constraint>()
        if (set2 == null) throw NullPointerException(s)
        map2[d2] = JobPolicy(1000L, 86400000L, set2)
        val d3 = Priority.VERY_LOW
        val set3 = Collections.emptySet<Constraint>()
        if (set3 == null) throw NullPointerException(s)
        // VERY_LOW is the only priority given a non-empty constraint set: an unmodifiable set
        // holding just DEVICE_IDLE.
        val d4 = Collections.unmodifiableSet(HashSet(Arrays.asList(Constraint.DEVICE_IDLE)))
        if (d4 == null) throw NullPointerException(s)
        map2[d3] = JobPolicy(86400000L, 86400000L, d4)
        // Only three keys are inserted, so this check passes only while Priority has at most three
        // constants; adding a fourth without a matching entry makes get() throw
        // IllegalStateException.
        if (map2.keys.size.toLong() < Priority.values().size.toLong()) {
            throw IllegalStateException(String(decodeText11(38730156 + 1538419132 - 32)).intern())
        }
        HashMap<Any, Any>()
        // The HashMap is handed over as is, so the returned config shares it with no further copy
        // made here.
        return SchedulerConfig(e1, map2)
    }

    /**
     * elapsedRealtime counts milliseconds since boot, including deep sleep, so it only moves
     * forward and ignores wall-clock changes.
     */
    override fun getTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun supply(): Any? {
        // kind values 19 through 28 each pick one accessor, and any other value uses zzow.zzak().
        // The zzow branches convert their result with toInt() before it is returned as Any?.
        return when (kind) {
            19 -> zzrl.zzd()
            20 -> zzrl.zzf()
            21 -> zzow.zzac().toInt()
            22 -> zzrr.zzb()
            23 -> zzqn.zzb()
            24 -> zzqn.zzc()
            25 -> zzow.zzag().toInt()
            26 -> zzow.zzah().toInt()
            27 -> zzqm.zza()
            28 -> zzor.zza()
            else -> zzow.zzak().toInt()
        }
    }

    /**
     * Throws ClassCastException when o is not a zzlk; otherwise returns whatever zzh() gives.
     */
    override fun apply(o: Any): Any? {
        return (o as zzlk).zzh()
    }

    /**
     * Returns a new list in the same order as the registrar's components. Each named component is
     * replaced by a copy whose factory is g_2(19, name, original) (Component.withFactory carries the
     * other fields over unchanged), and unnamed components pass through as they are.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<Component<Any?>> {
        // Results go into a fresh list, so this method never writes to the list the registrar
        // returned.
        var toReturn: MutableList<Component<Any?>> = ArrayList()
        // The unchecked cast assumes every element is a Component. component is a var so that a
        // named entry can be swapped for its rewrapped copy before being added.
        for (component0 in registrar.getComponents() as List<Component<Any?>>) {    var component :Component<Any?> = component0 ;

            val name = component.name
            if (name != null) {
                val factory = g_2(19, name,
                    component)
                component = component.withFactory(factory)
            }
            toReturn.add( component)
        }
        return toReturn
    }

    /**
     * The Result is ignored and null is always returned, so any conversion routed through this
     * object yields null.
     */
    override fun convert(input: Result): Any? {
        return null
    }

    companion object {
        @JvmStatic
        fun joinValues(values: List<String>?): String {
            if (values != null && !values.isEmpty()) {
                val builder = StringBuilder(values[0])
                for (index in 1 until values.size) {
                    // The one-character separator is rebuilt and interned on each pass, so every
                    // call appends the same interned String instance.
                    builder.append(String(charArrayOf((0x5082 xor 0x50b9).toChar())).intern())
                    builder.append(values[index])
                }
                return builder.toString()
            }
            return String(charArrayOf()).intern()
        }
        @JvmField
        var instance: i_2? = null

        /**
         * Slot 4 is set from the key first, and every other slot is XORed from a slot already
         * filled. The order of the set calls is therefore load-bearing: moving one ahead of the
         * slot it reads would pick up a zero char.
         */
        private fun decodeText9(key: Int) : CharArray {    val chars = CharArray(10) ;  chars.apply { set(4, (key xor 32871).toChar()); set(9, (get(4).code xor 83).toChar()); set(5, (get(4).code xor 70).toChar()); set(2, (get(4).code xor 76).toChar()); set(8, (get(4).code xor 71).toChar()); set(3, (get(5).code xor 10).toChar()); set(6, (get(2).code xor 0).toChar()); set(1, (get(4).code xor 85).toChar()); set(0, (get(4).code xor 110).toChar()); set(7, (get(5).code xor 7).toChar()); }; return chars }

        /**
         * Same chaining scheme over 39 slots, starting at slot 8; each set reads only slots
         * written before it.
         */
        private fun decodeText11(key: Int) : CharArray {    val chars = CharArray(39) ;  chars.apply { set(8, (key xor 25400).toChar()); set(22, (get(8).code xor 21).toChar()); set(9, (get(8).code xor 2).toChar()); set(7, (get(22).code xor 69).toChar()); set(29, (get(9).code xor 17).toChar()); set(16, (get(22).code xor 0).toChar()); set(38, (get(9).code xor 22).toChar()); set(37, (get(38).code xor 1).toChar()); set(17, (get(9).code xor 1).toChar()); set(1, (get(38).code xor 11).toChar()); set(34, (get(29).code xor 4).toChar()); set(11, (get(16).code xor 10).toChar()); set(13, (get(37).code xor 12).toChar()); set(25, (get(11).code xor 10).toChar()); set(20, (get(9).code xor 19).toChar()); set(19, (get(8).code xor 24).toChar()); set(28, (get(34).code xor 71).toChar()); set(18, (get(13).code xor 73).toChar()); set(2, (get(8).code xor 4).toChar()); set(5, (get(7).code xor 76).toChar()); set(27, (get(25).code xor 11).toChar()); set(26, (get(7).code xor 69).toChar()); set(24, (get(5).code xor 14).toChar()); set(33, (get(28).code xor 73).toChar()); set(31, (get(11).code xor 1).toChar()); set(36, (get(33).code xor 27).toChar()); set(15, (get(8).code xor 25).toChar()); set(3, (get(15).code xor 73).toChar()); set(32, (get(31).code xor 8).toChar()); set(21, (get(32).code xor 16).toChar()); set(0, (get(15).code xor 39).toChar()); set(10, (get(15).code xor 0).toChar()); set(6, (get(9).code xor 30).toChar()); set(4, (get(25).code xor 4).toChar()); set(30, (get(4).code xor 14).toChar()); set(12, (get(21).code xor 4).toChar()); set(23, (get(7).code xor 0).toChar()); set(14, (get(2).code xor 0).toChar()); set(35, (get(9).code xor 7).toChar()); }; return chars }
    }

    /**
     * Consent changes are ignored; neither level nor serializable is used.
     */
    override fun onChanged(
        level: Int,
        serializable: Serializable?
    ) {
    }

    /**
     * Sends one HTTPS request with the caller's headers and, when the response code is from 200 to
     * 300 inclusive, streams the body into file. The returned HttpResponse has true as its last
     * argument for 200..300 and for 304. Every other outcome, including caught exceptions, reaches
     * the final false response, which still carries any code, header map and mime type read before
     * that point. The caller's headers map gains one entry as a side effect.
     */
    fun download(
        url: String,
        headers: MutableMap<String, String>,
        file: File
    ): HttpResponse {
        val errorOriginMsg = String(decodeText13(1864778944 - 1588580001 + 115)).intern()
        val encoding = String(decodeText5((0x3e4750d xor 0x5a2c7b34) + 117)).intern()
        val TAG = String(decodeText7(50963163 + 98964482 - 45)).intern()
        // error is used three ways: as the meta key for the null-keyed header entry, as the value
        // replaced by one specific header's first value, and as the HttpResponse's third field.
        var error: String? = String(decodeText12(1817105929 - -279376942 - 124)).intern()
        val meta = JSONObject()
        // 404 is what gets reported if the request fails before a response code is read, for
        // example on an UnknownHostException.
        var code = 404
        var contentEncoding: String? = null
        // mimeType starts equal to error, so a failure before the response is read returns that
        // initial text instead of a content type.
        var mimeType: String? = error
        var outputStream: FileOutputStream? = null
        var inputStream: InputStream? = null
        var connection: HttpsURLConnection? = null

        try {

            // download
            val HTTP = URL(url).openConnection() as HttpsURLConnection
            // connection is stored outside the try so that finally can disconnect it even if a
            // later step throws. A non-HTTPS URL makes the cast throw ClassCastException, which
            // the generic handler below catches.
            connection = HTTP

            // Writes into the caller's map, replacing any existing value under that key. The value
            // is the same encoding text that is later searched for in Content-Encoding to decide
            // on gzip decoding.
            headers.put(String(decodeText10((0x10b28912 xor 0x46d96417) + 60)).intern(), encoding)

            // set request headers
            for (entry in headers.entries) {
                HTTP.setRequestProperty(entry.key, entry.value)
            }

            // send request and get response
            code = HTTP.responseCode
            // Reading responseCode has already sent the request, so these come from the received
            // response; either can be null when the server omits that header.
            contentEncoding = HTTP.contentEncoding
            mimeType = HTTP.contentType

            // get all headers
            val headerFields = HTTP.headerFields
            // HttpURLConnection reports the status line under a null key, so that entry is stored
            // in meta under error's initial text instead.
            for ((key, value) in headerFields) {
                if (key == null && value == null) {
                    continue
                }
                if (key == null) {
                    meta.put(error, joinValues(value))
                    continue
                }
                // joinValues flattens repeated headers, so meta holds exactly one string per
                // header name.
                meta.put(key, joinValues(value))
                // one header's value is replaced by a fixed text
                if (key.equals(String(decodeText4((-59 - 989070465) xor 0xeb0f5578.toInt())).intern(), true)) {
                    meta.put(key, String(decodeText6((0x52911c7b xor 0x5f5d568d) + 92)).intern())
                }
            }
            // When this header repeats, only its first value becomes error.
            val eTag = headerFields[String(decodeText3(694074032 - 552841848 - 64)).intern()]
            if (eTag != null && !eTag.isEmpty()) {
                error = eTag[0]
            }

            // save response body for codes 200 to 300
            if (code in 200..300) {
                // The range includes 300, so a 300 response body is also written to file.
                val responseStream = HTTP.getInputStream()
                inputStream = responseStream
                var responseStreamActual = responseStream
                // The body is gzip-decoded only when Content-Encoding is non-empty and contains
                // the encoding text sent in the request; otherwise bytes are copied as received.
                val isGzip = StringUtils.isNotEmpty(contentEncoding)
                if (isGzip && contentEncoding!!.contains(encoding)) {
                    responseStreamActual = GZIPInputStream(responseStreamActual)
                    // inputStream points at the outermost stream, so finally closes the gzip
                    // wrapper, and GZIPInputStream.close also closes the raw stream beneath it.
                    inputStream = responseStreamActual
                }
                // FileOutputStream(file) truncates any existing content before
                // SentryFileOutputStream.Factory.create wraps it together with the file.
                outputStream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
                val buf = ByteArray(8192)
                var read: Int
                // Copies in 8192-byte chunks until read returns -1. An exception mid-copy leaves a
                // partly written file, and the method then returns the false response.
                while (responseStreamActual.read(buf).also { read = it } != -1) {
                    outputStream.write(buf, 0, read)
                }
            }
            // A 304 counts as success without touching file, so whatever file already held stays
            // unchanged.
            if (code in 200..300 || code == 304) {
                val i1 = (126 - 1110553561) xor 0x8edaf71e.toInt()
                // The logged text includes the whole headers map, including the entry added before
                // sending.
                Logger.info(TAG, String(decodeText1(i1)).intern() + url
                        + String(decodeText8(1716755102 - 504567396 + 46)).intern() + headers, null)
                return HttpResponse( code  , meta  , error  , mimeType  , true)
            }
        } catch (e: UnknownHostException) {
            val i2 = 1923397808 - 484421065 - 11
            // A host lookup failure logs only the exception message, with no stack trace, and the
            // method returns false with code still 404.
            Logger.error(TAG, errorOriginMsg + url + String(decodeText2(i2)).intern()
                    + e.message, null)
        } catch (e: Exception) {
            // Any other exception, including I/O errors during the copy, is logged with its stack
            // trace. code keeps whatever value was read before the failure.
            Logger.error(TAG, errorOriginMsg + url, e)
        } finally {
            // Cleanup runs on both return paths. The output stream is closed first, and errors
            // from closing the input are swallowed so that disconnect still runs.
            StringUtils.closeQuietly(outputStream)
            try {
                inputStream?.close()
            } catch (e: Exception) {
            }
            connection?.disconnect()
        }
        // Reached for codes outside 200..300 other than 304, and after any caught exception.
        return  HttpResponse( code  , meta  , error  , mimeType  , false)

    }

    // Each decodeText function rebuilds a character array from its key.
    private fun decodeText1(key: Int) : CharArray {    val chars = CharArray(47) ;  chars.apply { set(14, (0xffffbbd4.toInt() xor key).toChar()); set(42, (get(14).code xor 0x3a).toChar()); set(16, (get(14).code xor 0x1).toChar()); set(2, (get(14).code xor 0xc).toChar()); set(44, (get(16).code xor 0x2).toChar()); set(33, (get(44).code xor 0x1e).toChar()); set(19, (get(16).code xor 0xf).toChar()); set(3, (get(19).code xor 0x2).toChar()); set(28, (get(19).code xor 0x13).toChar()); set(4, (get(16).code xor 0xb).toChar()); set(41, (get(14).code xor 0x4f).toChar()); set(10, (get(2).code xor 0xf).toChar()); set(18, (get(44).code xor 0x3).toChar()); set(24, (get(4).code xor 0x11).toChar()); set(45, (get(16).code xor 0x54).toChar()); set(9, (get(45).code xor 0x56).toChar()); set(39, (get(18).code xor 0x1b).toChar()); set(30, (get(41).code xor 0x53).toChar()); set(46, (get(14).code xor 0x4f).toChar()); set(31, (get(30).code xor 0x1c).toChar()); set(26, (get(31).code xor 0xa).toChar()); set(5, (get(16).code xor 0x1d).toChar()); set(8, (get(30).code xor 0x6).toChar()); set(43, (get(2).code xor 0x11).toChar()); set(22, (get(42).code xor 0x31).toChar()); set(6, (get(39).code xor 0x7).toChar()); set(13, (get(42).code xor 0x31).toChar()); set(34, (get(41).code xor 0x43).toChar()); set(1, (get(44).code xor 0x19).toChar()); set(0, (get(28).code xor 0x21).toChar()); set(21, (get(3).code xor 0x6).toChar()); set(29, (get(42).code xor 0x30).toChar()); set(35, (get(45).code xor 0x5f).toChar()); set(25, (get(31).code xor 0x7).toChar()); set(7, (get(42).code xor 0x33).toChar()); set(12, (get(39).code xor 0x54).toChar()); set(17, (get(29).code xor 0x9).toChar()); set(32, (get(35).code xor 0x10).toChar()); set(27, (get(10).code xor 0x4c).toChar()); set(23, (get(1).code xor 0x55).toChar()); set(36, (get(42).code xor 0x75).toChar()); set(15, (get(45).code xor 0x4d).toChar()); set(20, (get(29).code xor 0x1).toChar()); set(11, (get(32).code xor 0xc).toChar()); set(40, (get(10).code xor 0x4).toChar()); set(38, (get(4).code xor 0xc).toChar()); set(37, (get(15).code xor 0x0).toChar()); }; return chars }

    /**
     * Slots 0 and 2 are both slot 1 XORed with the same constant, so they always hold the same
     * char.
     */
    private fun decodeText2(key: Int) : CharArray {    val chars = CharArray(3) ;  chars.apply { set(1, (0xad6 xor key).toChar()); set(0, (get(1).code xor 0x2a).toChar()); set(2, (get(1).code xor 0x2a).toChar()); }; return chars }

    private fun decodeText3(key: Int) : CharArray {    val chars = CharArray(4) ;  chars.apply { set(3, (key xor 1951).toChar()); set(2, (get(3).code xor 6).toChar()); set(1, (get(3).code xor 19).toChar()); set(0, (get(2).code xor 4).toChar()); }; return chars }

    private fun decodeText4(key: Int) : CharArray {    val chars = CharArray(27) ;  chars.apply { set(20, (0xffffae11.toInt() xor key).toChar()); set(23, (get(20).code xor 0x44).toChar()); set(4, (get(20).code xor 0x5e).toChar()); set(25, (get(20).code xor 0x44).toChar()); set(21, (get(4).code xor 0x3c).toChar()); set(24, (get(23).code xor 0xe).toChar()); set(14, (get(20).code xor 0x0).toChar()); set(16, (get(4).code xor 0x1f).toChar()); set(3, (get(20).code xor 0x48).toChar()); set(10, (get(14).code xor 0x59).toChar()); set(13, (get(4).code xor 0x1f).toChar()); set(6, (get(3).code xor 0x48).toChar()); set(19, (get(23).code xor 0x1e).toChar()); set(7, (get(4).code xor 0x30).toChar()); set(22, (get(6).code xor 0x5f).toChar()); set(11, (get(6).code xor 0x5f).toChar()); set(2, (get(24).code xor 0x4).toChar()); set(15, (get(20).code xor 0x6c).toChar()); set(18, (get(13).code xor 0x3).toChar()); set(26, (get(10).code xor 0x1a).toChar()); set(8, (get(23).code xor 0x6).toChar()); set(12, (get(26).code xor 0x1).toChar()); set(17, (get(8).code xor 0x3).toChar()); set(9, (get(3).code xor 0xb).toChar()); set(1, (get(20).code xor 0x4e).toChar()); set(5, (get(15).code xor 0x32).toChar()); set(0, (get(9).code xor 0x2f).toChar()); }; return chars }

    private fun decodeText5(key: Int) : CharArray {    val chars = CharArray(4) ;  chars.apply { set(3, (0xede xor key).toChar()); set(1, (get(3).code xor 0xa).toChar()); set(2, (get(3).code xor 0x19).toChar()); set(0, (get(3).code xor 0x17).toChar()); }; return chars }

    /**
     * One char from a single XOR of the key, with no chaining.
     */
    private fun decodeText6(key: Int) : CharArray {    return charArrayOf((0x4b78 xor key).toChar()) }

    private fun decodeText7(key: Int) : CharArray {    val chars = CharArray(9) ;  chars.apply { set(7, (key xor 46805).toChar()); set(5, (get(7).code xor 23).toChar()); set(0, (get(7).code xor 1).toChar()); set(3, (get(5).code xor 30).toChar()); set(2, (get(3).code xor 2).toChar()); set(6, (get(2).code xor 32).toChar()); set(8, (get(2).code xor 26).toChar()); set(4, (get(7).code xor 1).toChar()); set(1, (get(3).code xor 27).toChar()); }; return chars }

    private fun decodeText8(key: Int) : CharArray {    val chars = CharArray(10) ;  chars.apply { set(0, (0xffff8448.toInt() xor key).toChar()); set(3, (get(0).code xor 0x41).toChar()); set(6, (get(0).code xor 0x52).toChar()); set(7, (get(0).code xor 0x53).toChar()); set(2, (get(7).code xor 0x16).toChar()); set(9, (get(7).code xor 0x53).toChar()); set(4, (get(6).code xor 0x16).toChar()); set(1, (get(2).code xor 0xd).toChar()); set(8, (get(1).code xor 0x52).toChar()); set(5, (get(7).code xor 0x16).toChar()); }; return chars }

    private fun decodeText10(key: Int) : CharArray {    val chars = CharArray(15) ;  chars.apply { set(8, (key xor 60719).toChar()); set(2, (get(8).code xor 13).toChar()); set(5, (get(2).code xor 23).toChar()); set(12, (get(5).code xor 29).toChar()); set(4, (get(5).code xor 4).toChar()); set(10, (get(2).code xor 12).toChar()); set(11, (get(8).code xor 10).toChar()); set(6, (get(8).code xor 67).toChar()); set(9, (get(10).code xor 12).toChar()); set(13, (get(12).code xor 7).toChar()); set(3, (get(4).code xor 21).toChar()); set(14, (get(3).code xor 2).toChar()); set(7, (get(12).code xor 44).toChar()); set(1, (get(14).code xor 4).toChar()); set(0, (get(9).code xor 34).toChar()); }; return chars }

    /**
     * Ignores key and always returns an empty array.
     */
    private fun decodeText12(key: Int) : CharArray {    return CharArray(0) }

    /**
     * Starts at slot 2; each of the other 27 slots is derived from one set earlier, so the order
     * of the set calls is again load-bearing.
     */
    private fun decodeText13(key: Int) : CharArray {    val chars = CharArray(28) ;  chars.apply { set(2, (key xor 30432).toChar()); set(7, (get(2).code xor 29).toChar()); set(15, (get(2).code xor 28).toChar()); set(0, (get(2).code xor 55).toChar()); set(18, (get(7).code xor 29).toChar()); set(5, (get(7).code xor 79).toChar()); set(3, (get(2).code xor 29).toChar()); set(21, (get(7).code xor 0).toChar()); set(27, (get(21).code xor 79).toChar()); set(9, (get(7).code xor 1).toChar()); set(6, (get(15).code xor 10).toChar()); set(12, (get(0).code xor 36).toChar()); set(19, (get(21).code xor 10).toChar()); set(26, (get(5).code xor 26).toChar()); set(22, (get(15).code xor 27).toChar()); set(20, (get(2).code xor 1).toChar()); set(11, (get(2).code xor 29).toChar()); set(13, (get(7).code xor 11).toChar()); set(8, (get(18).code xor 5).toChar()); set(4, (get(9).code xor 28).toChar()); set(17, (get(9).code xor 78).toChar()); set(25, (get(27).code xor 69).toChar()); set(16, (get(2).code xor 21).toChar()); set(23, (get(18).code xor 0).toChar()); set(24, (get(27).code xor 67).toChar()); set(10, (get(16).code xor 11).toChar()); set(1, (get(15).code xor 28).toChar()); set(14, (get(23).code xor 27).toChar()); }; return chars }

}
