/*
 * Bundles several unrelated callbacks in one class, plus static text and stream utilities in its
 * companion. An instance can serve as a millisecond clock, a supplier of fresh single-thread
 * executors, a value source that picks its result by kind, a set of report hooks that do nothing,
 * an event logger and a preference summary provider. The constructor overload chosen fixes kind,
 * and supply() later switches on it, so construction decides what supply() returns. The companion
 * functions are exposed to Java with @JvmStatic and share no state with instances.
 */
package app.util

import android.animation.ValueAnimator
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.R
import app.util6.ExecutorWrapper
import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzox
import com.google.android.gms.internal.measurement.zzpi
import com.google.android.gms.internal.measurement.zzpo
import com.google.android.gms.internal.measurement.zzrl
import com.google.android.gms.internal.measurement.zzrr
import android.graphics.Path
import android.widget.TextView
import app.dispatch4.StringUtils
import config.ConfigHolder
import io.sentry.DataCategory
import io.sentry.SentryEnvelope
import io.sentry.SentryEnvelopeItem
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.IClientReportRecorder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.util.concurrent.Executors
import logging.EventLogger
import org.json.JSONObject
import spans.SpanMarker
import provider.Supplier
import time.Clock
import values.ValueSource

/**
 * One object answers through whichever interface the caller holds. Only supply() depends on kind.
 * The other overrides ignore it.
 */
open class MiscHelper : Preference.SummaryProvider<Preference>, EventLogger, Supplier, IClientReportRecorder, Clock, ValueSource {
    /**
     * True only when this object is a MarkedHelper or a subclass of it. It is open, so subclasses
     * may answer differently.
     */
    open fun isMarked(): Boolean = this is MarkedHelper

    /**
     * Wall-clock milliseconds since the epoch. The value can jump if the device clock is changed,
     * so differences between two readings are not a reliable duration.
     */
    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Every call creates a new single-thread executor wrapped in ExecutorWrapper, so repeated
     * calls each get their own worker thread. Tasks sent to one instance run one at a time, in
     * submission order.
     */
    override fun get(): Any {
        return ExecutorWrapper(Executors.newSingleThreadExecutor())
    }

    /**
     * Chooses the branch taken by supply() and never changes after construction. Values 19 to 28
     * pick a specific source. Any other value goes to the default branch, including the 4, 6, 8
     * and 15 set by the non-Int constructors.
     */
    @JvmField
    val kind: Int

    /**
     * Stores the caller's value as given, with no range check, so an unlisted value simply reaches
     * the default branch of supply().
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The flag is never read; choosing this overload is what sets kind to 4.
     */
    constructor(flag: Boolean) {
        this.kind = 4
    }

    // Reads a few values from the given object; the results are not kept
    constructor(json: JSONObject) {
        // Each key below is assembled at run time from a char array and interned before the
        // lookup. The opt getters return a default (an empty string or 0) instead of throwing when
        // a key is absent or holds the wrong type, so a partial object never makes construction
        // fail.
        this.kind = 6
        // The order of these assignments matters. Each slot after the first is derived from a slot
        // filled earlier, so moving a line changes the key that is read.
        val cs = CharArray(13)
        cs[8] = (0xfffff230 xor 0xfffff255).toInt().toChar()
        cs[3] = (cs[8].code xor 9).toChar()
        cs[6] = (cs[3].code xor 0xb).toChar()
        cs[2] = (cs[8].code xor 9).toChar()
        cs[12] = (cs[3].code xor 8).toChar()
        cs[9] = (cs[2].code xor 0x1e).toChar()
        cs[1] = (cs[6].code xor 0xe).toChar()
        cs[10] = (cs[6].code xor 0xe).toChar()
        cs[4] = (cs[8].code xor 0xc).toChar()
        cs[0] = (cs[6].code xor 5).toChar()
        cs[5] = (cs[6].code xor 9).toChar()
        cs[11] = (cs[10].code xor 6).toChar()
        cs[7] = (cs[12].code xor 0x34).toChar()
        json.optString(String(cs).intern())
        val cs1 = CharArray(17)
        cs1[1] = (0x44b2 xor 0x44c0).toChar()
        cs1[2] = (cs1[1].code xor 0x1b).toChar()
        cs1[5] = (cs1[1].code xor 0x31).toChar()
        cs1[16] = (cs1[1].code xor 0x17).toChar()
        cs1[13] = (cs1[16].code xor 0x26).toChar()
        cs1[7] = (cs1[1].code xor 0).toChar()
        cs1[14] = (cs1[5].code xor 0x2c).toChar()
        cs1[4] = (cs1[16].code xor 0).toChar()
        cs1[8] = (cs1[7].code xor 0).toChar()
        cs1[0] = (cs1[8].code xor 2).toChar()
        cs1[12] = (cs1[0].code xor 9).toChar()
        cs1[3] = (cs1[14].code xor 0xc).toChar()
        cs1[9] = (cs1[7].code xor 0x17).toChar()
        cs1[10] = (cs1[16].code xor 0xb).toChar()
        cs1[11] = (cs1[14].code xor 0xc).toChar()
        cs1[6] = (cs1[14].code xor 0x1a).toChar()
        cs1[15] = (cs1[2].code xor 0xd).toChar()
        json.optString(String(cs1).intern())
        val cs2 = CharArray(14)
        cs2[2] = (0xffff9047 xor 0xffff9035).toInt().toChar()
        cs2[8] = (cs2[2].code xor 0x16).toChar()
        cs2[13] = (cs2[8].code xor 1).toChar()
        cs2[11] = (cs2[13].code xor 0xc).toChar()
        cs2[7] = (cs2[8].code xor 1).toChar()
        cs2[0] = (cs2[11].code xor 0xf).toChar()
        cs2[6] = (cs2[8].code xor 0x10).toChar()
        cs2[10] = (cs2[8].code xor 0x16).toChar()
        cs2[4] = (cs2[0].code xor 7).toChar()
        cs2[9] = (cs2[2].code xor 0x22).toChar()
        cs2[5] = (cs2[13].code xor 0x11).toChar()
        cs2[1] = (cs2[5].code xor 0x1b).toChar()
        cs2[3] = (cs2[8].code xor 9).toChar()
        cs2[12] = (cs2[0].code xor 5).toChar()
        json.optString(String(cs2).intern())
        val cs3 = CharArray(17)
        cs3[9] = (0xffff81fc xor 0xffff8192).toInt().toChar()
        cs3[0] = (cs3[9].code xor 0x1e).toChar()
        cs3[4] = (cs3[9].code xor 0xb).toChar()
        cs3[14] = (cs3[0].code xor 2).toChar()
        cs3[2] = (cs3[4].code xor 0xc).toChar()
        cs3[15] = (cs3[2].code xor 6).toChar()
        cs3[3] = (cs3[0].code xor 0x13).toChar()
        cs3[11] = (cs3[9].code xor 0x23).toChar()
        cs3[6] = (cs3[3].code xor 0xe).toChar()
        cs3[16] = (cs3[4].code xor 0x16).toChar()
        cs3[13] = (cs3[9].code xor 0xd).toChar()
        cs3[7] = (cs3[4].code xor 0xa).toChar()
        cs3[8] = (cs3[14].code xor 7).toChar()
        cs3[10] = (cs3[13].code xor 0x17).toChar()
        cs3[5] = (cs3[11].code xor 0xc).toChar()
        cs3[1] = (cs3[9].code xor 0x1c).toChar()
        cs3[12] = (cs3[10].code xor 0x1d).toChar()
        // This key is read as a long, and the two after it as ints. Changing the getter changes
        // how a stored value is coerced.
        json.optLong(String(cs3).intern())
        val cs4 = CharArray(14)
        cs4[1] = (0x3734 xor 0x3751).toChar()
        cs4[8] = (cs4[1].code xor 6).toChar()
        cs4[7] = (cs4[1].code xor 0xb).toChar()
        cs4[10] = (cs4[8].code xor 0x2e).toChar()
        cs4[12] = (cs4[8].code xor 7).toChar()
        cs4[13] = (cs4[8].code xor 6).toChar()
        cs4[5] = (cs4[12].code xor 0x16).toChar()
        cs4[11] = (cs4[5].code xor 0x1d).toChar()
        cs4[2] = (cs4[5].code xor 0x11).toChar()
        cs4[3] = (cs4[8].code xor 0x16).toChar()
        cs4[4] = (cs4[8].code xor 0x11).toChar()
        cs4[9] = (cs4[13].code xor 0).toChar()
        cs4[0] = (cs4[13].code xor 0x17).toChar()
        cs4[6] = (cs4[11].code xor 0xa).toChar()
        json.optInt(String(cs4).intern())
        val cs5 = CharArray(17)
        cs5[2] = (0xffff8ede xor 0xffff8eb2).toInt().toChar()
        cs5[3] = (cs5[2].code xor 0).toChar()
        cs5[16] = (cs5[3].code xor 0x18).toChar()
        cs5[7] = (cs5[2].code xor 0x2f).toChar()
        cs5[9] = (cs5[2].code xor 0xf).toChar()
        cs5[14] = (cs5[2].code xor 0x19).toChar()
        cs5[5] = (cs5[16].code xor 0x1a).toChar()
        cs5[8] = (cs5[3].code xor 0x15).toChar()
        cs5[4] = (cs5[16].code xor 0x1d).toChar()
        cs5[1] = (cs5[9].code xor 0xa).toChar()
        cs5[0] = (cs5[2].code xor 0xe).toChar()
        cs5[13] = (cs5[5].code xor 1).toChar()
        cs5[11] = (cs5[13].code xor 0xa).toChar()
        cs5[6] = (cs5[2].code xor 0xb).toChar()
        cs5[12] = (cs5[16].code xor 0x37).toChar()
        cs5[10] = (cs5[14].code xor 0x19).toChar()
        cs5[15] = (cs5[2].code xor 2).toChar()
        json.optInt(String(cs5).intern())
    }

    /**
     * Only the choice of overload matters here; config is never read, and kind becomes 15.
     */
    constructor(config: ConfigHolder) {
        this.kind = 15
    }

    /**
     * Neither argument is read; kind becomes 8.
     */
    constructor(values: IntArray, animator: ValueAnimator) {
        this.kind = 8
    }

    /**
     * Empty body, so every call through this hook is dropped.
     */
    override fun recordLostEnvelopeItem(type: DiscardReason, item: SentryEnvelopeItem?) {
    }

    /**
     * Empty body, so the item is dropped.
     */
    override fun recordLostEnvelope(type: DiscardReason, item: SentryEnvelope?) {
    }

    /**
     * Returns the same item unchanged, so a caller that replaces its item with the result sees no
     * change.
     */
    override fun attachReportToEnvelope(item: SentryEnvelope): SentryEnvelope {
        return item
    }

    /**
     * Empty body, so the call has no effect.
     */
    override fun recordLostEvent(type: DiscardReason, category: DataCategory) {
    }

    /**
     * Empty body as well: the counted form of the same hook.
     */
    override fun recordLostEvent(type: DiscardReason, category: DataCategory, count: Long) {
    }

    // Builds the message for the event; events 6 to 8 are logged with the throwable
    override fun logMessage(event: Int, msg: Serializable?) {
        // Maps the event code to message text built from a char array at run time. Codes without a
        // branch, such as 0 or 9, yield an empty string.
        val errorMessage = when (event) {
            1 -> {
                // As with the JSON keys, each slot depends on one assigned earlier, so the
                // assignments must stay in this order.
                val cs = CharArray(22)
                cs[11] = (0x4dfb xor 0x4dba).toChar()
                cs[21] = (cs[11].code xor 0x12).toChar()
                cs[6] = (cs[11].code xor 0x1e).toChar()
                cs[15] = (cs[11].code xor 0x12).toChar()
                cs[2] = (cs[11].code xor 0x12).toChar()
                cs[9] = (cs[11].code xor 0x12).toChar()
                cs[16] = (cs[9].code xor 6).toChar()
                cs[10] = (cs[9].code xor 7).toChar()
                cs[7] = (cs[11].code xor 8).toChar()
                cs[0] = (cs[15].code xor 1).toChar()
                cs[17] = (cs[2].code xor 0x10).toChar()
                cs[20] = (cs[15].code xor 0).toChar()
                cs[5] = (cs[9].code xor 7).toChar()
                cs[1] = (cs[10].code xor 0x11).toChar()
                cs[8] = (cs[20].code xor 0x1d).toChar()
                cs[13] = (cs[15].code xor 0x1f).toChar()
                cs[12] = (cs[17].code xor 0xf).toChar()
                cs[3] = (cs[10].code xor 1).toChar()
                cs[4] = (cs[0].code xor 0x1e).toChar()
                cs[14] = (cs[2].code xor 0xc).toChar()
                cs[19] = (cs[5].code xor 0x11).toChar()
                cs[18] = (cs[1].code xor 6).toChar()
                String(cs).intern()
            }
            2 -> {
                val cs = CharArray(24)
                cs[0] = (0xffffe17c xor 0xffffe12e).toInt().toChar()
                cs[1] = (cs[0].code xor 0x17).toChar()
                cs[9] = (cs[0].code xor 0).toChar()
                cs[10] = (cs[1].code xor 0).toChar()
                cs[20] = (cs[0].code xor 0x1e).toChar()
                cs[18] = (cs[1].code xor 0x11).toChar()
                cs[8] = (cs[9].code xor 0x1e).toChar()
                cs[19] = (cs[1].code xor 4).toChar()
                cs[21] = (cs[8].code xor 0).toChar()
                cs[16] = (cs[18].code xor 0x1a).toChar()
                cs[11] = (cs[21].code xor 0xd).toChar()
                cs[7] = (cs[18].code xor 0x15).toChar()
                cs[4] = (cs[9].code xor 0x1e).toChar()
                cs[5] = (cs[16].code xor 0x1a).toChar()
                cs[15] = (cs[8].code xor 5).toChar()
                cs[2] = (cs[1].code xor 0x16).toChar()
                cs[12] = (cs[4].code xor 8).toChar()
                cs[13] = (cs[16].code xor 0x17).toChar()
                cs[3] = (cs[10].code xor 0x10).toChar()
                cs[14] = (cs[1].code xor 0x1a).toChar()
                cs[22] = (cs[13].code xor 0x1c).toChar()
                cs[23] = (cs[15].code xor 0xd).toChar()
                cs[6] = (cs[1].code xor 0x1a).toChar()
                cs[17] = (cs[21].code xor 0x1f).toChar()
                String(cs).intern()
            }
            3 -> {
                val cs = CharArray(30)
                cs[20] = (0x648a xor 0x64d8).toChar()
                cs[15] = (cs[20].code xor 6).toChar()
                cs[9] = (cs[20].code xor 1).toChar()
                cs[18] = (cs[15].code xor 0xb).toChar()
                cs[14] = (cs[15].code xor 6).toChar()
                cs[28] = (cs[18].code xor 0x10).toChar()
                cs[1] = (cs[20].code xor 0x17).toChar()
                cs[16] = (cs[15].code xor 0x11).toChar()
                cs[11] = (cs[28].code xor 0x1f).toChar()
                cs[2] = (cs[11].code xor 3).toChar()
                cs[17] = (cs[16].code xor 1).toChar()
                cs[29] = (cs[1].code xor 0xb).toChar()
                cs[13] = (cs[14].code xor 0x1d).toChar()
                cs[25] = (cs[11].code xor 2).toChar()
                cs[5] = (cs[15].code xor 0).toChar()
                cs[26] = (cs[18].code xor 0xc).toChar()
                cs[24] = (cs[1].code xor 0).toChar()
                cs[27] = (cs[11].code xor 0x19).toChar()
                cs[4] = (cs[27].code xor 5).toChar()
                cs[3] = (cs[1].code xor 0x10).toChar()
                cs[10] = (cs[9].code xor 6).toChar()
                cs[22] = (cs[27].code xor 0x16).toChar()
                cs[0] = (cs[1].code xor 0x17).toChar()
                cs[19] = (cs[27].code xor 8).toChar()
                cs[21] = (cs[17].code xor 0x10).toChar()
                cs[23] = (cs[2].code xor 5).toChar()
                cs[6] = (cs[20].code xor 0xd).toChar()
                cs[7] = (cs[22].code xor 0xa).toChar()
                cs[8] = (cs[14].code xor 0x1c).toChar()
                cs[12] = (cs[16].code xor 0x15).toChar()
                String(cs).intern()
            }
            4 -> {
                val cs = CharArray(19)
                cs[13] = (0x21bd xor 0x21f4).toChar()
                cs[12] = (cs[13].code xor 0x1b).toChar()
                cs[5] = (cs[13].code xor 0x1d).toChar()
                cs[14] = (cs[12].code xor 6).toChar()
                cs[11] = (cs[12].code xor 5).toChar()
                cs[4] = (cs[12].code xor 0x1e).toChar()
                cs[10] = (cs[13].code xor 0x16).toChar()
                cs[6] = (cs[4].code xor 0x13).toChar()
                cs[2] = (cs[11].code xor 4).toChar()
                cs[15] = (cs[10].code xor 0x1e).toChar()
                cs[9] = (cs[2].code xor 7).toChar()
                cs[8] = (cs[9].code xor 0x1b).toChar()
                cs[1] = (cs[4].code xor 9).toChar()
                cs[7] = (cs[14].code xor 0x1a).toChar()
                cs[3] = (cs[4].code xor 0x19).toChar()
                cs[18] = (cs[15].code xor 4).toChar()
                cs[16] = (cs[4].code xor 0xe).toChar()
                cs[0] = (cs[16].code xor 0x10).toChar()
                cs[17] = (cs[8].code xor 3).toChar()
                String(cs).intern()
            }
            5 -> {
                val cs = CharArray(33)
                cs[28] = (0xfffff030 xor 0xfffff07f).toInt().toChar()
                cs[23] = (cs[28].code xor 1).toChar()
                cs[30] = (cs[23].code xor 0x1a).toChar()
                cs[1] = (cs[23].code xor 0xb).toChar()
                cs[4] = (cs[1].code xor 9).toChar()
                cs[32] = (cs[23].code xor 0xa).toChar()
                cs[18] = (cs[28].code xor 2).toChar()
                cs[13] = (cs[1].code xor 1).toChar()
                cs[17] = (cs[4].code xor 0x1e).toChar()
                cs[5] = (cs[13].code xor 0x10).toChar()
                cs[8] = (cs[13].code xor 1).toChar()
                cs[22] = (cs[4].code xor 0x19).toChar()
                cs[25] = (cs[17].code xor 7).toChar()
                cs[21] = (cs[13].code xor 0x1b).toChar()
                cs[9] = (cs[22].code xor 6).toChar()
                cs[6] = (cs[23].code xor 0x11).toChar()
                cs[20] = (cs[32].code xor 0x10).toChar()
                cs[14] = (cs[32].code xor 0x1b).toChar()
                cs[0] = (cs[6].code xor 0xd).toChar()
                cs[27] = (cs[23].code xor 0x1e).toChar()
                cs[11] = (cs[22].code xor 7).toChar()
                cs[16] = (cs[5].code xor 0x1b).toChar()
                cs[10] = (cs[18].code xor 4).toChar()
                cs[19] = (cs[9].code xor 0x12).toChar()
                cs[12] = (cs[32].code xor 1).toChar()
                cs[7] = (cs[16].code xor 0xb).toChar()
                cs[24] = (cs[20].code xor 7).toChar()
                cs[31] = (cs[12].code xor 0).toChar()
                cs[15] = (cs[24].code xor 0x15).toChar()
                cs[3] = (cs[7].code xor 0x11).toChar()
                cs[29] = (cs[20].code xor 6).toChar()
                cs[26] = (cs[19].code xor 0x11).toChar()
                cs[2] = (cs[1].code xor 0x16).toChar()
                String(cs).intern()
            }
            6 -> {
                val cs = CharArray(33)
                cs[10] = (0xffff92e7 xor 0xffff92a2).toInt().toChar()
                cs[3] = (cs[10].code xor 0x10).toChar()
                cs[28] = (cs[10].code xor 3).toChar()
                cs[22] = (cs[28].code xor 3).toChar()
                cs[29] = (cs[22].code xor 0xa).toChar()
                cs[32] = (cs[3].code xor 0x11).toChar()
                cs[21] = (cs[28].code xor 0xa).toChar()
                cs[9] = (cs[21].code xor 0x1f).toChar()
                cs[11] = (cs[3].code xor 0x19).toChar()
                cs[6] = (cs[21].code xor 0x13).toChar()
                cs[19] = (cs[9].code xor 0x15).toChar()
                cs[12] = (cs[10].code xor 0xc).toChar()
                cs[5] = (cs[21].code xor 0x18).toChar()
                cs[14] = (cs[21].code xor 9).toChar()
                cs[4] = (cs[6].code xor 0x13).toChar()
                cs[13] = (cs[28].code xor 8).toChar()
                cs[15] = (cs[10].code xor 0x1a).toChar()
                cs[18] = (cs[14].code xor 0xa).toChar()
                cs[7] = (cs[6].code xor 0x1d).toChar()
                cs[1] = (cs[7].code xor 7).toChar()
                cs[17] = (cs[18].code xor 0x1d).toChar()
                cs[8] = (cs[21].code xor 0xd).toChar()
                cs[24] = (cs[11].code xor 2).toChar()
                cs[27] = (cs[13].code xor 0x11).toChar()
                cs[2] = (cs[15].code xor 0xc).toChar()
                cs[16] = (cs[1].code xor 0x15).toChar()
                cs[0] = (cs[14].code xor 0x17).toChar()
                cs[30] = (cs[12].code xor 0x1c).toChar()
                cs[23] = (cs[0].code xor 0xd).toChar()
                cs[20] = (cs[14].code xor 0xc).toChar()
                cs[31] = (cs[32].code xor 0xa).toChar()
                cs[26] = (cs[11].code xor 0x18).toChar()
                cs[25] = (cs[14].code xor 0xa).toChar()
                String(cs).intern()
            }
            7 -> {
                val cs = CharArray(19)
                cs[0] = (0x7de7 xor 0x7db5).toChar()
                cs[15] = (cs[0].code xor 6).toChar()
                cs[3] = (cs[15].code xor 1).toChar()
                cs[5] = (cs[15].code xor 0).toChar()
                cs[9] = (cs[3].code xor 0xa).toChar()
                cs[10] = (cs[0].code xor 0x17).toChar()
                cs[12] = (cs[15].code xor 0x17).toChar()
                cs[8] = (cs[5].code xor 0x1b).toChar()
                cs[13] = (cs[5].code xor 0x11).toChar()
                cs[11] = (cs[9].code xor 7).toChar()
                cs[18] = (cs[15].code xor 0x1a).toChar()
                cs[6] = (cs[0].code xor 0xd).toChar()
                cs[17] = (cs[8].code xor 0).toChar()
                cs[1] = (cs[12].code xor 6).toChar()
                cs[7] = (cs[17].code xor 6).toChar()
                cs[14] = (cs[1].code xor 0x15).toChar()
                cs[4] = (cs[14].code xor 0x1c).toChar()
                cs[2] = (cs[9].code xor 0xc).toChar()
                cs[16] = (cs[9].code xor 0x16).toChar()
                String(cs).intern()
            }
            8 -> {
                val cs = CharArray(22)
                cs[9] = (0x5a80 xor 0x5ad2).toChar()
                cs[13] = (cs[9].code xor 0x17).toChar()
                cs[19] = (cs[9].code xor 0x1b).toChar()
                cs[11] = (cs[19].code xor 0xc).toChar()
                cs[14] = (cs[13].code xor 0x1d).toChar()
                cs[7] = (cs[14].code xor 8).toChar()
                cs[21] = (cs[13].code xor 0xb).toChar()
                cs[8] = (cs[21].code xor 0xf).toChar()
                cs[0] = (cs[7].code xor 2).toChar()
                cs[10] = (cs[8].code xor 0x12).toChar()
                cs[16] = (cs[11].code xor 0).toChar()
                cs[4] = (cs[21].code xor 2).toChar()
                cs[5] = (cs[11].code xor 0x11).toChar()
                cs[6] = (cs[7].code xor 0xf).toChar()
                cs[1] = (cs[4].code xor 9).toChar()
                cs[17] = (cs[1].code xor 0x15).toChar()
                cs[12] = (cs[19].code xor 0x16).toChar()
                cs[3] = (cs[19].code xor 0x1c).toChar()
                cs[20] = (cs[14].code xor 0x17).toChar()
                cs[15] = (cs[9].code xor 0x11).toChar()
                cs[18] = (cs[6].code xor 0xb).toChar()
                cs[2] = (cs[14].code xor 0xb).toChar()
                String(cs).intern()
            }
            10 -> {
                val cs = CharArray(32)
                cs[14] = (0xffffa38e xor 0xffffa3d1).toInt().toChar()
                cs[3] = (cs[14].code xor 0xa).toChar()
                cs[1] = (cs[14].code xor 0x1a).toChar()
                cs[0] = (cs[3].code xor 7).toChar()
                cs[12] = (cs[3].code xor 0x19).toChar()
                cs[11] = (cs[14].code xor 0x1e).toChar()
                cs[16] = (cs[0].code xor 0x19).toChar()
                cs[29] = (cs[3].code xor 0x10).toChar()
                cs[30] = (cs[1].code xor 0x16).toChar()
                cs[2] = (cs[0].code xor 1).toChar()
                cs[26] = (cs[12].code xor 0x19).toChar()
                cs[24] = (cs[0].code xor 0xd).toChar()
                cs[23] = (cs[12].code xor 9).toChar()
                cs[25] = (cs[26].code xor 6).toChar()
                cs[8] = (cs[14].code xor 0x11).toChar()
                cs[13] = (cs[11].code xor 0xd).toChar()
                cs[22] = (cs[14].code xor 0x13).toChar()
                cs[31] = (cs[29].code xor 0x16).toChar()
                cs[18] = (cs[2].code xor 3).toChar()
                cs[28] = (cs[8].code xor 0xd).toChar()
                cs[5] = (cs[28].code xor 0x17).toChar()
                cs[4] = (cs[18].code xor 0x1c).toChar()
                cs[27] = (cs[23].code xor 6).toChar()
                cs[6] = (cs[26].code xor 0xa).toChar()
                cs[15] = (cs[16].code xor 0x18).toChar()
                cs[9] = (cs[8].code xor 0x1d).toChar()
                cs[20] = (cs[11].code xor 7).toChar()
                cs[10] = (cs[8].code xor 0x1a).toChar()
                cs[17] = (cs[26].code xor 0x1c).toChar()
                cs[21] = (cs[28].code xor 0xa).toChar()
                cs[19] = (cs[17].code xor 0x16).toChar()
                cs[7] = (cs[27].code xor 0xa).toChar()
                String(cs).intern()
            }
            11 -> {
                val cs = CharArray(31)
                cs[25] = (0xffff8d22 xor 0xffff8d77).toInt().toChar()
                cs[3] = (cs[25].code xor 0).toChar()
                cs[29] = (cs[3].code xor 6).toChar()
                cs[11] = (cs[29].code xor 7).toChar()
                cs[24] = (cs[29].code xor 0).toChar()
                cs[16] = (cs[25].code xor 0x1c).toChar()
                cs[5] = (cs[11].code xor 0).toChar()
                cs[21] = (cs[24].code xor 0x1f).toChar()
                cs[26] = (cs[24].code xor 0x10).toChar()
                cs[15] = (cs[29].code xor 0x18).toChar()
                cs[12] = (cs[15].code xor 0xe).toChar()
                cs[20] = (cs[26].code xor 0xa).toChar()
                cs[27] = (cs[20].code xor 0xa).toChar()
                cs[19] = (cs[3].code xor 0x13).toChar()
                cs[8] = (cs[25].code xor 0x10).toChar()
                cs[28] = (cs[3].code xor 0x10).toChar()
                cs[22] = (cs[8].code xor 0).toChar()
                cs[30] = (cs[16].code xor 0x1a).toChar()
                cs[7] = (cs[15].code xor 0xf).toChar()
                cs[23] = (cs[19].code xor 0x19).toChar()
                cs[0] = (cs[8].code xor 0x17).toChar()
                cs[1] = (cs[25].code xor 0x10).toChar()
                cs[6] = (cs[28].code xor 0x1a).toChar()
                cs[17] = (cs[22].code xor 0x15).toChar()
                cs[13] = (cs[24].code xor 0xc).toChar()
                cs[10] = (cs[20].code xor 0xc).toChar()
                cs[4] = (cs[30].code xor 0x1f).toChar()
                cs[9] = (cs[1].code xor 9).toChar()
                cs[18] = (cs[19].code xor 0x19).toChar()
                cs[2] = (cs[22].code xor 0x16).toChar()
                cs[14] = (cs[4].code xor 0x1f).toChar()
                String(cs).intern()
            }
            else -> String(CharArray(0)).intern()
        }

        when {
            // Only these three codes reach the logging call. For them, msg must be a Throwable or
            // null, because the cast throws ClassCastException for any other Serializable.
            event == 6 || event == 7 || event == 8 -> {
                val cs = CharArray(16)
                cs[2] = (0x2a1b xor 0x2a74).toChar()
                cs[8] = (cs[2].code xor 1).toChar()
                cs[7] = (cs[2].code xor 0x26).toChar()
                cs[3] = (cs[7].code xor 0x2f).toChar()
                cs[10] = (cs[8].code xor 0x1a).toChar()
                cs[13] = (cs[3].code xor 0xa).toChar()
                cs[9] = (cs[13].code xor 0x1f).toChar()
                cs[5] = (cs[3].code xor 0xa).toChar()
                cs[15] = (cs[7].code xor 0x3b).toChar()
                cs[11] = (cs[13].code xor 0xd).toChar()
                cs[4] = (cs[15].code xor 0x1b).toChar()
                cs[14] = (cs[15].code xor 0x17).toChar()
                cs[6] = (cs[3].code xor 3).toChar()
                cs[1] = (cs[10].code xor 6).toChar()
                cs[0] = (cs[4].code xor 0x39).toChar()
                cs[12] = (cs[8].code xor 2).toChar()
                // The first argument is also built at run time. The message chosen above and the
                // throwable are passed through unchanged.
                io.sentry.android.core.p_2.d(String(cs).intern(), errorMessage, msg as Throwable?)
            }
        }
    }

    companion object {

        /**
         * Compares the calling thread's Looper with the main Looper. A worker thread that never
         * prepared a Looper gets null from myLooper(), so the result is false.
         */
        @JvmStatic
        fun isMainThread(): Boolean {
            return Looper.myLooper() == Looper.getMainLooper()
        }

        @JvmField
        var info: MiscHelper? = null

        /**
         * Deletes the text around a collapsed selection, widened to cover every [SpanMarker]
         * it touches. With [byCharacter] the counts are code points, so surrogate pairs move as one.
         */
        @JvmStatic
        fun removeSpannedRange(textView: TextView, spannable: Editable?, before: Int, after: Int, byCharacter: Boolean): Boolean {

            // Negative counts and missing text are rejected before the selection is looked up.
            if (spannable == null || before < 0 || after < 0) return false

            var selStart = Selection.getSelectionStart(spannable)
            var selEnd = Selection.getSelectionEnd(spannable)

            // The Selection getters return -1 when the text carries no selection, and either
            // missing bound stops the call.
            if (selStart == -1 || selEnd == -1) return false

            // Only a collapsed cursor is handled. A ranged selection returns false without
            // touching the text.
            if (selStart != selEnd) return false

            var end: Int
            // Code-point mode walks outward one unit at a time, so a surrogate pair counts as one
            // step and is never split. Example: text "ab", an emoji at UTF-16 indices 2 and 3,
            // then "c", with the cursor at 4 and before set to 1. The scan sees the low surrogate
            // at 3, then the high surrogate at 2, and stops with selStart at 2, so the whole emoji
            // is removed.
            if (byCharacter) {
                var lengthBackward = Math.max(before, 0)
                val textLength = spannable.length
                // The do-while(false) works as a block that can be left early. A break@l keeps the
                // computed selStart, while a plain break from the inner loop falls through to
                // selStart = -1.
                l@ do {
                    if (selStart >= 0 && textLength >= selStart && lengthBackward >= 0) {
                        var inSurrogate = false
                        while (true) {
                            // The count is used up, so selStart now sits on the first unit to
                            // delete.
                            if (lengthBackward == 0) break@l
                            selStart = selStart - 1
                            // The scan ran past the start of the text. With no half pair pending,
                            // the range is clamped to index 0, so asking for more characters than
                            // exist is allowed.
                            if (selStart < 0) {
                                if (inSurrogate) break
                                selStart = 0
                                break@l
                            }
                            // Reads the single UTF-16 unit just stepped onto; selStart always
                            // points at the unit being examined.
                            val c = spannable[selStart]
                            // A low surrogate came last, and only a high surrogate before it
                            // completes the pair and counts as one character.
                            if (inSurrogate) {
                                if (!Character.isHighSurrogate(c)) break
                                lengthBackward = lengthBackward - 1
                                inSurrogate = false
                                continue
                            }
                            // An ordinary character counts as one step.
                            if (!Character.isSurrogate(c)) {
                                lengthBackward = lengthBackward - 1
                                continue
                            }
                            // A high surrogate met first has no low partner on this side, so the
                            // text is treated as malformed and the scan fails.
                            if (Character.isHighSurrogate(c)) break
                            inSurrogate = true
                        }
                    }
                    // broken surrogate pair or invalid start
                    selStart = -1
                } while (false)

                // The forward scan mirrors the backward one. Here end starts as the text length
                // and finishes as the exclusive end of the range.
                var lengthForward = Math.max(after, 0)
                end = spannable.length
                l@ do {
                    if (selEnd >= 0 && end >= selEnd && lengthForward >= 0) {
                        var inSurrogate = false
                        while (true) {
                            // The count is used up, so selEnd is the exclusive end.
                            if (lengthForward == 0) {
                                end = selEnd
                                break@l
                            }
                            // The scan reached the end of the text. End keeps the text length,
                            // which equals selEnd at this point, unless a high surrogate is still
                            // waiting for its low half.
                            if (selEnd >= end) {
                                if (inSurrogate) break
                                break@l
                            }
                            val c = spannable[selEnd]
                            if (inSurrogate) {
                                // After a high surrogate, only a low surrogate may follow;
                                // anything else marks a broken pair.
                                if (!Character.isLowSurrogate(c)) break
                                lengthForward = lengthForward - 1
                                selEnd = selEnd + 1
                                inSurrogate = false
                                continue
                            }
                            // An ordinary character counts once and moves the end past itself.
                            if (!Character.isSurrogate(c)) {
                                lengthForward = lengthForward - 1
                                selEnd = selEnd + 1
                                continue
                            }
                            // A lone low surrogate cannot begin a pair in this direction, so the
                            // scan fails.
                            if (Character.isLowSurrogate(c)) break
                            // On a high surrogate, the end steps past it and a low surrogate is
                            // required next.
                            selEnd = selEnd + 1
                            inSurrogate = true
                        }
                    }
                    // broken surrogate pair or invalid end
                    end = -1
                } while (false)
                // If either direction failed, the text is left untouched and the result is false.
                if (selStart == -1 || end == -1) return false
            } else {
                // Without byCharacter, the counts are UTF-16 units clamped to the text, so a
                // surrogate pair can be cut in half. Example: cursor 4, before 10, after 3 and
                // length 5 give the range 0 to 5.
                selStart = Math.max(selStart - before, 0)
                end = Math.min(selEnd + after, spannable.length)
            }

            // Only SpanMarker spans that overlap the range matter. With none, nothing is deleted
            // and the result is false even though the range was valid.
            val watchers = spannable.getSpans(selStart, end, SpanMarker::class.java)
            var changed = false
            if (watchers != null && watchers.size > 0) {
                changed = true
                for (span in watchers) {
                    // The range grows to cover itself and every marker it touches. Example: a
                    // range of 5 to 6 with a marker spanning 2 to 7 becomes 2 to 7, so a marker is
                    // always removed whole.
                    val start = spannable.getSpanStart(span)
                    val spanEnd = spannable.getSpanEnd(span)
                    selStart = Math.min(start, selStart)
                    end = Math.max(spanEnd, end)
                }
                // Clamped again so the bounds passed to delete stay within 0 and the text length.
                val s = Math.max(selStart, 0)
                val e = Math.min(end, spannable.length)
                // The delete runs between beginBatchEdit and endBatchEdit on textView, so these
                // two calls must stay paired around it.
                textView.beginBatchEdit()
                spannable.delete(s, e)
                textView.endBatchEdit()
            }
            // True only when markers were found and the text was deleted.
            return changed
        }

        /**
         * Reads every line of the stream and joins them without line breaks.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readStreamToString(inputStream: InputStream?): String? {
            // A null stream gives null rather than an empty string, so callers can tell the two
            // apart; an empty stream gives an empty string.
            if (inputStream == null)
                return null

            var bufferedReader: BufferedReader? = null
            val resultSb = StringBuilder()
            var inputStreamReader: InputStreamReader? = null
            try {
                // No charset is passed, so bytes are decoded with the platform default charset.
                inputStreamReader = InputStreamReader(inputStream)
                bufferedReader = BufferedReader(inputStreamReader)
                var line: String?
                while (true) {
                    // readLine strips each line terminator, and nothing is added back. Lines "a"
                    // and "b" therefore become "ab", and a blank line adds nothing.
                    line = bufferedReader.readLine()
                    if (line != null) {
                        resultSb.append(line)
                    } else {
                        break
                    }
                }
            } finally {
                // Closing happens in finally, so the readers are released even when readLine
                // throws an IOException, which then propagates to the caller.
                StringUtils.closeQuietly(bufferedReader)
                StringUtils.closeQuietly(inputStreamReader)
            }
            return resultSb.toString()
        }
    }


    /**
     * The value depends only on kind, which is read on every call. Kind 28 and the default branch
     * convert their result with toInt(); the other branches return their result as produced.
     */
    override fun supply(): Any {
        return when (kind) {
            19 -> zzow.zza()
            20 -> zzrl.zzk()
            21 -> zzrr.zza()
            22 -> zzpo.zzb()
            23 -> zzrl.zzc()
            24 -> zzox.zzc()
            25 -> zzox.zzb()
            26 -> zzpi.zzc()
            27 -> zzpi.zzb()
            28 -> zzow.zzai().toInt()
            else -> zzow.zzae().toInt()
        }
    }

    /**
     * Passes previousX, with a y of 0, to lineTo; previousY and z are not read. The method is
     * open, so subclasses can supply a different path step.
     */
    open fun moveX(previousX: Float, previousY: Float, z: Float, path: Path) {
        path.lineTo(previousX, 0f)
    }

    /**
     * The cast requires an EditTextPreference and throws ClassCastException for any other
     * Preference. The summary is the stored text, or the not_set string resource, read through
     * editTextPreference.context, when that text is empty.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val editTextPreference = preference as EditTextPreference
        var summary: String? = editTextPreference.text
        if (TextUtils.isEmpty(summary)) {
            summary = editTextPreference.context.getString(R.string.not_set)
        }
        return summary
    }

}
