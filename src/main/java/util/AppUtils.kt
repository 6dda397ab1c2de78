/*
 * Groups static helpers used across the app: logging gated by level, UTC date formatting, camera
 * rotation math, theme attribute lookup, connectivity and permission checks, stream reading, and a
 * few UI and consent utilities. The abstract class only declares hooks for subclasses, and no
 * companion helper calls them. The shared state is small: baseLevel, which every log helper reads
 * through isLoggable; mainHandler, which getMainHandler fills lazily; and the initialization
 * future that getDataStoreFuture keeps on CameraProviderHolder.
 */
package util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import android.util.TypedValue
import android.view.Surface
import android.view.View
import android.view.ViewAnimationUtils
import adapters.FutureAdapter
import app.event.TrackerLog
import app.helpshift.bridge.HelpshiftBaseDecoder
import app.holder.TaggedHolder
import callbacks.TaggedFunction
import camera.CameraProviderHolder
import ccpa.CcpaDataReader
import com.google.android.material.datepicker.g0_2
import com.google.firebase.messaging.i0_2
import com.usercentrics.ccpa.CCPAData
import com.usercentrics.sdk.ui.components.g_2
import dispatch.TaggedDispatcher
import futures.ChainedFuture
import app.concurrent2.FutureUtils
import io.sentry.android.core.m0_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.collections.h_2
import kotlin.text.v_2
import permissions.ContextPermissions
import resolvable.Listener
import resolvable.ResolvableFuture
import resolvable.Waiter
import reveal.CircularRevealWidget
import reveal.RevealEvaluator
import reveal.RevealInfo
import reveal.RevealProperty
import id.PrefsStorage
import support.ContextSource
import app.theme.UCButtonCustomization
import app.theme.UCThemeData
import time.Clock

abstract class AppUtil {

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    abstract fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod?

    abstract fun compareAndSetListeners(future: ResolvableFuture, expect: Listener?, update: Listener?): Boolean

    abstract fun compareAndSetValue(future: ResolvableFuture, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: ResolvableFuture, expect: Waiter?, update: Waiter?): Boolean

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isEnabled(): Boolean

    abstract fun putNext(waiter: Waiter, next: Waiter?)

    abstract fun putThread(waiter: Waiter, thread: Thread?)

    companion object {

        // getMainHandler fills this lazily. @Volatile lets the unlocked read there see a handler
        // published by another thread.
        @JvmField
        @Volatile
        var mainHandler: Handler? = null

        const val NONE = 0

        // Messages at or above this level are always logged.
        @JvmField
        var baseLevel = Log.DEBUG

        // Skips null values and empty keys.
        @JvmStatic
        fun putIfNotNull(map: MutableMap<String, Any>, key: String, value: Any?) {
            if (value != null && !key.isEmpty()) {
                map[key] = value
            }
        }

        @JvmStatic
        fun getNotificationManager(context: Context): NotificationManager? {
            var manager: NotificationManager? = null
            try {
                // If the lookup throws, the warning is logged and null is returned, the same
                // result that a missing service gives.
                manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            } catch (e: Exception) {
                HelpshiftBaseDecoder.logWarning("AppUtil", "Unable to get notification manager from System service", e)
            }
            return manager
        }

        @JvmStatic
        fun truncate(string: String): String {
            // Keeps at most 127 UTF-16 chars. A 200-char string yields its first 127 chars, while
            // a 127-char string comes back unchanged.
            val maxLen = 127
            if (string.length <= maxLen) {
                return string
            }
            return string.substring(0, maxLen)
        }

        @JvmStatic
        fun uuidFromHex(hex: String): String? {
            try {
                // The "10" prefix keeps leading zero bytes; its own byte is skipped below.
                val bytes = ByteBuffer.wrap(BigInteger("10$hex", 16).toByteArray())
                // Drops the prefix byte, which leaves 16 bytes when hex has 32 digits. With fewer
                // digits the reads below run out of bytes and throw BufferUnderflowException, so
                // the method returns null; an empty hex ends the same way.
                bytes.get()
                // The first int and the next two shorts are read little-endian, so their bytes
                // come out reversed. For example, hex starting 00112233 gives a first group of
                // 33221100.
                val uuid1 = bytes.order(ByteOrder.LITTLE_ENDIAN).int
                val uuid2 = bytes.short
                val uuid3 = bytes.short
                val uuid4 = bytes.order(ByteOrder.BIG_ENDIAN).short
                val uuid5a = bytes.short
                val uuid5b = bytes.int
                // Each %x prints the raw bits of its Int or Short, so a negative value shows as
                // full-width hex rather than with a minus sign.
                return String.format("%08x-%04x-%04x-%04x-%04x%08x", uuid1, uuid2, uuid3, uuid4, uuid5a, uuid5b)
            } catch (ignored: NumberFormatException) {
                return null
            } catch (ignored: BufferUnderflowException) {
                return null
            }

        }

        @JvmStatic
        fun anonymizeUrl(url: String): String {
            // Only the part before the first "://" is passed to v_2.B with 16. The other parts are
            // rejoined with "://", and a url without the separator is returned as is.
            val parts = url.split("://")
            if (parts.size > 1) {
                return (listOf(v_2.B(16, parts.first())) + parts.drop(1))
                    .joinToString("://")
            }
            return url
        }

        @JvmStatic
        fun getRelativeImageRotation(destRotationDegrees: Int,
                                     sourceRotationDegrees: Int,
                                     isOppositeFacing: Boolean): Int {
            val result: Int
            val reverseDevice = isOppositeFacing
            // The opposite-facing branch adds 360 so that inputs in 0..359 give a result in
            // 0..359. Source 90 and dest 270 give (90-270+360)%360 = 180 here, and (90+270)%360 =
            // 0 in the other branch.
            result = if (reverseDevice) {
                (sourceRotationDegrees - destRotationDegrees + 360) % 360
            } else {
                (sourceRotationDegrees + destRotationDegrees) % 360
            }
            if (isLoggable(Log.VERBOSE, "CameraOrientationUtil")) {
                // The message is built but not written anywhere.
                StringBuilder("getRelativeImageRotation: destRotationDegrees=").append(destRotationDegrees)
                    .append(", sourceRotationDegrees=").append(sourceRotationDegrees)
                    .append(", isOppositeFacing=").append(isOppositeFacing)
                    .append(", result=").append(result)
            }
            return result
        }

        @JvmStatic
        fun rotationToDegrees(rotation: Int): Int {
            // Only the four Surface constants are accepted. Any other int throws instead of
            // defaulting to 0.
            when (rotation) {
                Surface.ROTATION_0 -> return 0
                Surface.ROTATION_90 -> return 90
                Surface.ROTATION_180 -> return 180
                Surface.ROTATION_270 -> return 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $rotation")
            }
        }

        @JvmStatic
        fun requireThemeAttribute(context: Context, name: String, attr: Int): Int {
            // An unresolved attribute throws an error naming the caller and the attribute's
            // resource name. A resolved attribute returns the raw data field of the TypedValue.
            val value = resolveThemeAttribute(context, attr) ?: throw IllegalArgumentException(String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                name, context.resources.getResourceName(attr)))
            return value.data
        }

        @JvmStatic
        fun resolveThemeAttribute(context: Context, attr: Int): TypedValue? {
            val typedValue = TypedValue()
            // Passing true follows references through the theme, so the value returned is the
            // final one rather than another attribute reference.
            return if (context.theme.resolveAttribute(attr, typedValue, true)) typedValue else null
        }

        @JvmStatic
        fun getThemeResourceId(context: Context, attr: Int): Int {
            val attrs = intArrayOf(attr)
            // Reads the attribute from the platform Animation_Activity style, not from the current
            // theme. getResourceId yields -1 when that style does not set it.
            val a = context.obtainStyledAttributes(
                android.R.style.Animation_Activity, attrs)
            val resourceId = a.getResourceId(0, -1)
            a.recycle()
            return resourceId
        }

        @JvmStatic
        fun formatMonthDay(utcTimeMillis: Long, locale: Locale?): String {
            val a = android.icu.text.DateFormat
                .getInstanceForSkeleton("MMMd", locale)
            // Formatting in UTC keeps the shown day equal to the UTC day of the timestamp whatever
            // the device zone is. The skeleton lets ICU order month and day for the locale.
            a.timeZone = android.icu.util.TimeZone.getTimeZone("UTC")
            return a.format(Date(utcTimeMillis))
        }

        @JvmStatic
        fun formatDateShort(utcTimeMillis: Long): String {
            val calendar = g0_2.e()
            val utc = g0_2.f(null)
            utc.timeInMillis = utcTimeMillis
            // Compares the year of the calendar from g0_2.e() with that of the g0_2.f(null)
            // calendar set to the timestamp. Matching years drop the year from the output;
            // otherwise yMMMd includes it.
            return if (calendar[Calendar.YEAR] == utc[Calendar.YEAR]) {
                formatMonthDay(utcTimeMillis, Locale.getDefault())
            } else {
                formatYearMonthDay(utcTimeMillis, Locale.getDefault())
            }
        }

        @JvmStatic
        fun formatYearMonthDay(utcTimeMillis: Long, locale: Locale?): String {
            val a = android.icu.text.DateFormat
                .getInstanceForSkeleton("yMMMd", locale)
            a.timeZone = android.icu.util.TimeZone.getTimeZone("UTC")
            return a.format(Date(utcTimeMillis))
        }

        @JvmStatic
        fun formatIso8601(date: Date): String {
            // The English locale keeps the digits ASCII, and the UTC zone set below makes the
            // literal Z correct. A new formatter is made on each call, so callers never share one.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale("en"))
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return sdf.format(date)
        }

        @JvmStatic
        fun hasInternetConnection(context: Context): Boolean {
            TrackerLog.debug("d", "Checking tracker internet connectivity.")
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            return try {
                // A failed cast leaves connectivityManager null, which gives a null networkInfo
                // and so false.
                val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
                val online = (networkInfo != null && networkInfo.isConnected)
                TrackerLog.info("d", "Tracker connection online: %s", online)
                online
            } catch (securityException: SecurityException) {
                TrackerLog.error("d", "Security exception checking connection: %s", securityException.toString())
                // When the check throws a SecurityException, the connection is assumed to be
                // online.
                true
            }
        }

        @JvmStatic
        fun hasVibratePermission(context: Context): Boolean {
            val checkSelfPermission: Int
            try {
                // Only a result of 0 counts as granted. Any exception is logged and reported as no
                // permission.
                checkSelfPermission = ContextPermissions.checkSelfPermission(context, "android.permission.VIBRATE")
            } catch (e: Exception) {
                HelpshiftBaseDecoder.logError("AppUtil", "Error checking for permission : android.permission.VIBRATE", e)
                return false
            }
            return checkSelfPermission == 0
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(stream: InputStream): ByteArray {
            // use closes only the output buffer. The input stream stays open for the caller, and
            // an IOException from read propagates.
            ByteArrayOutputStream().use { output ->
                val buffer = ByteArray(1024)
                // Reads up to 1024 bytes at a time until read returns -1, so an empty stream
                // yields an empty array.
                var read = stream.read(buffer, 0, 1024)
                while (read != -1) {
                    output.write(buffer, 0, read)
                    read = stream.read(buffer, 0, 1024)
                }
                return output.toByteArray()
            }
        }

        @JvmStatic
        fun logDebug(tag: String, message: String) {
            // Each log helper checks isLoggable at its own level and only then forwards to m0_2.
            if (!isLoggable(Log.DEBUG, tag)) {
                return
            }
            m0_2.d(tag, message)
        }

        @JvmStatic
        fun logDebugWithThrowable(tag: String, message: String, t: Throwable) {
            if (!isLoggable(Log.DEBUG, tag)) {
                return
            }
            m0_2.e(tag, message, t)
        }

        @JvmStatic
        fun logWarn(tag: String, message: String) {
            if (!isLoggable(Log.WARN, tag)) {
                return
            }
            m0_2.p(tag, message)
        }

        @JvmStatic
        fun logWarnWithThrowable(tag: String, message: String, t: Throwable) {
            if (!isLoggable(Log.WARN, tag)) {
                return
            }
            m0_2.r(tag, message, t)
        }

        @JvmStatic
        fun isLoggable(level: Int, tag: String): Boolean {
            // With baseLevel at Log.DEBUG, DEBUG and WARN always pass. VERBOSE passes only when
            // Log.isLoggable allows it for the tag.
            return baseLevel <= level || Log.isLoggable(tag, level)
        }

        @JvmStatic
        fun createRevealAnimator(view: CircularRevealWidget,
                                 centerX: Float,
                                 centerY: Float,
                                 endRadius: Float): AnimatorSet {
            // Animates the reveal info towards the given end state.
            val animator = ObjectAnimator.ofObject(view,
                RevealProperty.CIRCULAR_REVEAL,
                RevealEvaluator.CIRCULAR_REVEAL,
                RevealInfo(centerX, centerY, endRadius))

            // The ObjectAnimator above is built before this check. A missing RevealInfo therefore
            // throws after the animator exists but before anything starts.
            val revealInfo = view.revealInfo
                ?: throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
            val startRadius = revealInfo.radius

            // The platform reveal starts from the widget's current radius. The cast requires the
            // widget to also be a View, and both centers are truncated to ints.
            val a = ViewAnimationUtils.createCircularReveal(view as View, centerX.toInt(), centerY
                .toInt(), startRadius, endRadius)

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animator, a)
            return animatorSet
        }

        @JvmStatic
        fun resolveSetting(buttonType: g_2, theme: UCThemeData): UCButtonCustomization {
            val cb = theme.buttonTheme
            // The mapping goes by ordinal, so reordering the entries of g_2 changes which
            // customization is picked. Ordinals 0 and 5 both give acceptAll.
            return when (buttonType.ordinal) {
                0 -> cb.acceptAll
                1 -> cb.denyAll
                2 -> cb.manage
                3 -> cb.save
                4 -> cb.ok
                5 -> cb.acceptAll
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun getDataStoreFuture(context: Context): ChainedFuture {
            val holder = CameraProviderHolder.instance
            // Under holder.lock the init future is created only once and then stored. Later calls
            // reuse it, and their own context plays no part in initialization.
            val initFuture = synchronized(holder.lock) {
                var future = holder.initializeFuture
                if (future == null) {
                    val contextSource = ContextSource(context)
                    future = FutureAdapter.getFuture(TaggedDispatcher(22, holder, contextSource))
                    holder.initializeFuture = future
                }
                future
            }
            val taggedHolder = TaggedHolder(context, 1)
            val callback = i0_2(taggedHolder, 27)
            val executor = FutureAdapter.directExecutor()
            // Each call returns a new future over the shared initFuture, with the i0_2 callback
            // applied through TaggedFunction on FutureAdapter.directExecutor().
            return FutureUtils.transformFuture(initFuture, TaggedFunction(callback, 10), executor)
        }

        @JvmStatic
        fun getMainHandler(): Handler? {
            if (mainHandler != null) {
                return mainHandler
            }

            // The null check is repeated under the class lock so that two threads racing past the
            // unlocked check do not each create a handler.
            synchronized(AppUtil::class.java) {
                if (mainHandler == null) {
                    // Messages on an async handler are not held back by synchronization barriers
                    // in the main looper's queue.
                    mainHandler = Handler.createAsync(Looper.getMainLooper())
                }
            }
            return mainHandler
        }

        @JvmStatic
        fun clearRange(
            array: Array<Any?>,
            fromIndex: Int,
            toIndex: Int
        ) {
            // Clears from fromIndex inclusive to toIndex exclusive. Nothing happens when fromIndex
            // >= toIndex, and indices past the end of the array throw.
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        @JvmStatic
        fun sendCcpaData(ccpaDataReader: CcpaDataReader, systemTimeMillis: Boolean) {
            // The timestamp is written to the PrefsStorage store before the CCPA record is saved.
            // The cast throws ClassCastException when storage has any other type.
            val timestamp = Clock().currentTimeMillis()
            (ccpaDataReader.storage as PrefsStorage).store
                .put("ccpa_timestamp_millis", timestamp.toString())
            // The boolean parameter becomes the third CCPAData argument, next to the reader's
            // cached value.
            ccpaDataReader.ccpaStorage
                .save(
                    CCPAData(
                        1,
                        true,
                        systemTimeMillis,
                        ccpaDataReader.cached
                    )
                )
        }

        @JvmStatic
        fun arrayToString(
            array: Array<Any?>,
            from: Int,
            length: Int,
            collection: h_2
        ): String {
            val sb = StringBuilder(length * 3 + 2)
            sb.append("[")
            // Prints length elements starting at from. For example, from 1 and length 2 over [a,
            // b, c] give "[b, c]", and length 0 gives "[]".
            for (index in 0 until length) {
                if (index > 0) sb.append(", ")
                val element = array[from + index]
                // An element may be 'this' Collection
                if (element === collection) sb.append("(this Collection)")
                else sb.append(element)
            }
            sb.append("]")
            return sb.toString()
        }
    }
}
