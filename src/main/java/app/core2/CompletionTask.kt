/*
 * Switches behaviour on an integer type fixed at construction, with two untyped slots, primary and
 * secondary, holding the state each type needs. As a ResultCallback, type 0 closes a camera device
 * once a capture callback finishes. Type 5 drives an upload queue: it records sent entries and, on
 * failure, sorts the error into drop-and-record, retry with doubling backoff, or plain requeue.
 * Other types complete a Completer or cancel a Future. Type 7 is a polynomial over a GaloisField
 * with addition, scaling, evaluation and printing, and further types wrap a binder, guard a map
 * with a lock, or hand tasks to a v_2 service.
 */
package app.core2

import app.analytics2.logHandler
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.widget.EditText
import androidx.lifecycle.c0_2
import app.dispatch4.ConfigException
import app.dispatch4.ReadException
import camera.StateEvent
import app.dispatch4.TimeoutException2
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.measurement.internal.zznk
import com.google.firebase.messaging.r_2
import com.google.firebase.messaging.v_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import java.util.concurrent.Future
import device.CameraCloser
import common.EnumUtils
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import app.concurrent2.ResultCallback
import consent2.ConsentMapper
import galois.GaloisField
import com.google.zxing.ResultMetadataType
import io.sentry.android.core.p_2
import kotlin.jvm.internal.Lambda
import app.strings4.AppLogger
import app.strings4.AppMeasurementImpl
import app.strings4.AdIdUploadTask
import app.strings4.StringTable
import app.strings4.StringTables3
import app.runner.DispatchTask
import app.database.core.PushSender
import app.serialization.SourceTask
import app.task.TaskRunner
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Every method reads primary and secondary through unchecked casts picked by type, so a method
 * called on an object of the wrong type fails at the cast instead of returning a result. The
 * polynomial methods (add2, evaluate, scale, coefficient, degree, isZero and the type 7 toString)
 * expect a GaloisField in primary and an IntArray in secondary. getValues and copyFrom expect a
 * lock object in primary and a LinkedHashMap in secondary, which is what the type 12 constructor
 * sets up.
 */
open class CompletionTask : ResultCallback {
    /**
     * Fixed at construction; it selects the branch taken in toString, onFailure and onSuccess. The
     * constructors give 1 for an r_2, 2 for the Boolean one, 3 for a plain String, 4 for an
     * EditText, 7 for a polynomial, 13 for a binder, 14 for a String with a lambda and 15 for a
     * v_2 service. The Int-taking constructors store whatever value they are given.
     */
    @JvmField
    val type: Int

    /**
     * First per-type slot. Depending on type it holds a polynomial's GaloisField, the text of type
     * 3, the upload entry (zznk) of type 5, the capture callback of type 0, or the lock object of
     * type 12. It can also hold a Messenger for type 13, a Lambda for type 14 and the
     * Function1-built objects, or the Completer that the fallback callback branches complete.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second per-type slot. It holds a polynomial's coefficient IntArray, the StringTable of type
     * 5, the CameraController of type 0, the LinkedHashMap of type 12, or the v_2 service of type
     * 15. For type 13 it holds a zzd or null. It can also hold the Future that the fallback
     * failure branch cancels on timeout, or the EnumMap that putHint creates on first use while
     * the slot is still null.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Type 15 (the support chat's event proxy, AppBootstrap.listener): the app's SupportListener,
     * set after install; events are handled only while one is set.
     */
    @JvmField
    var callback: Any? = null

    /** Type 15: the consent mapper the game hands over after the chat's install (set by app.strings.DispatchTask 28). */
    @JvmField
    var consentMapper: ConsentMapper? = null

    /**
     * Note the argument order: secondary comes before primary. For the callback branches to work,
     * type 0 needs a CameraController as secondary and a CaptureRequestCallback as primary, and
     * type 5 needs a StringTable as secondary and a zznk entry as primary.
     */
    constructor(type: Int, secondary: Any?, primary: Any?) {
        this.type = type
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Gives the same result as the first constructor, but with primary passed first; flag is never
     * read.
     */
    constructor(primary: Any?, secondary: Any?, type: Int, flag: Boolean) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Builds a type 2 object with both slots left null; flag is never read.
     */
    constructor(flag: Boolean) {
        type = 2
    }

    /**
     * Type 3 returns its stored text and type 7 renders the polynomial from highest degree down to
     * the constant; every other type falls back to Object.toString.
     */
    override fun toString(): String {
        when (type) {
            3 -> return primary as String
            7 -> {
                // The capacity is a guess of eight characters per degree, so a degree 3 polynomial
                // starts with room for 24; the builder grows if that is not enough.
                val result = StringBuilder(degree() * 8)
                // Walks from the highest degree down to 0 so terms appear in descending order; a
                // zero coefficient produces no text at all for its degree.
                for (degree in degree() downTo 0) {
                    var coefficient = coefficient(degree)
                    if (coefficient != 0) {
                        // Field elements held here are normally non-negative, so this branch runs
                        // only if the array holds a negative number. It writes a fixed sign text
                        // and then works with the absolute value, so the code below sees a
                        // positive coefficient.
                        if (coefficient < 0) {
                            val cs = CharArray(3)
                            cs[2] = (0xffffe685 xor 0xffffe6a5).toInt().toChar()
                            cs[1] = (cs[2].code xor 0xd).toChar()
                            cs[0] = (cs[1].code xor 0xd).toChar()
                            result.append(String(cs).intern())
                            coefficient = -coefficient
                        } else {
                            // A separator is written only when something has already been printed,
                            // so the first term never has one in front of it.
                            if (result.length > 0) {
                                val cs = CharArray(3)
                                cs[1] = (0xffffa558 xor 0xffffa573).toInt().toChar()
                                cs[0] = (cs[1].code xor 0xb).toChar()
                                cs[2] = (cs[1].code xor 0xb).toChar()
                                result.append(String(cs).intern())
                            }
                        }
                        // The coefficient is printed unless it is 1 on a non-constant term. A
                        // constant term always shows its coefficient, so the polynomial [1] prints
                        // '1' rather than an empty string.
                        if (degree == 0 || coefficient != 1) {
                            val thisField = primary as GaloisField
                            // zero has no logarithm in the field
                            if (coefficient == 0) {
                                throw IllegalArgumentException()
                            }
                            // Coefficients are shown as powers of the field's generator, read from
                            // logTable. Log 0 prints '1' and log 1 prints 'a'; any other log
                            // prints a fixed prefix followed by the exponent, so a coefficient
                            // whose log is 5 ends in 5.
                            val alphaPower = thisField.logTable[coefficient]
                            if (alphaPower == 0) {
                                result.append('1')
                            } else if (alphaPower == 1) {
                                result.append('a')
                            } else {
                                val cs = CharArray(2)
                                cs[1] = (0xffffcf04 xor 0xffffcf5a).toInt().toChar()
                                cs[0] = (cs[1].code xor 0x3f).toChar()
                                result.append(String(cs).intern())
                                result.append(alphaPower)
                            }
                        }
                        // The constant term gets no variable; degree 1 prints 'x', and higher
                        // degrees print a fixed prefix followed by the degree. For coefficients
                        // [1, 0, 3], the loop prints the degree 2 variable with no coefficient,
                        // skips degree 1, then writes a separator and the log form of 3.
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x')
                            } else {
                                val cs = CharArray(2)
                                cs[0] = (0xffffdd3c xor 0xffffdd44).toInt().toChar()
                                cs[1] = (cs[0].code xor 0x26).toChar()
                                result.append(String(cs).intern())
                                result.append(degree)
                            }
                        }
                    }
                }
                return result.toString()
            }
        }
        return super.toString()
    }

    /**
     * Type 3 keeps the text in primary, and toString returns it unchanged; the current time is
     * read and its value is not kept.
     */
    constructor(text: String) {
        type = 3
        System.currentTimeMillis()
        primary = text
        secondary = null
    }

    /**
     * Failure entry point. The type chosen at construction decides whether the failure is ignored
     * (0), fed into the upload retry logic (5), or turned into a Future or Completer outcome (any
     * other type).
     */
    override fun onFailure(e: Throwable) {
        when (type) {
            // Type 0 takes no action on failure; the capture callback is removed from the
            // controller only in onSuccess.
            0 -> {
            }
            5 -> {
                // Type 5 keeps the StringTable upload state in secondary and the failed entry in
                // primary; checkThread runs first here, as it does in onSuccess.
                val appMeasurementSdk = secondary as StringTable
                appMeasurementSdk.checkThread()
                // isUploading is cleared before any branch runs, so uploadNextEvent() in the
                // branches below can start another upload.
                appMeasurementSdk.isUploading = false
                val impl = appMeasurementSdk.appMeasurement as AppMeasurementImpl
                // When retryFlag is off, the failure is only logged. The next upload is requested,
                // a fixed error text is logged with the exception, and the failed entry is neither
                // requeued nor recorded as pending.
                if (!impl.configStore.isEnabled(null, StringTables3.retryFlag)) {
                    appMeasurementSdk.uploadNextEvent()
                    val logger = appMeasurementSdk.getEventLogger()
                    val cs = CharArray(42)
                    cs[38] = (0xffffb0af xor 0xffffb0ce).toInt().toChar()
                    cs[36] = (cs[38].code xor 0xe).toChar()
                    cs[0] = (cs[36].code xor 0x1d).toChar()
                    cs[27] = (cs[38].code xor 0x41).toChar()
                    cs[41] = (cs[27].code xor 0x45).toChar()
                    cs[28] = (cs[27].code xor 0x57).toChar()
                    cs[2] = (cs[41].code xor 2).toChar()
                    cs[11] = (cs[38].code xor 6).toChar()
                    cs[23] = (cs[0].code xor 0x1b).toChar()
                    cs[26] = (cs[41].code xor 1).toChar()
                    cs[34] = (cs[38].code xor 9).toChar()
                    cs[10] = (cs[27].code xor 0x49).toChar()
                    cs[20] = (cs[38].code xor 0x41).toChar()
                    cs[5] = (cs[11].code xor 0x13).toChar()
                    cs[13] = (cs[23].code xor 0xc).toChar()
                    cs[21] = (cs[28].code xor 0x11).toChar()
                    cs[24] = (cs[41].code xor 9).toChar()
                    cs[1] = (cs[24].code xor 9).toChar()
                    cs[22] = (cs[5].code xor 0x15).toChar()
                    cs[8] = (cs[41].code xor 0x31).toChar()
                    cs[29] = (cs[41].code xor 0xc).toChar()
                    cs[39] = (cs[34].code xor 0xa).toChar()
                    cs[9] = (cs[0].code xor 0).toChar()
                    cs[19] = (cs[36].code xor 0xc).toChar()
                    cs[14] = (cs[0].code xor 0).toChar()
                    cs[33] = (cs[38].code xor 0x15).toChar()
                    cs[4] = (cs[21].code xor 0x15).toChar()
                    cs[30] = (cs[19].code xor 0x17).toChar()
                    cs[12] = (cs[30].code xor 0x13).toChar()
                    cs[40] = (cs[39].code xor 0xe).toChar()
                    cs[16] = (cs[1].code xor 0x16).toChar()
                    cs[15] = (cs[12].code xor 0x26).toChar()
                    cs[18] = (cs[16].code xor 0x1d).toChar()
                    cs[7] = (cs[1].code xor 0x17).toChar()
                    cs[31] = (cs[29].code xor 1).toChar()
                    cs[25] = (cs[39].code xor 7).toChar()
                    cs[6] = (cs[7].code xor 0x17).toChar()
                    cs[32] = (cs[6].code xor 0x45).toChar()
                    cs[37] = (cs[40].code xor 0x1b).toChar()
                    cs[35] = (cs[15].code xor 0x33).toChar()
                    cs[17] = (cs[37].code xor 0xe).toChar()
                    cs[3] = (cs[38].code xor 8).toChar()
                    logger.errorLogger.logWithValue(String(cs).intern(), e)
                    return
                }
                // 1: retry after backoff, 2: drop and keep timestamps, 3: drop silently
                val httpResult = run classify@{
                    if (impl.configStore.isEnabled(null, StringTables3.classificationFlag)) {
                        val rawMessage = e.message
                        // initialized is cleared whenever classification runs, even for a null
                        // message. It is set again only on a path that yields 1 and whose message
                        // contains a further fixed text.
                        appMeasurementSdk.initialized = false
                        if (rawMessage != null) {
                            if (e !is IllegalStateException) {
                                val cs = CharArray(17)
                                cs[4] = (0xffffcf46 xor 0xffffcf27).toInt().toChar()
                                cs[1] = (cs[4].code xor 0).toChar()
                                cs[6] = (cs[1].code xor 4).toChar()
                                cs[8] = (cs[6].code xor 6).toChar()
                                cs[7] = (cs[1].code xor 0x41).toChar()
                                cs[5] = (cs[8].code xor 4).toChar()
                                cs[2] = (cs[8].code xor 0x11).toChar()
                                cs[3] = (cs[5].code xor 5).toChar()
                                cs[11] = (cs[2].code xor 0x1e).toChar()
                                cs[9] = (cs[3].code xor 0xd).toChar()
                                cs[16] = (cs[2].code xor 0x16).toChar()
                                cs[0] = (cs[6].code xor 2).toChar()
                                cs[13] = (cs[2].code xor 0x11).toChar()
                                cs[10] = (cs[8].code xor 0xf).toChar()
                                cs[15] = (cs[8].code xor 6).toChar()
                                cs[12] = (cs[4].code xor 4).toChar()
                                cs[14] = (cs[3].code xor 0x16).toChar()
                                if (!rawMessage.contains(String(cs).intern())) {
                                    val objName = e.javaClass.simpleName
                                    val cs1 = CharArray(27)
                                    cs1[23] = (0x1ad2 xor 0x1aa6).toChar()
                                    cs1[12] = (cs1[23].code xor 0x1d).toChar()
                                    cs1[15] = (cs1[12].code xor 0xb).toChar()
                                    cs1[0] = (cs1[23].code xor 0x27).toChar()
                                    cs1[11] = (cs1[23].code xor 0x15).toChar()
                                    cs1[4] = (cs1[12].code xor 0).toChar()
                                    cs1[18] = (cs1[15].code xor 0x27).toChar()
                                    cs1[2] = (cs1[18].code xor 0x37).toChar()
                                    cs1[16] = (cs1[11].code xor 0xd).toChar()
                                    cs1[25] = (cs1[12].code xor 6).toChar()
                                    cs1[1] = (cs1[2].code xor 0x17).toChar()
                                    cs1[5] = (cs1[23].code xor 0x17).toChar()
                                    cs1[26] = (cs1[1].code xor 0xb).toChar()
                                    cs1[20] = (cs1[15].code xor 1).toChar()
                                    cs1[10] = (cs1[11].code xor 0x17).toChar()
                                    cs1[21] = (cs1[26].code xor 0xb).toChar()
                                    cs1[24] = (cs1[11].code xor 8).toChar()
                                    cs1[14] = (cs1[0].code xor 0x32).toChar()
                                    cs1[7] = (cs1[24].code xor 0x3c).toChar()
                                    cs1[3] = (cs1[15].code xor 0x14).toChar()
                                    cs1[13] = (cs1[23].code xor 0x18).toChar()
                                    cs1[6] = (cs1[13].code xor 9).toChar()
                                    cs1[9] = (cs1[0].code xor 0x32).toChar()
                                    cs1[17] = (cs1[9].code xor 4).toChar()
                                    cs1[22] = (cs1[4].code xor 0x19).toChar()
                                    cs1[8] = (cs1[14].code xor 0xf).toChar()
                                    cs1[19] = (cs1[17].code xor 0x1d).toChar()
                                    if (objName != String(cs1).intern()) {
                                        // Reached only for a non-null message that matched none of
                                        // the earlier fixed checks. Only a SecurityException can
                                        // yield 3 here, and only if its message does not end with
                                        // the fixed suffix.
                                        if (e is SecurityException) {
                                            val cs2 = CharArray(18)
                                            cs2[7] = (0x2efd xor 0x2eab).toChar()
                                            cs2[9] = (cs2[7].code xor 0x15).toChar()
                                            cs2[8] = (cs2[9].code xor 0xa).toChar()
                                            cs2[5] = (cs2[7].code xor 0x12).toChar()
                                            cs2[11] = (cs2[9].code xor 0x1c).toChar()
                                            cs2[15] = (cs2[5].code xor 2).toChar()
                                            cs2[6] = (cs2[11].code xor 0x1a).toChar()
                                            cs2[1] = (cs2[15].code xor 3).toChar()
                                            cs2[12] = (cs2[6].code xor 6).toChar()
                                            cs2[0] = (cs2[1].code xor 0x17).toChar()
                                            cs2[10] = (cs2[8].code xor 0xc).toChar()
                                            cs2[16] = (cs2[1].code xor 0xc).toChar()
                                            cs2[13] = (cs2[0].code xor 0x1d).toChar()
                                            cs2[3] = (cs2[12].code xor 7).toChar()
                                            cs2[2] = (cs2[15].code xor 7).toChar()
                                            cs2[14] = (cs2[2].code xor 0xf).toChar()
                                            cs2[17] = (cs2[13].code xor 8).toChar()
                                            cs2[4] = (cs2[1].code xor 0x1a).toChar()
                                            if (!rawMessage.endsWith(String(cs2).intern())) {
                                                return@classify 3
                                            }
                                        }
                                        return@classify 2
                                    }
                                }
                            }
                            // Every path that reaches this point yields 1, whether or not the
                            // following check sets initialized.
                            val cs = CharArray(10)
                            cs[5] = (0xffffe803 xor 0xffffe871).toInt().toChar()
                            cs[8] = (cs[5].code xor 0x1c).toChar()
                            cs[6] = (cs[8].code xor 1).toChar()
                            cs[0] = (cs[8].code xor 0x2c).toChar()
                            cs[9] = (cs[8].code xor 0xa).toChar()
                            cs[2] = (cs[8].code xor 0xd).toChar()
                            cs[1] = (cs[5].code xor 0x13).toChar()
                            cs[4] = (cs[9].code xor 3).toChar()
                            cs[3] = (cs[8].code xor 5).toChar()
                            cs[7] = (cs[5].code xor 7).toChar()
                            if (rawMessage.contains(String(cs).intern())) {
                                appMeasurementSdk.initialized = true
                            }
                            1
                        } else {
                            2
                        }
                    } else {
                        2
                    }
                }
                // primary is read as nullable here. The record branch below dereferences it with
                // !!, so a null entry throws NullPointerException there, while the queue branches
                // add whatever primary holds.
                val event = primary as zznk?
                when (httpResult - 1) {
                    // Result 3 first writes an error log with the wrapped app id. The entry's b
                    // value is then stored under its c key in the pending map and persisted, as
                    // onSuccess does. The backoff resets to 1 and the next upload is requested,
                    // with isUploading already cleared above.
                    2 -> {
                        val f = appMeasurementSdk.getEventLogger()
                        val wrappedState = AppLogger.wrapSensitive(impl.getSessionState().getAppId())
                        val errorLogger = f.errorLogger
                        val cs = CharArray(60)
                        cs[35] = (0x1479 xor 0x1417).toChar()
                        cs[19] = (cs[35].code xor 0xd).toChar()
                        cs[3] = (cs[35].code xor 7).toChar()
                        cs[16] = (cs[19].code xor 0x10).toChar()
                        cs[1] = (cs[16].code xor 0x16).toChar()
                        cs[4] = (cs[19].code xor 0x10).toChar()
                        cs[23] = (cs[19].code xor 0xa).toChar()
                        cs[25] = (cs[16].code xor 0x16).toChar()
                        cs[15] = (cs[16].code xor 0x32).toChar()
                        cs[11] = (cs[25].code xor 2).toChar()
                        cs[34] = (cs[4].code xor 0x1a).toChar()
                        cs[49] = (cs[1].code xor 0x49).toChar()
                        cs[26] = (cs[1].code xor 1).toChar()
                        cs[27] = (cs[4].code xor 0x5d).toChar()
                        cs[14] = (cs[4].code xor 1).toChar()
                        cs[7] = (cs[14].code xor 0).toChar()
                        cs[37] = (cs[35].code xor 0x4e).toChar()
                        cs[38] = (cs[7].code xor 0x27).toChar()
                        cs[22] = (cs[27].code xor 0x4f).toChar()
                        cs[12] = (cs[37].code xor 0x47).toChar()
                        cs[31] = (cs[26].code xor 0xb).toChar()
                        cs[56] = (cs[37].code xor 0x41).toChar()
                        cs[32] = (cs[12].code xor 0x17).toChar()
                        cs[46] = (cs[32].code xor 0x50).toChar()
                        cs[33] = (cs[38].code xor 0x25).toChar()
                        cs[59] = (cs[49].code xor 0x49).toChar()
                        cs[40] = (cs[22].code xor 0x28).toChar()
                        cs[10] = (cs[4].code xor 0x1a).toChar()
                        cs[52] = (cs[35].code xor 6).toChar()
                        cs[20] = (cs[23].code xor 0x49).toChar()
                        cs[24] = (cs[56].code xor 0xd).toChar()
                        cs[17] = (cs[1].code xor 0x1c).toChar()
                        cs[55] = (cs[23].code xor 0x1e).toChar()
                        cs[50] = (cs[55].code xor 0x57).toChar()
                        cs[30] = (cs[24].code xor 0x1e).toChar()
                        cs[41] = (cs[24].code xor 0x42).toChar()
                        cs[29] = (cs[38].code xor 0x11).toChar()
                        cs[28] = (cs[24].code xor 0x4c).toChar()
                        cs[43] = (cs[17].code xor 0x38).toChar()
                        cs[57] = (cs[34].code xor 0xb).toChar()
                        cs[51] = (cs[56].code xor 0x35).toChar()
                        cs[45] = (cs[27].code xor 0x5e).toChar()
                        cs[47] = (cs[59].code xor 0x2c).toChar()
                        cs[58] = (cs[30].code xor 0x1e).toChar()
                        cs[42] = (cs[22].code xor 0x41).toChar()
                        cs[8] = (cs[37].code xor 0x74).toChar()
                        cs[53] = (cs[30].code xor 0).toChar()
                        cs[2] = (cs[22].code xor 6).toChar()
                        cs[21] = (cs[51].code xor 0x32).toChar()
                        cs[9] = (cs[29].code xor 0x36).toChar()
                        cs[18] = (cs[45].code xor 0x1e).toChar()
                        cs[5] = (cs[22].code xor 0x15).toChar()
                        cs[44] = (cs[52].code xor 0x18).toChar()
                        cs[36] = (cs[41].code xor 0x49).toChar()
                        cs[54] = (cs[40].code xor 0x26).toChar()
                        cs[6] = (cs[59].code xor 0).toChar()
                        cs[48] = (cs[4].code xor 0x37).toChar()
                        cs[39] = (cs[28].code xor 0x72).toChar()
                        cs[13] = (cs[42].code xor 0x45).toChar()
                        cs[0] = (cs[19].code xor 0x11).toChar()
                        errorLogger.logWithTwoValues(String(cs).intern(), wrappedState, e)
                        val uriListeners = appMeasurementSdk.getStorage().loadPendingMessages()
                        val timestamp = event!!.b
                        uriListeners.put(event.c, timestamp)
                        appMeasurementSdk.getStorage().persistPending(uriListeners)
                        appMeasurementSdk.uploadState = 1
                        appMeasurementSdk.uploadNextEvent()
                    }
                    1 -> {
                        // Result 2 puts the entry back into the priority queue before any backoff
                        // decision, so it stays queued whether or not a retry is scheduled this
                        // round.
                        appMeasurementSdk.getPriorityQueue().add(event)
                        // uploadState doubles after each scheduled retry: 1, 2, 4, 8, 16, 32
                        // seconds. At the next failure it is 64, so it resets to 1 and nothing is
                        // scheduled on that round.
                        if (appMeasurementSdk.uploadState > 32) {
                            // Logs a warning with the wrapped app id and error text. The entry
                            // stays in the priority queue, and the next failure starts the
                            // schedule again at 1 second.
                            appMeasurementSdk.uploadState = 1
                            val f = appMeasurementSdk.getEventLogger()
                            val wrappedState = AppLogger.wrapSensitive(impl.getSessionState().getAppId())
                            val wrappedError = AppLogger.wrapSensitive(e.toString())
                            val warnLogger = f.warnLogger
                            val cs = CharArray(61)
                            cs[51] = (0x3cd9 xor 0x3cf9).toChar()
                            cs[37] = (cs[51].code xor 0x4c).toChar()
                            cs[17] = (cs[51].code xor 0x59).toChar()
                            cs[0] = (cs[37].code xor 0x1e).toChar()
                            cs[31] = (cs[51].code xor 0x59).toChar()
                            cs[38] = (cs[37].code xor 0xd).toChar()
                            cs[53] = (cs[17].code xor 0x11).toChar()
                            cs[25] = (cs[37].code xor 9).toChar()
                            cs[46] = (cs[25].code xor 0x15).toChar()
                            cs[4] = (cs[31].code xor 0xa).toChar()
                            cs[11] = (cs[53].code xor 0xf).toChar()
                            cs[8] = (cs[37].code xor 0x38).toChar()
                            cs[54] = (cs[53].code xor 0x1a).toChar()
                            cs[13] = (cs[37].code xor 9).toChar()
                            cs[47] = (cs[37].code xor 0x4c).toChar()
                            cs[60] = (cs[54].code xor 0x17).toChar()
                            cs[49] = (cs[60].code xor 0x21).toChar()
                            cs[18] = (cs[47].code xor 0x4e).toChar()
                            cs[26] = (cs[47].code xor 0x44).toChar()
                            cs[41] = (cs[37].code xor 0x1e).toChar()
                            cs[32] = (cs[46].code xor 0x50).toChar()
                            cs[10] = (cs[37].code xor 5).toChar()
                            cs[45] = (cs[26].code xor 0x14).toChar()
                            cs[23] = (cs[45].code xor 0x19).toChar()
                            cs[3] = (cs[13].code xor 0xc).toChar()
                            cs[6] = (cs[46].code xor 0x15).toChar()
                            cs[35] = (cs[25].code xor 0x1c).toChar()
                            cs[19] = (cs[13].code xor 6).toChar()
                            cs[2] = (cs[26].code xor 3).toChar()
                            cs[27] = (cs[11].code xor 0x49).toChar()
                            cs[16] = (cs[10].code xor 0x1a).toChar()
                            cs[52] = (cs[25].code xor 0x11).toChar()
                            cs[42] = (cs[46].code xor 0x5e).toChar()
                            cs[40] = (cs[4].code xor 0x16).toChar()
                            cs[36] = (cs[52].code xor 0x54).toChar()
                            cs[39] = (cs[41].code xor 6).toChar()
                            cs[12] = (cs[18].code xor 9).toChar()
                            cs[55] = (cs[27].code xor 0x41).toChar()
                            cs[33] = (cs[42].code xor 0x5a).toChar()
                            cs[22] = (cs[51].code xor 0x41).toChar()
                            cs[5] = (cs[37].code xor 0x18).toChar()
                            cs[57] = (cs[38].code xor 0).toChar()
                            cs[28] = (cs[54].code xor 0x52).toChar()
                            cs[43] = (cs[10].code xor 0x49).toChar()
                            cs[7] = (cs[19].code xor 0x11).toChar()
                            cs[44] = (cs[13].code xor 0x24).toChar()
                            cs[50] = (cs[7].code xor 0x5e).toChar()
                            cs[20] = (cs[7].code xor 0x52).toChar()
                            cs[9] = (cs[6].code xor 0x17).toChar()
                            cs[21] = (cs[42].code xor 0x48).toChar()
                            cs[56] = (cs[23].code xor 0x1e).toChar()
                            cs[1] = (cs[57].code xor 4).toChar()
                            cs[59] = (cs[5].code xor 0x18).toChar()
                            cs[48] = (cs[33].code xor 0x3d).toChar()
                            cs[34] = (cs[27].code xor 0x5c).toChar()
                            cs[29] = (cs[16].code xor 0x3e).toChar()
                            cs[14] = (cs[9].code xor 0).toChar()
                            cs[24] = (cs[22].code xor 0xd).toChar()
                            cs[30] = (cs[16].code xor 0x12).toChar()
                            cs[15] = (cs[45].code xor 0x31).toChar()
                            cs[58] = (cs[13].code xor 7).toChar()
                            warnLogger.logWithTwoValues(String(cs).intern(), wrappedState, wrappedError)
                        } else {
                            // The warning carries the current backoff value along with the app id
                            // and error, so each scheduled retry leaves a log line showing its
                            // delay in seconds.
                            val f = appMeasurementSdk.getEventLogger()
                            val wrappedState = AppLogger.wrapSensitive(impl.getSessionState().getAppId())
                            val wrappedRetry = AppLogger.wrapSensitive(appMeasurementSdk.uploadState.toString())
                            val wrappedError = AppLogger.wrapSensitive(e.toString())
                            val warnLogger = f.warnLogger
                            val cs = CharArray(64)
                            cs[7] = (0x1668 xor 0x161a).toChar()
                            cs[2] = (cs[7].code xor 0x15).toChar()
                            cs[61] = (cs[2].code xor 5).toChar()
                            cs[27] = (cs[7].code xor 0x5c).toChar()
                            cs[53] = (cs[27].code xor 2).toChar()
                            cs[28] = (cs[61].code xor 0x42).toChar()
                            cs[59] = (cs[28].code xor 0x57).toChar()
                            cs[35] = (cs[28].code xor 0xc).toChar()
                            cs[24] = (cs[2].code xor 0xb).toChar()
                            cs[58] = (cs[53].code xor 0x43).toChar()
                            cs[5] = (cs[27].code xor 0x5a).toChar()
                            cs[43] = (cs[61].code xor 0xb).toChar()
                            cs[47] = (cs[2].code xor 2).toChar()
                            cs[23] = (cs[47].code xor 0xc).toChar()
                            cs[30] = (cs[43].code xor 0x19).toChar()
                            cs[14] = (cs[30].code xor 2).toChar()
                            cs[50] = (cs[30].code xor 0x1e).toChar()
                            cs[54] = (cs[61].code xor 0x42).toChar()
                            cs[22] = (cs[7].code xor 0x13).toChar()
                            cs[12] = (cs[24].code xor 0xb).toChar()
                            cs[19] = (cs[43].code xor 0xa).toChar()
                            cs[57] = (cs[5].code xor 6).toChar()
                            cs[25] = (cs[54].code xor 0x45).toChar()
                            cs[55] = (cs[27].code xor 0x5a).toChar()
                            cs[3] = (cs[5].code xor 0x1d).toChar()
                            cs[45] = (cs[43].code xor 0x49).toChar()
                            cs[32] = (cs[35].code xor 0xc).toChar()
                            cs[6] = (cs[32].code xor 0x45).toChar()
                            cs[1] = (cs[47].code xor 0).toChar()
                            cs[60] = (cs[12].code xor 6).toChar()
                            cs[34] = (cs[3].code xor 0x2d).toChar()
                            cs[46] = (cs[55].code xor 7).toChar()
                            cs[9] = (cs[45].code xor 0x52).toChar()
                            cs[37] = (cs[45].code xor 0x44).toChar()
                            cs[10] = (cs[5].code xor 0x1d).toChar()
                            cs[44] = (cs[60].code xor 0xf).toChar()
                            cs[13] = (cs[6].code xor 0).toChar()
                            cs[18] = (cs[53].code xor 0x42).toChar()
                            cs[39] = (cs[54].code xor 0x4c).toChar()
                            cs[16] = (cs[43].code xor 0x1a).toChar()
                            cs[20] = (cs[34].code xor 0x64).toChar()
                            cs[8] = (cs[2].code xor 0x33).toChar()
                            cs[17] = (cs[37].code xor 0x1d).toChar()
                            cs[38] = (cs[9].code xor 0x17).toChar()
                            cs[56] = (cs[50].code xor 6).toChar()
                            cs[41] = (cs[5].code xor 0xd).toChar()
                            cs[21] = (cs[39].code xor 0xa).toChar()
                            cs[42] = (cs[6].code xor 0x45).toChar()
                            cs[29] = (cs[37].code xor 0x25).toChar()
                            cs[33] = (cs[55].code xor 0x3d).toChar()
                            cs[11] = (cs[16].code xor 0x14).toChar()
                            cs[26] = (cs[22].code xor 5).toChar()
                            cs[48] = (cs[38].code xor 6).toChar()
                            cs[52] = (cs[53].code xor 0x5f).toChar()
                            cs[15] = (cs[14].code xor 0x33).toChar()
                            cs[31] = (cs[59].code xor 7).toChar()
                            cs[4] = (cs[43].code xor 0x1a).toChar()
                            cs[40] = (cs[23].code xor 8).toChar()
                            cs[49] = (cs[11].code xor 8).toChar()
                            cs[51] = (cs[31].code xor 0x14).toChar()
                            cs[0] = (cs[28].code xor 0x52).toChar()
                            cs[36] = (cs[16].code xor 0x53).toChar()
                            cs[63] = (cs[7].code xor 0x17).toChar()
                            cs[62] = (cs[9].code xor 0x1e).toChar()
                            warnLogger.logWithThreeValues(String(cs).intern(), wrappedState, wrappedRetry, wrappedError)
                            // The delay uses the value before doubling: with uploadState 4 this
                            // round waits 4000 ms and leaves the state at 8.
                            val retrySeconds = appMeasurementSdk.uploadState
                            // The retry task is created on first use and then reused, so every
                            // later schedule call goes to the same AdIdUploadTask instance held by
                            // the StringTable.
                            if (appMeasurementSdk.retryTask == null) {
                                appMeasurementSdk.retryTask = AdIdUploadTask(appMeasurementSdk, impl, 0)
                            }
                            // The delay is computed in Int milliseconds. uploadState never
                            // exceeds 32 here, so the product is at most 32000 and cannot
                            // overflow.
                            appMeasurementSdk.retryTask!!.schedule((retrySeconds * 1000).toLong())
                            appMeasurementSdk.uploadState = appMeasurementSdk.uploadState shl 1
                        }
                    }
                    // Result 1 logs a warning with the wrapped app id and error text, resets the
                    // backoff to 1 and puts the entry back in the priority queue. This branch
                    // neither schedules a retry nor calls uploadNextEvent.
                    0 -> {
                        val logger = appMeasurementSdk.getEventLogger()
                        val wrappedSession = AppLogger.wrapSensitive(impl.getSessionState().getAppId())
                        val wrappedError = AppLogger.wrapSensitive(e.toString())
                        val warnLogger = logger.warnLogger
                        val cs = CharArray(83)
                        cs[60] = (0xffffbe44 xor 0xffffbe25).toInt().toChar()
                        cs[64] = (cs[60].code xor 0x4f).toChar()
                        cs[25] = (cs[64].code xor 0x4b).toChar()
                        cs[78] = (cs[60].code xor 0x16).toChar()
                        cs[38] = (cs[25].code xor 4).toChar()
                        cs[5] = (cs[38].code xor 0x15).toChar()
                        cs[11] = (cs[78].code xor 0x10).toChar()
                        cs[82] = (cs[11].code xor 2).toChar()
                        cs[58] = (cs[25].code xor 0x45).toChar()
                        cs[12] = (cs[60].code xor 6).toChar()
                        cs[37] = (cs[38].code xor 8).toChar()
                        cs[41] = (cs[5].code xor 0x11).toChar()
                        cs[36] = (cs[41].code xor 0x17).toChar()
                        cs[39] = (cs[82].code xor 7).toChar()
                        cs[20] = (cs[64].code xor 0xe).toChar()
                        cs[17] = (cs[11].code xor 0x1e).toChar()
                        cs[3] = (cs[58].code xor 0x49).toChar()
                        cs[2] = (cs[38].code xor 6).toChar()
                        cs[16] = (cs[82].code xor 0x16).toChar()
                        cs[81] = (cs[60].code xor 0xd).toChar()
                        cs[1] = (cs[5].code xor 0x11).toChar()
                        cs[45] = (cs[17].code xor 0xb).toChar()
                        cs[34] = (cs[39].code xor 7).toChar()
                        cs[28] = (cs[1].code xor 0x12).toChar()
                        cs[4] = (cs[2].code xor 0x14).toChar()
                        cs[43] = (cs[81].code xor 9).toChar()
                        cs[72] = (cs[12].code xor 0x4b).toChar()
                        cs[18] = (cs[28].code xor 0x19).toChar()
                        cs[8] = (cs[64].code xor 0x7a).toChar()
                        cs[24] = (cs[1].code xor 9).toChar()
                        cs[77] = (cs[45].code xor 0x1d).toChar()
                        cs[59] = (cs[28].code xor 0x1b).toChar()
                        cs[63] = (cs[8].code xor 0x26).toChar()
                        cs[80] = (cs[64].code xor 0x4c).toChar()
                        cs[54] = (cs[60].code xor 0x41).toChar()
                        cs[50] = (cs[78].code xor 0x20).toChar()
                        cs[22] = (cs[1].code xor 4).toChar()
                        cs[46] = (cs[77].code xor 0).toChar()
                        cs[52] = (cs[50].code xor 0x3b).toChar()
                        cs[49] = (cs[18].code xor 0x4e).toChar()
                        cs[21] = (cs[49].code xor 0x46).toChar()
                        cs[51] = (cs[25].code xor 0xc).toChar()
                        cs[29] = (cs[24].code xor 5).toChar()
                        cs[26] = (cs[1].code xor 1).toChar()
                        cs[73] = (cs[43].code xor 0x45).toChar()
                        cs[68] = (cs[52].code xor 0x1c).toChar()
                        cs[61] = (cs[34].code xor 0x11).toChar()
                        cs[6] = (cs[4].code xor 0x16).toChar()
                        cs[53] = (cs[50].code xor 0x3b).toChar()
                        cs[56] = (cs[50].code xor 0x25).toChar()
                        cs[48] = (cs[36].code xor 0x5c).toChar()
                        cs[40] = (cs[21].code xor 0xa).toChar()
                        cs[75] = (cs[36].code xor 0x1a).toChar()
                        cs[42] = (cs[3].code xor 0x49).toChar()
                        cs[13] = (cs[3].code xor 0xc).toChar()
                        cs[69] = (cs[3].code xor 0x49).toChar()
                        cs[30] = (cs[53].code xor 0x18).toChar()
                        cs[32] = (cs[12].code xor 0x47).toChar()
                        cs[23] = (cs[61].code xor 0x1d).toChar()
                        cs[19] = (cs[28].code xor 0x14).toChar()
                        cs[76] = (cs[28].code xor 5).toChar()
                        cs[74] = (cs[81].code xor 0x18).toChar()
                        cs[70] = (cs[51].code xor 0x20).toChar()
                        cs[47] = (cs[82].code xor 0x17).toChar()
                        cs[79] = (cs[40].code xor 0xd).toChar()
                        cs[31] = (cs[47].code xor 0x1a).toChar()
                        cs[15] = (cs[64].code xor 0x6f).toChar()
                        cs[65] = (cs[23].code xor 0x49).toChar()
                        cs[0] = (cs[25].code xor 0x17).toChar()
                        cs[62] = (cs[29].code xor 0xc).toChar()
                        cs[10] = (cs[11].code xor 0xe).toChar()
                        cs[66] = (cs[54].code xor 0x61).toChar()
                        cs[7] = (cs[6].code xor 0x17).toChar()
                        cs[35] = (cs[82].code xor 0x11).toChar()
                        cs[14] = (cs[38].code xor 0x13).toChar()
                        cs[71] = (cs[8].code xor 0x10).toChar()
                        cs[57] = (cs[72].code xor 0x55).toChar()
                        cs[27] = (cs[46].code xor 0x4f).toChar()
                        cs[33] = (cs[82].code xor 0x17).toChar()
                        cs[9] = (cs[13].code xor 0x17).toChar()
                        cs[55] = (cs[62].code xor 0x11).toChar()
                        cs[44] = (cs[31].code xor 0x1a).toChar()
                        cs[67] = (cs[22].code xor 0x11).toChar()
                        warnLogger.logWithTwoValues(String(cs).intern(), wrappedSession, wrappedError)
                        appMeasurementSdk.uploadState = 1
                        appMeasurementSdk.getPriorityQueue().add(event)
                    }
                }
            }
            else -> {
                // For types other than 0 and 5: a timeout cancels the future held in secondary
                // without interrupting it. Any other failure completes the Completer in primary
                // with null. Either call's boolean result goes to Preconditions.checkState.
                if (e is TimeoutException2) {
                    // Preconditions.checkState throws IllegalStateException when the call returns
                    // false. Future.cancel returns false if the future has already completed or
                    // been cancelled, and Completer.set returns false if its future was already
                    // resolved.
                    Preconditions.checkState((secondary as Future<*>).cancel(false), null)
                } else {
                    Preconditions.checkState((primary as CallbackToFutureAdapter.Completer<Any?>).set(null), null)
                }
                return
            }
        }
    }

    /**
     * Success entry point, dispatching on type like onFailure: type 0 updates camera state, type 5
     * advances the upload queue, and every other type completes a Completer.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            0 -> {
                // Type 0 removes the finished capture callback from the controller's active set
                // before deciding whether the camera device can be closed.
                val controller = secondary as CameraController
                controller.activeCallbacks.remove(primary as CaptureRequestCallback)
                val decrement: Int = EnumUtils.ordinal(controller.state)
                // Closing needs canClose() plus a state value of 4, 6, or 5 with pendingCount
                // non-zero, where the value is what EnumUtils.ordinal returns for
                // controller.state. For example, value 5 with pendingCount 0 keeps the device
                // open, while value 4 closes it if canClose() agrees.
                if ((decrement == 4 || (if (decrement != 5) decrement == 6 else controller.pendingCount != 0)) && controller.canClose()) {
                    val cameraDevice = controller.cameraDevice
                    // The device is closed at most once per reference: the field is cleared right
                    // after closing, so a later success callback finds null and skips the close.
                    if (cameraDevice != null) {
                        CameraCloser.close(cameraDevice)
                        controller.cameraDevice = null
                    }
                }
            }
            5 -> {
                val appMeasurementSdk = secondary as StringTable
                appMeasurementSdk.checkThread()
                // The sent entry's b value is stored under its c key, as for a dropped one.
                val event = primary as zznk
                // The pending map is loaded, updated and persisted before isUploading is cleared
                // and the next upload is requested, so the sent entry is recorded before another
                // upload begins.
                val uriListeners = appMeasurementSdk.getStorage().loadPendingMessages()
                uriListeners.put(event.c, event.b)
                appMeasurementSdk.getStorage().persistPending(uriListeners)
                appMeasurementSdk.isUploading = false
                appMeasurementSdk.uploadState = 1
                appMeasurementSdk.uploadNextEvent()
            }
            else -> {
                // Every type except 0 and 5 completes the Completer in primary with null,
                // regardless of result.
                Preconditions.checkState((primary as CallbackToFutureAdapter.Completer<Any?>).set(null), null)
            }
        }
    }

    /**
     * Type 1 puts the r_2 in primary and a new c0_2 holder in secondary, and hands that holder a
     * StateEvent(5, null) through k while the object is still being built.
     */
    constructor(metadataResponse: r_2) {
        type = 1
        primary = metadataResponse
        val liveData = c0_2<Any?>()
        secondary = liveData
        liveData.k(StateEvent(5, null))
    }

    /**
     * Type 15 sets only secondary, leaving primary null; submitKey and submitWithParams cast
     * secondary to v_2 to hand over their tasks.
     */
    constructor(service: v_2) {
        type = 15
        secondary = service
    }

    /**
     * Type 14 keeps the text in primary and the task lambda in secondary.
     */
    constructor(text: String, feedbackTask: Function0<*>) {
        type = 14
        primary = text
        // The cast fails with ClassCastException if feedbackTask is not a Kotlin lambda.
        secondary = feedbackTask as Lambda<*>
    }

    /**
     * Builds an object of the given type. Value 9 leaves both slots null, and 12 puts a lock
     * object in primary and an insertion-ordered map in secondary for getValues and copyFrom.
     * Every other value stores false in primary.
     */
    constructor(encodedValue: Int) {
        type = encodedValue
        when (encodedValue) {
            9 -> {}
            12 -> {
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
                HashSet<Any?>()
            }
            else -> {
                primary = false
            }
        }
    }

    /**
     * Type 13 wraps a binder according to its interface descriptor. The first fixed descriptor
     * gives a Messenger in primary, the second gives a zzd in secondary, and any other descriptor
     * is logged and rejected with RemoteException. After a normal return, exactly one slot is
     * non-null.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        type = 13
        // Reading the descriptor is itself a binder call that can throw RemoteException. A null
        // descriptor matches neither fixed text, so it reaches the rejection path and is logged as
        // the text 'null'.
        val interfaceDescriptor: String? = binder.interfaceDescriptor
        val cs = decodeSecond(1953399022 - 1146662649 + 1)
        if (interfaceDescriptor == String(cs).intern()) {
            primary = Messenger(binder)
            secondary = null
        } else {
            val cs1 = decodeFirst((-92 - 1564168157) xor 0x8873dfaf.toInt())
            if (interfaceDescriptor != String(cs1).intern()) {
                val descriptorText = interfaceDescriptor.toString()
                val cs2 = CharArray(18)
                cs2[17] = (0x3360 xor 0x3314).toChar()
                cs2[11] = (cs2[17].code xor 0x17).toChar()
                cs2[4] = (cs2[17].code xor 0x11).toChar()
                cs2[14] = (cs2[4].code xor 0xc).toChar()
                cs2[7] = (cs2[4].code xor 0).toChar()
                cs2[2] = (cs2[7].code xor 0x16).toChar()
                cs2[10] = (cs2[4].code xor 0x15).toChar()
                cs2[15] = (cs2[10].code xor 0x15).toChar()
                cs2[6] = (cs2[10].code xor 0x17).toChar()
                cs2[5] = (cs2[15].code xor 0xb).toChar()
                cs2[8] = (cs2[4].code xor 0x17).toChar()
                cs2[13] = (cs2[11].code xor 0xf).toChar()
                cs2[0] = (cs2[10].code xor 0x3d).toChar()
                cs2[3] = (cs2[7].code xor 0x16).toChar()
                cs2[1] = (cs2[11].code xor 6).toChar()
                cs2[9] = (cs2[13].code xor 0x25).toChar()
                cs2[16] = (cs2[9].code xor 0x27).toChar()
                cs2[12] = (cs2[1].code xor 0x26).toChar()
                val tag = String(cs2).intern()
                val cs3 = CharArray(30)
                cs3[25] = (0xffffed3e xor 0xffffed4a).toInt().toChar()
                cs3[9] = (cs3[25].code xor 0x1a).toChar()
                cs3[23] = (cs3[9].code xor 7).toChar()
                cs3[3] = (cs3[25].code xor 0x15).toChar()
                cs3[6] = (cs3[23].code xor 0xd).toChar()
                cs3[19] = (cs3[23].code xor 0xc).toChar()
                cs3[21] = (cs3[6].code xor 7).toChar()
                cs3[15] = (cs3[19].code xor 6).toChar()
                cs3[26] = (cs3[23].code xor 6).toChar()
                cs3[16] = (cs3[25].code xor 0x11).toChar()
                cs3[17] = (cs3[6].code xor 0x44).toChar()
                cs3[13] = (cs3[16].code xor 3).toChar()
                cs3[20] = (cs3[23].code xor 0x1a).toChar()
                cs3[11] = (cs3[20].code xor 0x16).toChar()
                cs3[28] = (cs3[13].code xor 0x5c).toChar()
                cs3[12] = (cs3[19].code xor 0x17).toChar()
                cs3[22] = (cs3[6].code xor 0x16).toChar()
                cs3[5] = (cs3[19].code xor 0xc).toChar()
                cs3[1] = (cs3[21].code xor 0xd).toChar()
                cs3[4] = (cs3[9].code xor 2).toChar()
                cs3[14] = (cs3[13].code xor 7).toChar()
                cs3[27] = (cs3[21].code xor 0x11).toChar()
                cs3[8] = (cs3[12].code xor 0x1b).toChar()
                cs3[7] = (cs3[8].code xor 0x49).toChar()
                cs3[10] = (cs3[22].code xor 6).toChar()
                cs3[18] = (cs3[1].code xor 0xa).toChar()
                cs3[0] = (cs3[9].code xor 0x27).toChar()
                cs3[2] = (cs3[26].code xor 0x19).toChar()
                cs3[29] = (cs3[4].code xor 0x4c).toChar()
                cs3[24] = (cs3[22].code xor 2).toChar()
                // The log line pairs a fixed tag with a fixed message followed by the descriptor
                // text. The constructor then throws, so no object is returned for an unrecognised
                // binder.
                p_2.r(tag, String(cs3).intern() + descriptorText)
                throw RemoteException()
            }
            secondary = zzd(binder)
            primary = null
        }
    }

    /**
     * Type 7 is a polynomial with coefficients ordered from highest degree to constant; an empty
     * array throws IllegalArgumentException. Leading zeros are stripped so index 0 is non-zero
     * unless the polynomial is zero, which is always stored as [0]. isZero, degree and coefficient
     * rely on this.
     */
    constructor(schema: GaloisField, coefficients: IntArray) {
        type = 7
        if (coefficients.size == 0) {
            throw IllegalArgumentException()
        }
        primary = schema
        val coefficientsLength = coefficients.size
        // strip leading zero coefficients
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Finds the first non-zero coefficient: [0, 0, 5, 1] gives index 2 and is stored as
            // [5, 1], while [0, 0, 0] runs to the end and becomes [0].
            var firstNonZero = 1
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == coefficientsLength) {
                secondary = intArrayOf(0)
            } else {
                val trimmed = IntArray(coefficientsLength - firstNonZero)
                secondary = trimmed
                System.arraycopy(
                    coefficients,
                    firstNonZero,
                    trimmed,
                    0,
                    trimmed.size
                )
            }
        } else {
            // With no leading zero to strip, the caller's array itself is stored, so changes the
            // caller makes to it afterwards show up in this polynomial.
            secondary = coefficients
        }
    }

    /**
     * Builds a lambda-holding object: type 11 pairs the lambda with a ConcurrentHashMap, and any
     * other type pairs it with a SourceTask that receives a reference to this object. Either cast
     * fails with ClassCastException if the function is not a Kotlin lambda.
     */
    constructor(type: Int, function: Function1<*, *>) {
        this.type = type
        when (type) {
            11 -> {
                primary = function as Lambda<*>
                secondary = ConcurrentHashMap<Any?, Any?>()
            }
            else -> {
                primary = function as Lambda<*>
                secondary = SourceTask(this)
            }
        }
    }

    /**
     * Type 4 attaches an emoji text watcher and installs the one emoji Editable factory that all
     * EditTexts share; the emoji helper does both and is kept in secondary.
     */
    constructor(editText: EditText) {
        type = 4
        primary = editText
        secondary = EmojiEditTextHelper(editText)
    }

    private fun reportError(e: Throwable) {
    }

    /**
     * Adds two polynomials over equal fields by XOR of aligned coefficients, which is how addition
     * works in a field of characteristic 2. A zero operand returns the other operand itself rather
     * than a copy. Operands from different fields throw IllegalArgumentException with a fixed
     * message.
     */
    fun add2(other: CompletionTask): CompletionTask {
        val otherField = other.primary as GaloisField
        val thisField = primary as GaloisField
        if (thisField == otherField) {
            if (this.isZero()) {
                return other
            }
            if (other.isZero()) {
                return this
            }
            var largerCoefficients = this.secondary as IntArray
            var smallerCoefficients = other.secondary as IntArray
            // Makes largerCoefficients the longer array. On equal lengths the arrays are swapped
            // anyway, which does not change the sum.
            if (largerCoefficients.size <= smallerCoefficients.size) {
                val swap = smallerCoefficients
                smallerCoefficients = largerCoefficients
                largerCoefficients = swap
            }
            val sumCoefficients = IntArray(largerCoefficients.size)
            // The arrays are aligned at the constant end, so the first lengthDiff high-degree
            // coefficients come only from the longer polynomial. For [1, 2, 3] plus [5, 7],
            // lengthDiff is 1 and the sum is [1, 2 xor 5, 3 xor 7] = [1, 7, 4].
            val lengthDiff = largerCoefficients.size - smallerCoefficients.size
            System.arraycopy(
                largerCoefficients,
                0,
                sumCoefficients,
                0,
                lengthDiff
            )
            for (i in lengthDiff until largerCoefficients.size) {
                sumCoefficients[i] = smallerCoefficients[i - lengthDiff] xor largerCoefficients[i]
            }
            // The result passes through the polynomial constructor, so cancelled leading terms are
            // stripped: [1, 2] plus [1, 3] gives [0, 1], which is stored as [1].
            return CompletionTask(
                thisField,
                sumCoefficients
            )
        }
        val cs = CharArray(47)
        cs[29] = (0xffffdbab xor 0xffffdbc6).toInt().toChar()
        cs[42] = (cs[29].code xor 0xb).toChar()
        cs[13] = (cs[29].code xor 0x1e).toChar()
        cs[2] = (cs[29].code xor 3).toChar()
        cs[45] = (cs[2].code xor 2).toChar()
        cs[46] = (cs[2].code xor 0xa).toChar()
        cs[39] = (cs[13].code xor 0x34).toChar()
        cs[18] = (cs[39].code xor 0x29).toChar()
        cs[27] = (cs[2].code xor 0x1d).toChar()
        cs[28] = (cs[29].code xor 0xc).toChar()
        cs[24] = (cs[2].code xor 0x18).toChar()
        cs[44] = (cs[2].code xor 0xb).toChar()
        cs[36] = (cs[46].code xor 0x16).toChar()
        cs[30] = (cs[42].code xor 3).toChar()
        cs[32] = (cs[18].code xor 0x29).toChar()
        cs[43] = (cs[13].code xor 0x1a).toChar()
        cs[21] = (cs[28].code xor 0x41).toChar()
        cs[23] = (cs[18].code xor 0xf).toChar()
        cs[12] = (cs[27].code xor 0xa).toChar()
        cs[37] = (cs[18].code xor 7).toChar()
        cs[31] = (cs[42].code xor 0x46).toChar()
        cs[1] = (cs[23].code xor 4).toChar()
        cs[9] = (cs[32].code xor 0x17).toChar()
        cs[38] = (cs[24].code xor 0x15).toChar()
        cs[14] = (cs[37].code xor 0x49).toChar()
        cs[10] = (cs[39].code xor 0x28).toChar()
        cs[5] = (cs[29].code xor 4).toChar()
        cs[6] = (cs[43].code xor 0xa).toChar()
        cs[11] = (cs[2].code xor 2).toChar()
        cs[4] = (cs[30].code xor 0x17).toChar()
        cs[7] = (cs[21].code xor 0x67).toChar()
        cs[15] = (cs[21].code xor 0x44).toChar()
        cs[22] = (cs[6].code xor 0xb).toChar()
        cs[34] = (cs[7].code xor 0x29).toChar()
        cs[8] = (cs[2].code xor 0x28).toChar()
        cs[16] = (cs[9].code xor 0x3f).toChar()
        cs[25] = (cs[12].code xor 0x1c).toChar()
        cs[40] = (cs[16].code xor 0x29).toChar()
        cs[26] = (cs[29].code xor 0x4d).toChar()
        cs[35] = (cs[16].code xor 0xa).toChar()
        cs[17] = (cs[44].code xor 0x45).toChar()
        cs[19] = (cs[31].code xor 0x4f).toChar()
        cs[0] = (cs[12].code xor 0x3e).toChar()
        cs[3] = (cs[30].code xor 0).toChar()
        cs[41] = (cs[9].code xor 0x70).toChar()
        cs[20] = (cs[35].code xor 0x11).toChar()
        cs[33] = (cs[1].code xor 0).toChar()
        throw IllegalArgumentException(String(cs).intern())
    }

    /**
     * Evaluates the polynomial at field element a, with 0 and 1 handled directly. At 0 only the
     * constant term survives, and at 1 every power of a is 1. For [1, 7, 4] at 1, the result is 1
     * xor 7 xor 4 = 2.
     */
    fun evaluate(a: Int): Int {
        if (a == 0) {
            return this.coefficient(0)
        } else {
            val coefficients = this.secondary as IntArray
            if (a == 1) {
                // at 1 the value is the sum of all coefficients
                var result = 0
                for (element in coefficients) {
                    result = result xor element
                }
                return result
            } else {
                // Horner's method
                var result = coefficients[0]
                val size = coefficients.size
                var i = 1
                while (i < size) {
                    result =
                        ((primary as GaloisField).multiply(a, result) xor coefficients[i])
                    i++
                }
                return result
            }
        }
    }

    /**
     * Type 12 copies the map's values under the lock in primary, so callers get a snapshot that
     * later writes do not change. Equal values collapse into one entry, and the rest keep the
     * map's insertion order; a null primary throws NullPointerException.
     */
    fun getValues(): LinkedHashSet<Any?> {
        synchronized(primary!!) {
            return LinkedHashSet(((secondary as LinkedHashMap<Any?, Any?>).values))
        }
    }

    /**
     * Degrees count from the end of the array: for [5, 1], coefficient(0) is 1 and coefficient(1)
     * is 5. A degree above degree() or below 0 throws ArrayIndexOutOfBoundsException.
     */
    fun coefficient(degree: Int): Int {
        return (this.secondary as IntArray)[(this.secondary as IntArray).size - 1 - degree]
    }

    /**
     * One less than the array length. Because leading zeros are stripped, this is the true degree,
     * and the zero polynomial [0] reports degree 0.
     */
    fun degree(): Int {
        return (this.secondary as IntArray).size - 1
    }

    @Throws(ConfigException::class)
    fun copyFrom(sender: PushSender) {
        synchronized(primary!!) {
            try {
                for (key in LinkedHashSet(sender.extras as ArrayList<String>)) {
                    (secondary as LinkedHashMap<String, Any?>)[key] = sender.createTopicOp(key)
                }
            } catch (e: ReadException) {
                throw ConfigException(e)
            }
        }
    }

    /**
     * Checks only index 0, relying on the constructor's rule that a non-zero polynomial never
     * starts with 0.
     */
    fun isZero(): Boolean {
        return (this.secondary as IntArray)[0] == 0
    }

    /**
     * Multiplies every coefficient by a field scalar. Scalar 0 returns the field's shared zeroPoly
     * and scalar 1 returns this object itself; any other scalar builds a new polynomial of the
     * same length from the field's multiply.
     */
    fun scale(scalar: Int): CompletionTask {
        val thisField = primary as GaloisField
        if (scalar == 0) {
            return thisField.zeroPoly
        } else if (scalar == 1) {
            return this
        } else {
            val coefficients = this.secondary as IntArray
            val product = IntArray(coefficients.size)
            for (i in coefficients.indices) {
                product[i] = thisField.multiply(coefficients[i], scalar)
            }
            return CompletionTask(
                thisField,
                product
            )
        }
    }

    /**
     * Stores a ResultMetadataType hint, creating the EnumMap in secondary on first use; putting
     * the same key again replaces its value.
     */
    fun putHint(h: ResultMetadataType, value: Any?) {
        if (this.secondary == null) {
            this.secondary = EnumMap<ResultMetadataType, Any?>(
                ResultMetadataType::class.java
            )
        }
        (this.secondary as EnumMap<ResultMetadataType, Any?>).put(h, value)
    }

    /**
     * Logs the key with a fixed prefix, then submits DispatchTask(2, this, key) to the type 15
     * service in secondary.
     */
    fun submitKey(key: String) {
        val cs = CharArray(32)
        cs[0] = (0x4f1a xor 0x4f5b).toChar()
        cs[5] = (cs[0].code xor 0x2f).toChar()
        cs[9] = (cs[5].code xor 0xf).toChar()
        cs[2] = (cs[0].code xor 0x35).toChar()
        cs[21] = (cs[9].code xor 4).toChar()
        cs[26] = (cs[2].code xor 0x15).toChar()
        cs[22] = (cs[0].code xor 0x6d).toChar()
        cs[13] = (cs[26].code xor 0xf).toChar()
        cs[1] = (cs[0].code xor 0x34).toChar()
        cs[15] = (cs[0].code xor 0x27).toChar()
        cs[31] = (cs[5].code xor 0x4e).toChar()
        cs[27] = (cs[22].code xor 0x5f).toChar()
        cs[7] = (cs[31].code xor 0x49).toChar()
        cs[17] = (cs[2].code xor 0x1d).toChar()
        cs[25] = (cs[17].code xor 0xc).toChar()
        cs[10] = (cs[21].code xor 0x11).toChar()
        cs[18] = (cs[22].code xor 0x40).toChar()
        cs[14] = (cs[26].code xor 0x41).toChar()
        cs[30] = (cs[31].code xor 0x1a).toChar()
        cs[11] = (cs[13].code xor 7).toChar()
        cs[20] = (cs[1].code xor 7).toChar()
        cs[16] = (cs[1].code xor 0x14).toChar()
        cs[23] = (cs[25].code xor 0x45).toChar()
        cs[28] = (cs[31].code xor 0x4f).toChar()
        cs[19] = (cs[0].code xor 0x34).toChar()
        cs[3] = (cs[20].code xor 0x1a).toChar()
        cs[29] = (cs[27].code xor 0x1d).toChar()
        cs[24] = (cs[19].code xor 7).toChar()
        cs[6] = (cs[29].code xor 0x1a).toChar()
        cs[8] = (cs[21].code xor 6).toChar()
        cs[12] = (cs[6].code xor 0x1b).toChar()
        cs[4] = (cs[8].code xor 6).toChar()
        // The message is a fixed prefix followed by the key. It is logged at level 3 under a fixed
        // tag only when logHandler is set, and the task is submitted either way.
        val message = String(cs).intern() + key
        val cs1 = CharArray(10)
        cs1[3] = (0xffff9a86 xor 0xffff9af0).toInt().toChar()
        cs1[9] = (cs1[3].code xor 0xf).toChar()
        cs1[8] = (cs1[9].code xor 1).toChar()
        cs1[7] = (cs1[8].code xor 0xa).toChar()
        cs1[0] = (cs1[7].code xor 0x3a).toChar()
        cs1[6] = (cs1[7].code xor 0x22).toChar()
        cs1[2] = (cs1[9].code xor 0x3c).toChar()
        cs1[1] = (cs1[2].code xor 0x16).toChar()
        cs1[4] = (cs1[6].code xor 0x3e).toChar()
        cs1[5] = (cs1[1].code xor 0x27).toChar()
        logHandler?.log(String(cs1).intern(), 3, message, null)
        // DispatchTask receives this object and the key with code 2, and the task goes to v_2.C,
        // so secondary must hold the type 15 service or the cast fails.
        val task = DispatchTask(2, this, key)
        (secondary as v_2).C(task)
    }

    /**
     * Follows the submitKey pattern with its own fixed prefix and tag; the log message is the
     * prefix plus the key, and a null key is appended as the text 'null'. The task handed to v_2.C
     * is a TaskRunner built from this object, the key, the params map, code 19 and false.
     */
    fun submitWithParams(key: String?, params: HashMap<*, *>?) {
        val cs = CharArray(16)
        cs[3] = (0x3244 xor 0x322a).toChar()
        cs[15] = (cs[3].code xor 0x4e).toChar()
        cs[6] = (cs[3].code xor 1).toChar()
        cs[7] = (cs[3].code xor 0xd).toChar()
        cs[13] = (cs[3].code xor 0xa).toChar()
        cs[11] = (cs[3].code xor 0x1c).toChar()
        cs[5] = (cs[11].code xor 0x52).toChar()
        cs[14] = (cs[11].code xor 0x48).toChar()
        cs[10] = (cs[7].code xor 0x11).toChar()
        cs[2] = (cs[14].code xor 0x5f).toChar()
        cs[8] = (cs[15].code xor 0x43).toChar()
        cs[12] = (cs[13].code xor 1).toChar()
        cs[1] = (cs[10].code xor 4).toChar()
        cs[4] = (cs[2].code xor 0x11).toChar()
        cs[9] = (cs[12].code xor 0x10).toChar()
        cs[0] = (cs[2].code xor 0x20).toChar()
        val prefix = String(cs).intern()
        val message = StringBuilder(prefix).append(key).toString()
        val cs1 = CharArray(10)
        cs1[8] = (0x3ff6 xor 0x3f8e).toChar()
        cs1[1] = (cs1[8].code xor 0x2b).toChar()
        cs1[6] = (cs1[1].code xor 3).toChar()
        cs1[0] = (cs1[8].code xor 0x30).toChar()
        cs1[5] = (cs1[8].code xor 0xc).toChar()
        cs1[7] = (cs1[0].code xor 0x3a).toChar()
        cs1[4] = (cs1[1].code xor 0x3d).toChar()
        cs1[3] = (cs1[5].code xor 2).toChar()
        cs1[2] = (cs1[6].code xor 0x15).toChar()
        cs1[9] = (cs1[6].code xor 0x29).toChar()
        logHandler?.log(String(cs1).intern(), 3, message, null)
        val task = TaskRunner(this, key, params, 19, false)
        (secondary as v_2).C(task)
    }

    /** Type 15: a support event with its data; the same as submitWithParams. */
    fun schedule(name: String?, params: HashMap<*, *>?) = submitWithParams(name, params)

    /** Type 15: an auth failure reason; the same as submitKey. */
    fun subscribe(reason: String) = submitKey(reason)

    /**
     * Private helpers that each build a fixed-length character array from one input value. The
     * first character comes from an XOR with the value, and every other character is derived from
     * an earlier one by XOR with a fixed constant; callers turn the result into an interned
     * String.
     */
    companion object {

        // Returns a new 43-character array on each call, and the output depends only on value; the
        // binder constructor uses it for the second descriptor it accepts.
        private fun decodeFirst(value: Int): CharArray {
            val encodedArray =
                CharArray(43)
            encodedArray[10] = (0x7046 xor value).toChar()
            encodedArray[36] = (encodedArray[10].code xor 0x5c).toChar()
            encodedArray[5] = (encodedArray[10].code xor 0x41).toChar()
            encodedArray[2] = (encodedArray[5].code xor 2).toChar()
            encodedArray[14] = (encodedArray[36].code xor 0).toChar()
            encodedArray[35] = (encodedArray[36].code xor 0x17).toChar()
            encodedArray[20] = (encodedArray[36].code xor 0x1f).toChar()
            encodedArray[26] = (encodedArray[20].code xor 0x43).toChar()
            encodedArray[15] = (encodedArray[36].code xor 0x1d).toChar()
            encodedArray[3] = (encodedArray[26].code xor 0).toChar()
            encodedArray[32] = (encodedArray[3].code xor 0x4b).toChar()
            encodedArray[6] = (encodedArray[3].code xor 0x41).toChar()
            encodedArray[38] = (encodedArray[14].code xor 0x1d).toChar()
            encodedArray[34] = (encodedArray[35].code xor 2).toChar()
            encodedArray[39] = (encodedArray[5].code xor 2).toChar()
            encodedArray[28] = (encodedArray[32].code xor 0x28).toChar()
            encodedArray[30] = (encodedArray[34].code xor 0x14).toChar()
            encodedArray[16] = (encodedArray[10].code xor 0x47).toChar()
            encodedArray[7] = (encodedArray[16].code xor 0xe).toChar()
            encodedArray[25] = (encodedArray[20].code xor 9).toChar()
            encodedArray[40] = (encodedArray[10].code xor 0x5e).toChar()
            encodedArray[11] = (encodedArray[10].code xor 0x4f).toChar()
            encodedArray[0] = (encodedArray[39].code xor 0xe).toChar()
            encodedArray[22] = (encodedArray[38].code xor 0x41).toChar()
            encodedArray[12] = (encodedArray[0].code xor 0xd).toChar()
            encodedArray[29] = (encodedArray[0].code xor 6).toChar()
            encodedArray[33] = (encodedArray[15].code xor 1).toChar()
            encodedArray[9] = (encodedArray[35].code xor 0).toChar()
            encodedArray[17] = (encodedArray[16].code xor 0xd).toChar()
            encodedArray[19] = (encodedArray[33].code xor 9).toChar()
            encodedArray[8] = (encodedArray[3].code xor 0x42).toChar()
            encodedArray[37] = (encodedArray[0].code xor 0x20).toChar()
            encodedArray[23] = (encodedArray[16].code xor 0).toChar()
            encodedArray[27] = (encodedArray[17].code xor 0x2d).toChar()
            encodedArray[42] = (encodedArray[17].code xor 0x10).toChar()
            encodedArray[31] = (encodedArray[23].code xor 0x1a).toChar()
            encodedArray[41] = (encodedArray[16].code xor 8).toChar()
            encodedArray[1] = (encodedArray[27].code xor 0x26).toChar()
            encodedArray[18] = (encodedArray[28].code xor 0x63).toChar()
            encodedArray[4] = (encodedArray[27].code xor 0x2e).toChar()
            encodedArray[13] = (encodedArray[11].code xor 5).toChar()
            encodedArray[21] = (encodedArray[42].code xor 7).toChar()
            encodedArray[24] = (encodedArray[28].code xor 0x24).toChar()
            return encodedArray
        }

        // Returns a new 21-character array on each call; the binder constructor uses it for the
        // descriptor that selects a Messenger.
        private fun decodeSecond(value: Int): CharArray {
            val encodedArray =
                CharArray(21)
            encodedArray[3] = (0xffffd184.toInt() xor value).toChar()
            encodedArray[10] = (encodedArray[3].code xor 0x5c).toChar()
            encodedArray[14] = (encodedArray[10].code xor 0x5d).toChar()
            encodedArray[19] = (encodedArray[3].code xor 0x17).toChar()
            encodedArray[0] = (encodedArray[10].code xor 0x4f).toChar()
            encodedArray[1] = (encodedArray[3].code xor 0x1c).toChar()
            encodedArray[9] = (encodedArray[3].code xor 1).toChar()
            encodedArray[2] = (encodedArray[19].code xor 1).toChar()
            encodedArray[13] = (encodedArray[14].code xor 0x16).toChar()
            encodedArray[20] = (encodedArray[19].code xor 0x17).toChar()
            encodedArray[5] = (encodedArray[3].code xor 0x1b).toChar()
            encodedArray[12] = (encodedArray[1].code xor 0x23).toChar()
            encodedArray[16] = (encodedArray[10].code xor 0x4b).toChar()
            encodedArray[11] = (encodedArray[12].code xor 4).toChar()
            encodedArray[7] = (encodedArray[10].code xor 0).toChar()
            encodedArray[4] = (encodedArray[7].code xor 0x41).toChar()
            encodedArray[15] = (encodedArray[13].code xor 0x16).toChar()
            encodedArray[8] = (encodedArray[10].code xor 0x41).toChar()
            encodedArray[18] = (encodedArray[5].code xor 0xe).toChar()
            encodedArray[6] = (encodedArray[4].code xor 0xb).toChar()
            encodedArray[17] = (encodedArray[5].code xor 7).toChar()
            return encodedArray
        }

        // Returns a new 40-character array built in the same chained way from one input value.
        private fun decodeThird(value: Int): CharArray {
            val encodedArray =
                CharArray(40)
            encodedArray[2] = (0xffff9645.toInt() xor value).toChar()
            encodedArray[6] = (encodedArray[2].code xor 0).toChar()
            encodedArray[14] = (encodedArray[6].code xor 0x1d).toChar()
            encodedArray[25] = (encodedArray[6].code xor 0x10).toChar()
            encodedArray[28] = (encodedArray[6].code xor 0xc).toChar()
            encodedArray[11] = (encodedArray[14].code xor 0xd).toChar()
            encodedArray[35] = (encodedArray[28].code xor 0x1c).toChar()
            encodedArray[23] = (encodedArray[35].code xor 0x1b).toChar()
            encodedArray[15] = (encodedArray[25].code xor 0x1a).toChar()
            encodedArray[36] = (encodedArray[23].code xor 0xc).toChar()
            encodedArray[1] = (encodedArray[35].code xor 0x1a).toChar()
            encodedArray[7] = (encodedArray[6].code xor 0x4a).toChar()
            encodedArray[4] = (encodedArray[14].code xor 0x16).toChar()
            encodedArray[32] = (encodedArray[25].code xor 0x11).toChar()
            encodedArray[20] = (encodedArray[28].code xor 0x24).toChar()
            encodedArray[0] = (encodedArray[36].code xor 2).toChar()
            encodedArray[29] = (encodedArray[4].code xor 0xe).toChar()
            encodedArray[30] = (encodedArray[4].code xor 1).toChar()
            encodedArray[9] = (encodedArray[29].code xor 4).toChar()
            encodedArray[39] = (encodedArray[7].code xor 0x5c).toChar()
            encodedArray[18] = (encodedArray[29].code xor 8).toChar()
            encodedArray[13] = (encodedArray[7].code xor 0x6a).toChar()
            encodedArray[10] = (encodedArray[29].code xor 0x19).toChar()
            encodedArray[34] = (encodedArray[13].code xor 0x25).toChar()
            encodedArray[12] = (encodedArray[10].code xor 0x56).toChar()
            encodedArray[21] = (encodedArray[28].code xor 9).toChar()
            encodedArray[31] = (encodedArray[9].code xor 2).toChar()
            encodedArray[8] = (encodedArray[6].code xor 0x10).toChar()
            encodedArray[27] = (encodedArray[10].code xor 0x3b).toChar()
            encodedArray[17] = (encodedArray[10].code xor 0x15).toChar()
            encodedArray[16] = (encodedArray[35].code xor 0x15).toChar()
            encodedArray[3] = (encodedArray[11].code xor 6).toChar()
            encodedArray[5] = (encodedArray[14].code xor 0x10).toChar()
            encodedArray[22] = (encodedArray[3].code xor 0xb).toChar()
            encodedArray[37] = (encodedArray[2].code xor 0xc).toChar()
            encodedArray[19] = (encodedArray[21].code xor 2).toChar()
            encodedArray[26] = (encodedArray[8].code xor 0x50).toChar()
            encodedArray[24] = (encodedArray[5].code xor 0x1c).toChar()
            encodedArray[33] = (encodedArray[31].code xor 0x30).toChar()
            encodedArray[38] = (encodedArray[36].code xor 6).toChar()
            return encodedArray
        }
    }
}
