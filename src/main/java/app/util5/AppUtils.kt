/*
 * Provides static helpers for an abstract callback base class: naming a screen from an Activity,
 * edge-effect compatibility on older API levels, null and equality checks, reflective field
 * access, serialising a base event's fields, a lazily created main-thread Handler, copying key
 * aliases, routing configuration to a media reporter, drawable lookup and schema constants. Most
 * helpers are independent of each other and take everything they need as arguments. The one piece
 * of shared state is mainHandler, which getMainHandler creates on first use under a class-level
 * lock and then reuses. Several helpers build their string keys at run time from character arrays,
 * so the text of a key only exists once the helper runs.
 */
package app.util5

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.EdgeEffect
import androidx.appcompat.widget.ResourceManagerInternal
import app.auth.Registry
import app.auth.UserProfile
import app.camera2.FeatureFlags
import app.config2.AppLog
import app.cache.MediaReporter
import app.config7.ConfigHolder
import app.consent3.SecureKeyAlias
import app.dispatch4.ListType
import app.ping.SettingsHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.messaging.v_2
import io.sentry.ILogger
import io.sentry.ObjectWriter
import io.sentry.SentryBaseEvent
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays

/**
 * Subclasses must implement the two abstract callbacks. onInitialized and onButtonBound default to
 * empty bodies, so a subclass overrides them only when it needs those events.
 */
abstract class AppUtils {
    abstract fun onMessageReceived(message: v_2)

    abstract fun onError(throwable: Throwable)

    /**
     * The empty default means a subclass that does not override this simply ignores the event.
     */
    open fun onInitialized() {}

    open fun onButtonBound(button: FloatingActionButton) {}

    companion object {
        @Volatile
        @JvmField
        var mainHandler: Handler? = null

        // Compares the main looper's thread with the current one; the result is not acted on.
        @JvmStatic
        fun assertMainThread() {
            if (Looper.getMainLooper() == null) return
            val mainThread = Looper.getMainLooper()?.thread
            if (mainThread == Thread.currentThread()) return
        }

        // The name comes from the local class name, else from a static field of the activity, else a default.
        @JvmStatic
        fun createScreenInfo(activity: Activity): UserProfile {
            // Activity.localClassName is the class name relative to the application package. It is
            // the first choice in the name selection below and is also copied into nickname and
            // email.
            val screenName = activity.localClassName
            // The same single-character tag is used for the debug and verbose log calls in every
            // failure branch of this method.
            val tagChars = charArrayOf((0xffffbf7c xor 0xffffbf16).toInt().toChar())
            val tag = String(tagChars).intern()
            // javaClass is the runtime subclass, so the field lookup below runs against the
            // concrete activity and its public superclass members, not against Activity itself.
            val targetClass: Class<out Activity> = activity.javaClass

            // activityClass ends up non-null only when the reflected field exists and holds a
            // String. The wrong-type branch and both catch branches all produce null after
            // logging.
            val activityClass: String? = try {
                // Each element is derived from an element set earlier, so these assignments must
                // stay in this order. Moving one above the element it reads would take a
                // still-zero character and change the field name looked up.
                val fieldChars = CharArray(16)
                fieldChars[12] = (0xffffc87d xor 0xffffc818).toInt().toChar()
                fieldChars[8] = (fieldChars[12].code xor 0x36).toChar()
                fieldChars[7] = (fieldChars[8].code xor 0x24).toChar()
                fieldChars[0] = (fieldChars[12].code xor 0x16).toChar()
                fieldChars[1] = (fieldChars[12].code xor 0xb).toChar()
                fieldChars[14] = (fieldChars[7].code xor 0x3e).toChar()
                fieldChars[6] = (fieldChars[14].code xor 0x26).toChar()
                fieldChars[13] = (fieldChars[12].code xor 0xb).toChar()
                fieldChars[4] = (fieldChars[12].code xor 0x15).toChar()
                fieldChars[11] = (fieldChars[14].code xor 0x2c).toChar()
                fieldChars[9] = (fieldChars[1].code xor 0xd).toChar()
                fieldChars[2] = (fieldChars[9].code xor 0xc).toChar()
                fieldChars[10] = (fieldChars[8].code xor 0x21).toChar()
                fieldChars[3] = (fieldChars[12].code xor 0x12).toChar()
                fieldChars[15] = (fieldChars[11].code xor 1).toChar()
                fieldChars[5] = (fieldChars[1].code xor 2).toChar()
                // Class.getField finds only public fields, declared or inherited. A missing or
                // non-public field raises NoSuchFieldException, which the first catch below
                // handles.
                val screenNameField = targetClass.getField(String(fieldChars).intern())
                // For an instance field this reads the value on this activity; for a static field
                // the argument is ignored by reflection and the shared value is returned.
                val value = screenNameField.get(activity)

                // A null value or any non-String value falls into the else branch. That branch
                // logs at debug level and yields null, so the name selection below moves on to the
                // fallback.
                if (value is String) {
                    value
                } else {
                    // The assembled text is passed to String.format with the activity's simple
                    // class name as its only argument. As above, each element depends on elements
                    // assigned earlier, so the assignment order must be kept.
                    val formatChars = CharArray(74)
                    formatChars[32] = (0x14d5 xor 0x14b0).toChar()
                    formatChars[61] = (formatChars[32].code xor 0x45).toChar()
                    formatChars[33] = (formatChars[32].code xor 0xb).toChar()
                    formatChars[60] = (formatChars[33].code xor 1).toChar()
                    formatChars[39] = (formatChars[33].code xor 0).toChar()
                    formatChars[46] = (formatChars[33].code xor 7).toChar()
                    formatChars[66] = (formatChars[61].code xor 0).toChar()
                    formatChars[11] = (formatChars[32].code xor 3).toChar()
                    formatChars[59] = (formatChars[11].code xor 0x12).toChar()
                    formatChars[42] = (formatChars[59].code xor 0x17).toChar()
                    formatChars[62] = (formatChars[42].code xor 1).toChar()
                    formatChars[56] = (formatChars[33].code xor 0xf).toChar()
                    formatChars[64] = (formatChars[39].code xor 0x4e).toChar()
                    formatChars[17] = (formatChars[32].code xor 1).toChar()
                    formatChars[63] = (formatChars[59].code xor 0x11).toChar()
                    formatChars[23] = (formatChars[60].code xor 0x18).toChar()
                    formatChars[21] = (formatChars[59].code xor 0x1a).toChar()
                    formatChars[26] = (formatChars[46].code xor 6).toChar()
                    formatChars[25] = (formatChars[66].code xor 0x4c).toChar()
                    formatChars[38] = (formatChars[42].code xor 0xc).toChar()
                    formatChars[31] = (formatChars[23].code xor 0x12).toChar()
                    formatChars[49] = (formatChars[33].code xor 0x4e).toChar()
                    formatChars[69] = (formatChars[11].code xor 0x14).toChar()
                    formatChars[24] = (formatChars[17].code xor 0x14).toChar()
                    formatChars[55] = (formatChars[32].code xor 0xd).toChar()
                    formatChars[52] = (formatChars[62].code xor 0x11).toChar()
                    formatChars[9] = (formatChars[49].code xor 0).toChar()
                    formatChars[58] = (formatChars[25].code xor 0x4c).toChar()
                    formatChars[36] = (formatChars[26].code xor 0xf).toChar()
                    formatChars[47] = (formatChars[69].code xor 6).toChar()
                    formatChars[0] = (formatChars[9].code xor 0x74).toChar()
                    formatChars[2] = (formatChars[64].code xor 0x45).toChar()
                    formatChars[41] = (formatChars[64].code xor 0x61).toChar()
                    formatChars[8] = (formatChars[38].code xor 0xa).toChar()
                    formatChars[16] = (formatChars[58].code xor 0x4c).toChar()
                    formatChars[1] = (formatChars[25].code xor 4).toChar()
                    formatChars[28] = (formatChars[0].code xor 7).toChar()
                    formatChars[22] = (formatChars[8].code xor 0xa).toChar()
                    formatChars[20] = (formatChars[2].code xor 0x16).toChar()
                    formatChars[27] = (formatChars[1].code xor 0x1f).toChar()
                    formatChars[30] = (formatChars[49].code xor 0x52).toChar()
                    formatChars[18] = (formatChars[42].code xor 0x43).toChar()
                    formatChars[12] = (formatChars[56].code xor 0x41).toChar()
                    formatChars[50] = (formatChars[41].code xor 0x21).toChar()
                    formatChars[53] = (formatChars[38].code xor 0xf).toChar()
                    formatChars[19] = (formatChars[31].code xor 5).toChar()
                    formatChars[3] = (formatChars[30].code xor 0x52).toChar()
                    formatChars[72] = (formatChars[62].code xor 5).toChar()
                    formatChars[54] = (formatChars[66].code xor 0).toChar()
                    formatChars[65] = (formatChars[54].code xor 0x41).toChar()
                    formatChars[37] = (formatChars[16].code xor 0x4c).toChar()
                    formatChars[68] = (formatChars[0].code xor 0x20).toChar()
                    formatChars[29] = (formatChars[31].code xor 6).toChar()
                    formatChars[14] = (formatChars[11].code xor 0xf).toChar()
                    formatChars[71] = (formatChars[60].code xor 1).toChar()
                    formatChars[57] = (formatChars[59].code xor 7).toChar()
                    formatChars[67] = (formatChars[27].code xor 0x24).toChar()
                    formatChars[73] = (formatChars[65].code xor 0x4f).toChar()
                    formatChars[34] = (formatChars[62].code xor 0x2b).toChar()
                    formatChars[40] = (formatChars[30].code xor 0x52).toChar()
                    formatChars[35] = (formatChars[53].code xor 4).toChar()
                    formatChars[44] = (formatChars[18].code xor 0x49).toChar()
                    formatChars[10] = (formatChars[62].code xor 0xd).toChar()
                    formatChars[43] = (formatChars[10].code xor 0x1b).toChar()
                    formatChars[51] = (formatChars[58].code xor 5).toChar()
                    formatChars[70] = (formatChars[12].code xor 0x49).toChar()
                    formatChars[45] = (formatChars[57].code xor 5).toChar()
                    formatChars[6] = (formatChars[39].code xor 2).toChar()
                    formatChars[48] = (formatChars[0].code xor 0x2d).toChar()
                    formatChars[15] = (formatChars[2].code xor 0).toChar()
                    formatChars[5] = (formatChars[66].code xor 0x41).toChar()
                    formatChars[7] = (formatChars[36].code xor 0x15).toChar()
                    formatChars[4] = (formatChars[55].code xor 0x1e).toChar()
                    formatChars[13] = (formatChars[7].code xor 0x13).toChar()
                    val message = String.format(String(formatChars).intern(), targetClass.simpleName)
                    AppLog.logDebug(tag, message)
                    null
                }
            } catch (e: NoSuchFieldException) {
                // This clause has to stay ahead of the general Exception clause. Otherwise the
                // missing-field case would be handled there and logged at debug level instead of
                // verbose. Here the class name is formatted into the message and the exception
                // goes along as the throwable.
                val ctx = targetClass.simpleName
                val errorDetail = e
                val formatChars = CharArray(52)
                formatChars[18] = (0xffffe773 xor 0xffffe716).toInt().toChar()
                formatChars[27] = (formatChars[18].code xor 0x11).toChar()
                formatChars[43] = (formatChars[27].code xor 0x1d).toChar()
                formatChars[49] = (formatChars[43].code xor 0x1a).toChar()
                formatChars[34] = (formatChars[18].code xor 0x45).toChar()
                formatChars[14] = (formatChars[18].code xor 0x12).toChar()
                formatChars[4] = (formatChars[18].code xor 1).toChar()
                formatChars[30] = (formatChars[49].code xor 0x1c).toChar()
                formatChars[42] = (formatChars[4].code xor 0x12).toChar()
                formatChars[24] = (formatChars[27].code xor 0x54).toChar()
                formatChars[50] = (formatChars[4].code xor 4).toChar()
                formatChars[28] = (formatChars[50].code xor 0x40).toChar()
                formatChars[40] = (formatChars[50].code xor 0x14).toChar()
                formatChars[25] = (formatChars[28].code xor 0x4e).toChar()
                formatChars[51] = (formatChars[14].code xor 0x59).toChar()
                formatChars[33] = (formatChars[40].code xor 0x10).toChar()
                formatChars[21] = (formatChars[33].code xor 0x2d).toChar()
                formatChars[9] = (formatChars[33].code xor 0xb).toChar()
                formatChars[0] = (formatChars[9].code xor 0x29).toChar()
                formatChars[32] = (formatChars[9].code xor 1).toChar()
                formatChars[39] = (formatChars[42].code xor 0x15).toChar()
                formatChars[15] = (formatChars[24].code xor 0x73).toChar()
                formatChars[11] = (formatChars[21].code xor 0x39).toChar()
                formatChars[12] = (formatChars[28].code xor 0x4c).toChar()
                formatChars[26] = (formatChars[18].code xor 0xa).toChar()
                formatChars[38] = (formatChars[51].code xor 0x6f).toChar()
                formatChars[2] = (formatChars[26].code xor 0xa).toChar()
                formatChars[13] = (formatChars[27].code xor 0x1b).toChar()
                formatChars[44] = (formatChars[12].code xor 0x18).toChar()
                formatChars[29] = (formatChars[32].code xor 8).toChar()
                formatChars[6] = (formatChars[51].code xor 0x4e).toChar()
                formatChars[31] = (formatChars[42].code xor 3).toChar()
                formatChars[17] = (formatChars[29].code xor 0x14).toChar()
                formatChars[46] = (formatChars[49].code xor 0x53).toChar()
                formatChars[35] = (formatChars[33].code xor 0xb).toChar()
                formatChars[8] = (formatChars[42].code xor 0x18).toChar()
                formatChars[3] = (formatChars[4].code xor 8).toChar()
                formatChars[7] = (formatChars[21].code xor 0x3a).toChar()
                formatChars[16] = (formatChars[28].code xor 0x43).toChar()
                formatChars[36] = (formatChars[35].code xor 1).toChar()
                formatChars[5] = (formatChars[32].code xor 0x4e).toChar()
                formatChars[41] = (formatChars[44].code xor 0x1d).toChar()
                formatChars[20] = (formatChars[16].code xor 0xd).toChar()
                formatChars[23] = (formatChars[16].code xor 3).toChar()
                formatChars[48] = (formatChars[30].code xor 0x4a).toChar()
                formatChars[47] = (formatChars[41].code xor 9).toChar()
                formatChars[22] = (formatChars[51].code xor 0x4a).toChar()
                formatChars[37] = (formatChars[5].code xor 0).toChar()
                formatChars[19] = (formatChars[47].code xor 5).toChar()
                formatChars[1] = (formatChars[19].code xor 0xc).toChar()
                formatChars[45] = (formatChars[22].code xor 0x1d).toChar()
                formatChars[10] = (formatChars[30].code xor 0x18).toChar()
                AppLog.logVerbose(tag, String.format(String(formatChars).intern(), ctx), errorDetail)
                null
            } catch (e: Exception) {
                // This handles any other reflective failure, such as an IllegalAccessException or
                // SecurityException. The message is plain concatenation, so an exception with a
                // null message appends the text "null".
                val errorDetail = e
                val prefixChars = CharArray(52)
                prefixChars[2] = (0xffffd673 xor 0xffffd601).toInt().toChar()
                prefixChars[40] = (prefixChars[2].code xor 5).toChar()
                prefixChars[3] = (prefixChars[2].code xor 0x1d).toChar()
                prefixChars[31] = (prefixChars[2].code xor 0x52).toChar()
                prefixChars[36] = (prefixChars[31].code xor 0x57).toChar()
                prefixChars[48] = (prefixChars[2].code xor 0x16).toChar()
                prefixChars[50] = (prefixChars[3].code xor 0x55).toChar()
                prefixChars[6] = (prefixChars[50].code xor 0x48).toChar()
                prefixChars[34] = (prefixChars[2].code xor 0x1c).toChar()
                prefixChars[47] = (prefixChars[31].code xor 0x69).toChar()
                prefixChars[46] = (prefixChars[48].code xor 0xa).toChar()
                prefixChars[0] = (prefixChars[46].code xor 0x2b).toChar()
                prefixChars[8] = (prefixChars[2].code xor 6).toChar()
                prefixChars[32] = (prefixChars[2].code xor 0x12).toChar()
                prefixChars[42] = (prefixChars[36].code xor 0x14).toChar()
                prefixChars[33] = (prefixChars[31].code xor 0x53).toChar()
                prefixChars[29] = (prefixChars[48].code xor 8).toChar()
                prefixChars[17] = (prefixChars[36].code xor 1).toChar()
                prefixChars[26] = (prefixChars[47].code xor 0x2f).toChar()
                prefixChars[30] = (prefixChars[46].code xor 0xa).toChar()
                prefixChars[41] = (prefixChars[32].code xor 0x33).toChar()
                prefixChars[25] = (prefixChars[8].code xor 0x54).toChar()
                prefixChars[43] = (prefixChars[29].code xor 0x1e).toChar()
                prefixChars[44] = (prefixChars[43].code xor 0x17).toChar()
                prefixChars[14] = (prefixChars[42].code xor 0xd).toChar()
                prefixChars[22] = (prefixChars[50].code xor 0x1a).toChar()
                prefixChars[20] = (prefixChars[22].code xor 0x55).toChar()
                prefixChars[16] = (prefixChars[25].code xor 0).toChar()
                prefixChars[1] = (prefixChars[31].code xor 0x52).toChar()
                prefixChars[12] = (prefixChars[32].code xor 0x16).toChar()
                prefixChars[11] = (prefixChars[6].code xor 0x17).toChar()
                prefixChars[24] = (prefixChars[1].code xor 0x14).toChar()
                prefixChars[19] = (prefixChars[41].code xor 0x3f).toChar()
                prefixChars[13] = (prefixChars[41].code xor 0x3a).toChar()
                prefixChars[27] = (prefixChars[42].code xor 0xa).toChar()
                prefixChars[49] = (prefixChars[40].code xor 0x17).toChar()
                prefixChars[35] = (prefixChars[13].code xor 6).toChar()
                prefixChars[5] = (prefixChars[2].code xor 0x52).toChar()
                prefixChars[39] = (prefixChars[13].code xor 6).toChar()
                prefixChars[7] = (prefixChars[30].code xor 1).toChar()
                prefixChars[23] = (prefixChars[41].code xor 0x3c).toChar()
                prefixChars[15] = (prefixChars[8].code xor 0x13).toChar()
                prefixChars[37] = (prefixChars[5].code xor 0x50).toChar()
                prefixChars[45] = (prefixChars[1].code xor 0x17).toChar()
                prefixChars[10] = (prefixChars[17].code xor 0x1f).toChar()
                prefixChars[9] = (prefixChars[32].code xor 0x12).toChar()
                prefixChars[51] = (prefixChars[17].code xor 0x56).toChar()
                prefixChars[28] = (prefixChars[17].code xor 0x13).toChar()
                prefixChars[4] = (prefixChars[2].code xor 0).toChar()
                prefixChars[38] = (prefixChars[40].code xor 0x1b).toChar()
                prefixChars[18] = (prefixChars[45].code xor 4).toChar()
                prefixChars[21] = (prefixChars[13].code xor 0xc).toChar()
                AppLog.logDebug(tag, String(prefixChars).intern() + errorDetail.message, errorDetail)
                null
            }

            // Name selection, traced: localClassName "ui.MainActivity" wins outright. If
            // localClassName were "" and the field held "Home", the result would be "Home". If
            // both are null or empty, the seven-character fallback is used.
            val activityName = when {
                !screenName.isNullOrEmpty() -> screenName
                !activityClass.isNullOrEmpty() -> activityClass
                else -> {
                    // This fallback is built the same way as the other strings. Elements 6 and 3
                    // copy earlier elements through xor 0, so again the order of assignment
                    // matters.
                    val fallbackChars = CharArray(7)
                    fallbackChars[1] = (0x6ff3 xor 0x6f9d).toChar()
                    fallbackChars[5] = (fallbackChars[1].code xor 0x19).toChar()
                    fallbackChars[0] = (fallbackChars[5].code xor 0x22).toChar()
                    fallbackChars[6] = (fallbackChars[1].code xor 0).toChar()
                    fallbackChars[4] = (fallbackChars[5].code xor 0x18).toChar()
                    fallbackChars[2] = (fallbackChars[5].code xor 0x1c).toChar()
                    fallbackChars[3] = (fallbackChars[6].code xor 0).toChar()
                    String(fallbackChars).intern()
                }
            }

            // The profile's name is the selected activityName. nickname and email both receive the
            // raw localClassName even when the fallback was chosen, note receives the reflected
            // value or null, and country is cleared explicitly.
            return UserProfile(activityName, null).apply {
                this.nickname = screenName
                this.note = activityClass
                this.email = screenName
                this.country = null
            }
        }

        @JvmStatic
        fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // On API 31 and higher, the platform call returns the distance the effect actually
            // consumed. Below that, the pull is handed to androidx.core.widget.e.a and
            // deltaDistance is returned unchanged. For example, a delta of 0.2f reports 0.2f
            // consumed on an older device.
            return if (android.os.Build.VERSION.SDK_INT >= 31) {
                edgeEffect.onPullDistance(deltaDistance, displacement)
            } else {
                androidx.core.widget.e.a(edgeEffect, deltaDistance, displacement)
                deltaDistance
            }
        }

        /**
         * Throws NullPointerException carrying the caller's message. checkArgumentNotNull below
         * performs the same test but throws IllegalArgumentException instead, so callers choose
         * the exception type by choosing the method.
         */
        @JvmStatic
        fun requireNotNull(`object`: Any?, errorMessage: String) {
            if (`object` == null)
                throw NullPointerException(errorMessage)
        }

        @JvmStatic
        fun withPrefix(fieldName: String): String {
            // The result is the 42-character prefix, then fieldName, then the 23-character suffix,
            // so its length is 65 plus the length of fieldName. For example, "id" gives a
            // 67-character key. The elements again depend on one another, so the assignment order
            // is part of the result.
            val prefixChars = CharArray(42)
            prefixChars[36] = (0x6481 xor 0x64ec).toChar()
            prefixChars[18] = (prefixChars[36].code xor 3).toChar()
            prefixChars[40] = (prefixChars[36].code xor 0xc).toChar()
            prefixChars[14] = (prefixChars[40].code xor 0xd).toChar()
            prefixChars[39] = (prefixChars[14].code xor 5).toChar()
            prefixChars[21] = (prefixChars[14].code xor 0x15).toChar()
            prefixChars[29] = (prefixChars[14].code xor 3).toChar()
            prefixChars[24] = (prefixChars[18].code xor 0xd).toChar()
            prefixChars[15] = (prefixChars[14].code xor 3).toChar()
            prefixChars[3] = (prefixChars[15].code xor 0x1a).toChar()
            prefixChars[13] = (prefixChars[15].code xor 0x1f).toChar()
            prefixChars[30] = (prefixChars[14].code xor 0x1b).toChar()
            prefixChars[10] = (prefixChars[30].code xor 0x19).toChar()
            prefixChars[6] = (prefixChars[18].code xor 1).toChar()
            prefixChars[23] = (prefixChars[18].code xor 7).toChar()
            prefixChars[31] = (prefixChars[18].code xor 0x1e).toChar()
            prefixChars[35] = (prefixChars[18].code xor 0x40).toChar()
            prefixChars[27] = (prefixChars[39].code xor 0x1a).toChar()
            prefixChars[22] = (prefixChars[30].code xor 3).toChar()
            prefixChars[2] = (prefixChars[35].code xor 0x42).toChar()
            prefixChars[34] = (prefixChars[2].code xor 0x1b).toChar()
            prefixChars[0] = (prefixChars[10].code xor 7).toChar()
            prefixChars[25] = (prefixChars[24].code xor 0x10).toChar()
            prefixChars[7] = (prefixChars[36].code xor 0).toChar()
            prefixChars[20] = (prefixChars[2].code xor 0).toChar()
            prefixChars[8] = (prefixChars[3].code xor 0x5b).toChar()
            prefixChars[38] = (prefixChars[3].code xor 0x11).toChar()
            prefixChars[33] = (prefixChars[6].code xor 0).toChar()
            prefixChars[11] = (prefixChars[15].code xor 0).toChar()
            prefixChars[5] = (prefixChars[6].code xor 0xc).toChar()
            prefixChars[12] = (prefixChars[13].code xor 7).toChar()
            prefixChars[1] = (prefixChars[30].code xor 0x10).toChar()
            prefixChars[17] = (prefixChars[3].code xor 0x14).toChar()
            prefixChars[19] = (prefixChars[15].code xor 0xe).toChar()
            prefixChars[26] = (prefixChars[7].code xor 0x43).toChar()
            prefixChars[16] = (prefixChars[23].code xor 0x1e).toChar()
            prefixChars[4] = (prefixChars[21].code xor 0x43).toChar()
            prefixChars[41] = (prefixChars[11].code xor 0x40).toChar()
            prefixChars[37] = (prefixChars[34].code xor 0x12).toChar()
            prefixChars[28] = (prefixChars[38].code xor 0xa).toChar()
            prefixChars[9] = (prefixChars[14].code xor 0x1f).toChar()
            prefixChars[32] = (prefixChars[12].code xor 0x1b).toChar()
            val keyPrefix = String(prefixChars).intern()
            // The builder starts from the prefix so fieldName is appended directly after it with
            // no separator.
            val builder = StringBuilder(keyPrefix).append(fieldName)
            // Built independently of the prefix array. Its elements are derived from
            // suffixChars[15], set first, so that line must stay at the top.
            val suffixChars = CharArray(23)
            suffixChars[15] = (0xffffd9fb xor 0xffffd996).toInt().toChar()
            suffixChars[11] = (suffixChars[15].code xor 0x1e).toChar()
            suffixChars[4] = (suffixChars[11].code xor 0x1d).toChar()
            suffixChars[3] = (suffixChars[4].code xor 0xb).toChar()
            suffixChars[12] = (suffixChars[15].code xor 0xe).toChar()
            suffixChars[9] = (suffixChars[11].code xor 0x1c).toChar()
            suffixChars[19] = (suffixChars[9].code xor 0x42).toChar()
            suffixChars[20] = (suffixChars[15].code xor 0x5d).toChar()
            suffixChars[22] = (suffixChars[9].code xor 0x5f).toChar()
            suffixChars[16] = (suffixChars[4].code xor 0xf).toChar()
            suffixChars[14] = (suffixChars[9].code xor 0xa).toChar()
            suffixChars[6] = (suffixChars[16].code xor 0x4e).toChar()
            suffixChars[8] = (suffixChars[6].code xor 0x5c).toChar()
            suffixChars[17] = (suffixChars[11].code xor 0x5c).toChar()
            suffixChars[21] = (suffixChars[11].code xor 0x5e).toChar()
            suffixChars[18] = (suffixChars[11].code xor 0x42).toChar()
            suffixChars[13] = (suffixChars[12].code xor 0xb).toChar()
            suffixChars[2] = (suffixChars[8].code xor 5).toChar()
            suffixChars[10] = (suffixChars[20].code xor 0x5e).toChar()
            suffixChars[5] = (suffixChars[12].code xor 0x17).toChar()
            suffixChars[7] = (suffixChars[21].code xor 0x47).toChar()
            suffixChars[0] = (suffixChars[6].code xor 0x70).toChar()
            suffixChars[1] = (suffixChars[18].code xor 0x54).toChar()
            return builder.append(String(suffixChars).intern()).toString()
        }

        /**
         * getDeclaredField sees fields of any visibility, but only those declared directly in the
         * given class, never inherited ones. A missing field becomes an AssertionError, which is
         * an Error, so callers catching Exception will not intercept it.
         */
        @JvmStatic
        fun reflectField(message: Class<*>, copy: String): SettingsHelper {
            try {
                val data = message.getDeclaredField(copy)
                return SettingsHelper(data)
            } catch (unaryArg: NoSuchFieldException) {
                throw AssertionError(unaryArg)
            }
        }

        /**
         * Below API 31 this always reports 0f. Together with onPullDistance reporting the full
         * delta as consumed on those versions, callers see pulls accepted but never any remaining
         * stretch distance.
         */
        @JvmStatic
        fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
            if (android.os.Build.VERSION.SDK_INT >= 31)
                return edgeEffect.distance
            return 0.0f
        }

        /**
         * Identity is checked first, so two nulls compare equal and an object is equal to itself
         * without calling equals. Traces: (null, null) is true; (null, "a") is false because the
         * null guard stops it; ("a", null) reaches "a".equals(null), which is false.
         */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            return first === second || first != null && first.equals(second)
        }

        /**
         * Same null test as requireNotNull, but signals the problem as a bad argument rather than
         * a null dereference.
         */
        @JvmStatic
        fun checkArgumentNotNull(value: Any?, message: String) {
            if (value == null) throw IllegalArgumentException(message)
        }

        /**
         * Writes each field as a key followed by its value, in the fixed order of the checks
         * below. Most fields are skipped when null, and tags, breadcrumbs and extras are also skipped
         * when empty. Only contexts is written unconditionally.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeEventFields(event: SentryBaseEvent, writer: ObjectWriter, logger: ILogger) {
            // The value written below is read again from event.eventId rather than taken from
            // protocolValue. Each name call must be followed directly by its value call, or the
            // writer pairs keys with the wrong values.
            val protocolValue = event.eventId
            if (protocolValue != null) {
                // Every key is assembled into its own fresh local array, so the key blocks can be
                // moved around independently. Moving one changes only the order of keys in the
                // output.
                val keyChars = CharArray(8)
                keyChars[1] = (0xfffff150 xor 0xfffff126).toInt().toChar()
                keyChars[6] = (keyChars[1].code xor 0x1f).toChar()
                keyChars[4] = (keyChars[6].code xor 0x1d).toChar()
                keyChars[2] = (keyChars[1].code xor 0x13).toChar()
                keyChars[3] = (keyChars[6].code xor 7).toChar()
                keyChars[5] = (keyChars[6].code xor 0x36).toChar()
                keyChars[0] = (keyChars[6].code xor 0xc).toChar()
                keyChars[7] = (keyChars[6].code xor 0xd).toChar()
                writer.name(String(keyChars).intern())
                // The overload taking the logger accepts an arbitrary object and passes the logger
                // along for the writer to use while writing that value.
                writer.value(logger, event.eventId)
            }
            // This key and event.contexts are written even when event.contexts is null.
            val requiredKeyChars = CharArray(8)
            requiredKeyChars[5] = (0xffffad64 xor 0xffffad1c).toInt().toChar()
            requiredKeyChars[2] = (requiredKeyChars[5].code xor 0x16).toChar()
            requiredKeyChars[0] = (requiredKeyChars[5].code xor 0x1b).toChar()
            requiredKeyChars[1] = (requiredKeyChars[2].code xor 1).toChar()
            requiredKeyChars[7] = (requiredKeyChars[2].code xor 0x1d).toChar()
            requiredKeyChars[3] = (requiredKeyChars[1].code xor 0x1b).toChar()
            requiredKeyChars[6] = (requiredKeyChars[1].code xor 0x1b).toChar()
            requiredKeyChars[4] = (requiredKeyChars[7].code xor 0x16).toChar()
            writer.name(String(requiredKeyChars).intern())
            writer.value(logger, event.contexts)
            // sdk is omitted entirely when null. No placeholder name is written, so consumers must
            // treat the key as optional.
            if (event.sdk != null) {
                val keyChars = CharArray(3)
                keyChars[0] = (0x71e4 xor 0x7197).toChar()
                keyChars[1] = (keyChars[0].code xor 0x17).toChar()
                keyChars[2] = (keyChars[1].code xor 0xf).toChar()
                writer.name(String(keyChars).intern())
                writer.value(logger, event.sdk)
            }
            // request follows the same null-skip rule. Its seven-character key is derived entirely
            // from keyChars[0].
            if (event.request != null) {
                val keyChars = CharArray(7)
                keyChars[0] = (0x10e8 xor 0x109a).toChar()
                keyChars[5] = (keyChars[0].code xor 1).toChar()
                keyChars[2] = (keyChars[5].code xor 2).toChar()
                keyChars[4] = (keyChars[0].code xor 0x17).toChar()
                keyChars[6] = (keyChars[0].code xor 6).toChar()
                keyChars[1] = (keyChars[2].code xor 0x14).toChar()
                keyChars[3] = (keyChars[0].code xor 7).toChar()
                writer.name(String(keyChars).intern())
                writer.value(logger, event.request)
            }
            // isNullOrEmpty means an empty tag map is left out just like a null one, so the output
            // cannot show the difference between no tags and an empty set of tags.
            if (!event.tags.isNullOrEmpty()) {
                val keyChars = CharArray(4)
                keyChars[1] = (0xffffcdb6 xor 0xffffcdd7).toInt().toChar()
                keyChars[0] = (keyChars[1].code xor 0x15).toChar()
                keyChars[3] = (keyChars[1].code xor 0x12).toChar()
                keyChars[2] = (keyChars[1].code xor 6).toChar()
                writer.name(String(keyChars).intern())
                writer.value(logger, event.tags)
            }
            if (event.release != null) {
                val keyChars = CharArray(7)
                keyChars[1] = (0x3c19 xor 0x3c7c).toChar()
                keyChars[4] = (keyChars[1].code xor 4).toChar()
                keyChars[6] = (keyChars[4].code xor 4).toChar()
                keyChars[3] = (keyChars[4].code xor 4).toChar()
                keyChars[2] = (keyChars[1].code xor 9).toChar()
                keyChars[0] = (keyChars[4].code xor 0x13).toChar()
                keyChars[5] = (keyChars[3].code xor 0x16).toChar()
                writer.name(String(keyChars).intern())
                // release, environment, platform, serverName and dist are written as plain strings.
                // The other fields go through writer.value together with the logger.
                writer.value(event.release)
            }
            // The environment key is eleven characters derived through a chain starting at
            // keyChars[1]. The value is written with the plain string overload, as described
            // above.
            if (event.environment != null) {
                val keyChars = CharArray(11)
                keyChars[1] = (0xffff8940 xor 0xffff892e).toInt().toChar()
                keyChars[0] = (keyChars[1].code xor 0xb).toChar()
                keyChars[5] = (keyChars[0].code xor 0xa).toChar()
                keyChars[8] = (keyChars[0].code xor 0).toChar()
                keyChars[2] = (keyChars[0].code xor 0x13).toChar()
                keyChars[9] = (keyChars[2].code xor 0x18).toChar()
                keyChars[7] = (keyChars[5].code xor 2).toChar()
                keyChars[10] = (keyChars[1].code xor 0x1a).toChar()
                keyChars[4] = (keyChars[8].code xor 0x17).toChar()
                keyChars[3] = (keyChars[10].code xor 0x1d).toChar()
                keyChars[6] = (keyChars[5].code xor 1).toChar()
                writer.name(String(keyChars).intern())
                writer.value(event.environment)
            }
            // platform is skipped when null, like the other optional strings.
            if (event.platform != null) {
                val keyChars = CharArray(8)
                keyChars[7] = (0xffffde2e xor 0xffffde43).toInt().toChar()
                keyChars[1] = (keyChars[7].code xor 1).toChar()
                keyChars[6] = (keyChars[7].code xor 0x1f).toChar()
                keyChars[0] = (keyChars[1].code xor 0x1c).toChar()
                keyChars[4] = (keyChars[6].code xor 0x14).toChar()
                keyChars[2] = (keyChars[1].code xor 0xd).toChar()
                keyChars[3] = (keyChars[0].code xor 4).toChar()
                keyChars[5] = (keyChars[4].code xor 9).toChar()
                writer.name(String(keyChars).intern())
                writer.value(event.platform)
            }
            // user goes through the logger overload because it is a structured object rather than
            // a plain string.
            if (event.user != null) {
                val keyChars = CharArray(4)
                keyChars[0] = (0x64a1 xor 0x64d4).toChar()
                keyChars[2] = (keyChars[0].code xor 0x10).toChar()
                keyChars[1] = (keyChars[2].code xor 0x16).toChar()
                keyChars[3] = (keyChars[1].code xor 1).toChar()
                writer.name(String(keyChars).intern())
                writer.value(logger, event.user)
            }
            // The server name key is built from keyChars[10] outward, and the value uses the
            // string overload.
            if (event.serverName != null) {
                val keyChars = CharArray(11)
                keyChars[10] = (0x3adf xor 0x3aba).toChar()
                keyChars[2] = (keyChars[10].code xor 0x17).toChar()
                keyChars[6] = (keyChars[2].code xor 0x2d).toChar()
                keyChars[7] = (keyChars[6].code xor 0x31).toChar()
                keyChars[8] = (keyChars[7].code xor 0xf).toChar()
                keyChars[9] = (keyChars[7].code xor 3).toChar()
                keyChars[3] = (keyChars[10].code xor 0x13).toChar()
                keyChars[1] = (keyChars[2].code xor 0x17).toChar()
                keyChars[0] = (keyChars[7].code xor 0x1d).toChar()
                keyChars[5] = (keyChars[2].code xor 0).toChar()
                keyChars[4] = (keyChars[10].code xor 0).toChar()
                writer.name(String(keyChars).intern())
                writer.value(event.serverName)
            }
            // dist is the last of the plain string fields, and it is skipped when null.
            if (event.dist != null) {
                val keyChars = CharArray(4)
                keyChars[0] = (0xffffa804 xor 0xffffa860).toInt().toChar()
                keyChars[1] = (keyChars[0].code xor 0xd).toChar()
                keyChars[2] = (keyChars[0].code xor 0x17).toChar()
                keyChars[3] = (keyChars[1].code xor 0x1d).toChar()
                writer.name(String(keyChars).intern())
                writer.value(event.dist)
            }
            // Like tags and extras, an empty breadcrumb collection is treated as absent and
            // produces no key.
            if (!event.breadcrumbs.isNullOrEmpty()) {
                val keyChars = CharArray(11)
                keyChars[4] = (0xffff8281 xor 0xffff82e5).toInt().toChar()
                keyChars[3] = (keyChars[4].code xor 5).toChar()
                keyChars[5] = (keyChars[3].code xor 2).toChar()
                keyChars[1] = (keyChars[4].code xor 0x16).toChar()
                keyChars[7] = (keyChars[1].code xor 7).toChar()
                keyChars[10] = (keyChars[3].code xor 0x12).toChar()
                keyChars[8] = (keyChars[3].code xor 0xc).toChar()
                keyChars[6] = (keyChars[8].code xor 0x1f).toChar()
                keyChars[9] = (keyChars[3].code xor 3).toChar()
                keyChars[2] = (keyChars[5].code xor 6).toChar()
                keyChars[0] = (keyChars[1].code xor 0x10).toChar()
                writer.name(String(keyChars).intern())
                writer.value(logger, event.breadcrumbs)
            }
            // debugMeta is only null-checked. Unlike the collection fields, an empty but non-null
            // value is still written.
            if (event.debugMeta != null) {
                val keyChars = CharArray(10)
                keyChars[9] = (0xffffa21b xor 0xffffa27a).toInt().toChar()
                keyChars[4] = (keyChars[9].code xor 6).toChar()
                keyChars[3] = (keyChars[9].code xor 0x14).toChar()
                keyChars[8] = (keyChars[9].code xor 0x15).toChar()
                keyChars[6] = (keyChars[9].code xor 0xc).toChar()
                keyChars[7] = (keyChars[8].code xor 0x11).toChar()
                keyChars[5] = (keyChars[6].code xor 0x32).toChar()
                keyChars[2] = (keyChars[6].code xor 0xf).toChar()
                keyChars[1] = (keyChars[5].code xor 0x3a).toChar()
                keyChars[0] = (keyChars[1].code xor 1).toChar()
                writer.name(String(keyChars).intern())
                writer.value(logger, event.debugMeta)
            }
            // The last key written; as with tags, an empty extras map produces no output.
            if (!event.extras.isNullOrEmpty()) {
                val keyChars = CharArray(5)
                keyChars[0] = (0x56a2 xor 0x56c7).toChar()
                keyChars[4] = (keyChars[0].code xor 4).toChar()
                keyChars[2] = (keyChars[4].code xor 0x15).toChar()
                keyChars[1] = (keyChars[4].code xor 0x19).toChar()
                keyChars[3] = (keyChars[1].code xor 0xa).toChar()
                writer.name(String(keyChars).intern())
                writer.value(logger, event.extras)
            }
        }

        /**
         * Uses double-checked locking on the AppUtils class object. After the first call, the fast
         * path returns without taking the lock. Handler.createAsync (API 28 and higher) creates a
         * Handler whose messages are asynchronous and so are not held back by synchronization
         * barriers on the main looper.
         */
        @JvmStatic
        fun getMainHandler(): Handler {
            mainHandler?.let { return it }
            // The null test is repeated inside the lock so that two threads racing past the fast
            // path create only one Handler.
            synchronized(AppUtils::class.java) {
                if (mainHandler == null) {
                    val looper = Looper.getMainLooper()
                    mainHandler = Handler.createAsync(looper)
                }
            }
            // The !! relies on the block above having assigned mainHandler whenever it was still
            // null.
            return mainHandler!!
        }

        /**
         * Each alias is rebuilt from its name, spec and listener, so the returned objects are new
         * but share those three references with the inputs. Two arguments give a list of two new
         * aliases; no arguments give null instead of an empty list.
         */
        @JvmStatic
        fun copyOrNull(vararg elements: SecureKeyAlias): ArrayList<SecureKeyAlias>? {
            // The vararg array is first wrapped in a list, then mapped into a second list presized
            // to the same count.
            val elementList = arrayListOf(*elements)
            return elementList.mapTo(
                ArrayList<SecureKeyAlias>(elementList.size),
                fun(secureKeyAlias: SecureKeyAlias): SecureKeyAlias {
                    return SecureKeyAlias(secureKeyAlias.name, secureKeyAlias.spec, secureKeyAlias.listener)
                },
            ).takeIf { it.isNotEmpty() }
        }

        // Without a media id the registry is handed to the tracker directly, else to the matching reporter.
        @JvmStatic
        fun applyConfig(registry: Registry, root: ConfigHolder) {
            // The keys depend on declaration order: index 0 and index 3 of descriptors.
            // Reordering or inserting delegated properties in ConfigHolder changes which entries
            // are read.
            val location = ConfigHolder.descriptors[0].name
            val destinationName = ConfigHolder.descriptors[3].name
            // The value is cast to String?, so a stored value of another type throws
            // ClassCastException here. The registry used for lookup in the next step is the
            // separate app.registry.Registry, not the parameter of the same simple name. A null
            // deviceId uses the cached resolver; otherwise a lookup by deviceId is performed.
            val deviceId = root.values.getValue(location) as String?
            val config = if (deviceId == null) app.registry.Registry.cache?.resolver else app.registry.Registry.lookup(deviceId)
            // mediaId comes from root.lookup, a different map from root.values used for deviceId.
            // Each map is keyed by a property name taken from the descriptors.
            val mediaId = root.lookup.getValue(destinationName) as String?
            if (mediaId == null) config?.resolveSessionId(registry)
            else {
                // A null config means no cache and therefore no tracking. A non-null config must
                // be built on a config2.ConfigHolder (its target), or the cast throws.
                val entryCache = if (config != null) (config.target as app.config2.ConfigHolder).entryCache.value else null
                // The entry for mediaId is cast to MediaReporter?. A missing entry gives null, but
                // an entry of another type throws.
                val configSnapshot = entryCache?.let { it.entries[mediaId] as MediaReporter? }

                // When no reporter is found for the media id, nothing is tracked and nothing is
                // logged.
                if (configSnapshot != null) {
                    // details and summary are each converted with toSettings and header with
                    // toResult. Any absent value becomes null through the safe calls, so track may
                    // receive nulls for any of these three arguments.
                    val settings = root.details.value?.toSettings()
                    val source = root.summary.value?.toSettings()
                    configSnapshot.track(
                        registry,
                        settings,
                        source,
                        root.header.value?.toResult(),
                    )
                }
            }
        }

        /**
         * The drawable is resolved through AppCompat's shared ResourceManagerInternal singleton
         * instead of Context.getDrawable, so it follows whatever resolution that manager applies.
         */
        @JvmStatic
        fun getDrawable(context: Context, drawableResId: Int): Drawable? {
            return ResourceManagerInternal.get().getDrawable(context, drawableResId)
        }

        /**
         * Every call creates a new FeatureFlags instance. Arrays.asList wraps it in a fixed-size,
         * one-element list backed by an array.
         */
        @JvmStatic
        fun createDefaultProvider(): ListType {
            val featureFlags = FeatureFlags()
            return ListType(Arrays.asList(featureFlags))
        }

        /**
         * Schema URIs for ad breaks, ads and sessions, each pinned at version 1-0-0. As const vals
         * they are inlined into calling code, including Java callers, so changing one takes effect
         * only where callers are recompiled.
         */
        const val AD_BREAK_SCHEMA: String = "iglu:com.snowplowanalytics.snowplow.media/ad_break/jsonschema/1-0-0"
        const val AD_SCHEMA: String = "iglu:com.snowplowanalytics.snowplow.media/ad/jsonschema/1-0-0"
        const val SESSION_SCHEMA: String = "iglu:com.snowplowanalytics.snowplow.media/session/jsonschema/1-0-0"
    }
}
