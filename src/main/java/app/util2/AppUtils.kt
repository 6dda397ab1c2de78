/*
 * Gathers unrelated Android and serialization helpers in the companion object of an abstract class
 * whose subclasses implement UTF-8 conversion and time-based curve sampling. Camera quirk settings
 * are built in a fixed chain: loadQuirkSettings reads meta-data, getQuirkClassNames turns each key
 * into a string-array resource, and loadQuirkClasses resolves those names to classes.
 * findSerializer first tries built-in serializer lookup and then falls back to the given module's
 * contextual serializers. The only shared state is defaultLocale, which
 * ViewUtils2.setLocalizedDescription reads when it tags content descriptions.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.media.ImageReader
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo

import androidx.datastore.preferences.protobuf.a0_2

import kotlin.reflect.KClass

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.drive.metadata.internal.MetadataBundle
import com.google.android.gms.tasks.TaskCompletionSource
import com.helpshift.activities.HSMainActivity
import com.usercentrics.sdk.ui.R

import app.compat.PluginContext

import androidx.appcompat.view.ContextThemeWrapper as ThemedContextWrapper

import io.sentry.android.core.b1_2

import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

import d5.MetadataField

import k.ValueCurve

import app.helpshift.bridge.HelpshiftLog


import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

import kotlin.reflect.KType

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.device.ValueAdapter
import app.device.ValueWrapper

import qd.ErrorReporter

import r0.LinearCurve
import r0.MonotonicSpline
import r0.SingleSegmentCurve


import app.dispatch.SerializerResolver

import y.ConfigValue
import y.Quirk
import y.QuirkSettings
import y.UnsupportedValue

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializerOrNull

import util.Logger

/**
 * createThumbnailCurve returns LinearCurve, SingleSegmentCurve and MonotonicSpline instances as
 * this type, so each curve class also carries the UTF-8 methods.
 */
abstract class AppUtils : ValueCurve {

    constructor(pluginContext: PluginContext)

    constructor()

    @Throws(a0_2::class)
    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    abstract fun encodeUtf8(input: String, out: ByteArray, offset: Int, length: Int): Int

    /**
     * The array variants return nothing and write into the caller's array, so callers allocate
     * once and reuse the buffer across samples.
     */
    abstract fun valueAt(time: Double): Double

    abstract fun valuesAt(time: Double, values: DoubleArray)

    abstract fun floatValuesAt(time: Double, values: FloatArray)

    abstract fun slopeAt(time: Double): Double

    abstract fun slopesAt(time: Double, slopes: DoubleArray)

    abstract fun timePoints(): DoubleArray

    companion object {

        /**
         * Volatile, so a locale set on one thread is seen by view code on another; while it is
         * null, setLocalizedDescription sets descriptions untagged.
         */
        @JvmField
        @Volatile
        var defaultLocale: Locale? = null

        /**
         * canonicalName is null for anonymous and local classes, so these fall back to simpleName,
         * which is empty for anonymous classes.
         */
        @JvmStatic
        fun getCallbackClassName(callback: KeyEvent.Callback?): String? {
            if (callback == null) {
                return null
            }

            val className = callback.javaClass.canonicalName
            return className ?: callback.javaClass.simpleName
        }

        /**
         * Returns a string value, or the text of a scalar such as a number or boolean (5 becomes
         * "5"); nested objects, arrays and empty text all yield null.
         */
        @JvmStatic
        fun optNonEmptyString(key: String, jsonObject: JSONObject?): String? {
            if (jsonObject == null || !jsonObject.has(key)) return null

            return try {
                val value = jsonObject[key]
                when {
                    value is String -> if (value.isEmpty()) null else value
                    value != null && value !is JSONObject && value !is JSONArray -> { value.toString().takeIf { it.isNotEmpty() } }
                    else -> null
                }
            } catch (e: JSONException) {
                null
            }
        }

        @JvmStatic
        fun wrapWithBaseTheme(context: Context): ThemedContextWrapper {
            // Views inflated through the returned wrapper resolve theme attributes from BaseTheme
            // rather than from the caller's theme.
            return ThemedContextWrapper(context, R.style.BaseTheme)
        }

        /**
         * ValueWrapper entries are unwrapped to their raw value, and any other ConfigValue is
         * wrapped in ValueAdapter; an UnsupportedValue throws before anything is added, so the
         * list is unchanged.
         */
        @JvmStatic
        fun addWrappedValue(configValue: ConfigValue, values: ArrayList<Any?>) {
            if (configValue is UnsupportedValue) {
                throw NullPointerException()
            }
            if (configValue is ValueWrapper) {
                values.add(configValue.value)
            } else {
                values.add(ValueAdapter(configValue))
            }
        }

        /**
         * Maps every key to its registry field, and the set collapses duplicates, so several keys
         * for one field pass the check. No keys, or keys for two different fields, throw
         * IllegalArgumentException. Unregistered keys map to null, so two unknown keys give {null}
         * and the method returns null.
         */
        @JvmStatic
        fun getPopulatedFieldType(metadataBundle: MetadataBundle): MetadataField<*>? {
            val keys = metadataBundle.a.keySet()
            val fields = hashSetOf<MetadataField<*>?>()
            for (key in keys) {
                fields.add(e5.MetadataFieldRegistry.fields[key] as MetadataField<*>?)
            }
            require(fields.size == 1) { "bundle should have exactly 1 populated field" }
            return fields.iterator().next()
        }

        @JvmStatic
        fun loadQuirkSettings(context: Context, metaData: Bundle): QuirkSettings {
            // Default quirks stay enabled unless the meta-data explicitly sets this flag to false.
            val enableQuirk = metaData.getBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true)
            val forceEnabledQuirkNames = getQuirkClassNames(context, "androidx.camera.core.quirks.FORCE_ENABLED", metaData)
            val forceDisabledQuirkNames = getQuirkClassNames(context, "androidx.camera.core.quirks.FORCE_DISABLED", metaData)
            Arrays.toString(forceEnabledQuirkNames)
            Arrays.toString(forceDisabledQuirkNames)
            return QuirkSettings(
                enableQuirk,
                HashSet(loadQuirkClasses(forceEnabledQuirkNames)),
                HashSet(loadQuirkClasses(forceDisabledQuirkNames)))
        }

        /**
         * The meta-data value must be an int resource id of a string array. Bundle.getInt returns
         * the -1 default when the key holds another type, so that case is logged. Every failure
         * path yields an empty array rather than throwing.
         */
        @JvmStatic
        fun getQuirkClassNames(context: Context, key: String, metaData: Bundle): Array<String?> {
            if (!metaData.containsKey(key)) {
                return arrayOfNulls(0)
            }

            val resId = metaData.getInt(key, -1)
            if (resId == -1) {
                Logger.logW("QuirkSettingsLoader", "Resource ID not found for key: ${key}")
                return arrayOfNulls(0)
            }

            return try {
                // Throws Resources.NotFoundException when the id names no string array; that case
                // is logged and treated as no names.
                context.resources.getStringArray(resId)
            } catch (e: Resources.NotFoundException) {
                Logger.logWT("QuirkSettingsLoader", "Quirk class names resource not found: $resId", e)
                arrayOfNulls(0)
            }
        }

        /**
         * Each name is resolved with Class.forName, which also initializes the class. Names that
         * are missing or do not implement Quirk are logged and skipped, and the set drops repeated
         * names.
         */
        @JvmStatic
        fun loadQuirkClasses(quirkClassNames: Array<String?>): HashSet<Class<Quirk?>> {
            val result = HashSet<Class<Quirk?>>()

            for (className in quirkClassNames) {
                var quirkClass: Class<Quirk?>? = null
                try {
                    val clazz = Class.forName(className!!)
                    if (Quirk::class.java.isAssignableFrom(clazz)) {
                        @Suppress("UNCHECKED_CAST")
                        quirkClass = clazz as Class<Quirk?>
                    } else {
                        Logger.logW("QuirkSettingsLoader", "$className does not implement the Quirk interface.")
                    }
                } catch (e: ClassNotFoundException) {
                    Logger.logWT("QuirkSettingsLoader", "Class not found: $className", e)
                }

                if (quirkClass != null) {
                    result.add(quirkClass)
                }
            }

            return result
        }

        @JvmStatic
        fun createImageReader(width: Int, height: Int, format: Int, maxImages: Int): b1_2 {
            // ImageReader.newInstance rejects non-positive width, height or maxImages with
            // IllegalArgumentException before any wrapping.
            val imageReader = ImageReader.newInstance(width, height, format, maxImages)
            return b1_2(imageReader)
        }

        @JvmStatic
        fun encodeNullableValue(encoder: Encoder, serializer: KSerializer<Any?>, value: Any?) {
            // A nullable descriptor means the serializer handles null itself. Otherwise null is
            // written with encodeNull, so a non-nullable serializer never receives it.
            if (serializer.descriptor.isNullable) {
                encoder.encodeSerializableValue(serializer, value)
                return
            }
            if (value == null) {
                encoder.encodeNull()
                return
            }
            encoder.encodeSerializableValue(serializer, value)
        }

        @JvmStatic
        fun putSurroundingText(outAttrs: EditorInfo, text: CharSequence?, cursor: Int, anchor: Int) {
            // extras may be null on a fresh EditorInfo, and putting into it would then fail, so a
            // bundle is created first.
            if (outAttrs.extras == null) {
                outAttrs.extras = Bundle()
            }
            outAttrs.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                if (text == null) null else SpannableStringBuilder(text)
            )
            // The head is the cursor and the end is the anchor, so the selection keeps its
            // direction: with cursor 2 and anchor 5, the head is 2 and the end is 5.
            outAttrs.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", cursor)
            outAttrs.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", anchor)
        }

        // Type 0 builds a LinearCurve, type 2 (or a single time point) a SingleSegmentCurve, any other type a MonotonicSpline.
        @JvmStatic
        fun createThumbnailCurve(type: Int, times: DoubleArray, points: Array<DoubleArray>): AppUtils {
            var curveType = type
            // One time point forces a single segment whatever the type; for example, type 0 with
            // times [0.5] gives a SingleSegmentCurve at 0.5 holding points[0].
            if (times.size == 1) {
                curveType = 2
            }
            if (curveType == 0) {
                return LinearCurve(times, points)
            }
            if (curveType == 2) {
                val curve = SingleSegmentCurve()
                curve.time = times[0]
                curve.values = points[0]
                return curve
            }
            val spline = MonotonicSpline()
            // n is the dimension of each point, taken from points[0]; the slope array starts
            // zeroed with one entry per dimension.
            val n = points[0].size
            spline.slope = DoubleArray(n)
            // The spline keeps the caller's times and points arrays without copying them, so later
            // changes to those arrays change the curve.
            spline.t = times
            spline.y = points
            if (n > 2) {
                var d = 0.0
                for (i in times.indices) {
                    val x = points[i][0]
                    if (i > 0) {
                        Math.hypot(x - d, x - d)
                    }
                    d = x
                }
            }
            return spline
        }

        @JvmStatic
        fun isActivityGone(context: Context): Boolean {
            val activity = findActivity(context)
            // True when no Activity is reachable through the wrapper chain, or when the one found
            // is finishing or destroyed; callers can check this before showing UI.
            return activity == null || activity.isFinishing || activity.isDestroyed
        }

        /**
         * Unwraps baseContext links until it reaches an Activity or a context that is not a
         * wrapper. An Application context returns null, because its base is not an Activity. A
         * ContextThemeWrapper around an activity takes one step.
         */
        @JvmStatic
        fun findActivity(context: Context): Activity? {
            var currentContext: Context = context
            while (currentContext is ContextWrapper) {
                if (currentContext is Activity) {
                    return currentContext
                }
                currentContext = currentContext.baseContext
            }

            return null
        }

        @JvmStatic
        fun restartApp(activity: HSMainActivity) {
            val packageName: String = activity.getPackageName() //get your package name
            // getLaunchIntentForPackage returns null when the package has no launcher activity;
            // lookup failures are logged and handled the same way.
            val launchIntent: Intent? = try {
                activity.getPackageManager().getLaunchIntentForPackage(packageName)
            } catch (e: Exception) {
                HelpshiftLog.warn("AppUtil", "Error getting launch activity for package : $packageName", e)
                null
            }
            if (launchIntent != null) {
                activity.startActivity(launchIntent) //start the specified activity
            }
            // Runs whether or not a launch intent was found, so a failed lookup still closes this
            // activity.
            activity.finish()
        }

        @JvmStatic
        fun withDefaultOptions(updatedOptions: HashMap<String, Any?>): HashMap<String, Any?> {
            val defaultOptions = HashMap<String, Any?>()
            defaultOptions["enableLogging"] = false
            defaultOptions["notificationChannelId"] = ""
            defaultOptions["notificationSoundId"] = 0
            defaultOptions["notificationIcon"] = 0
            defaultOptions["notificationLargeIcon"] = 0
            defaultOptions["manualLifecycleTracking"] = false
            defaultOptions["enableInAppNotification"] = true
            // putAll runs last, so caller values override defaults and keys left out keep them:
            // {"enableLogging": true} changes only that key. The caller's map is not modified.
            defaultOptions.putAll(updatedOptions)
            return defaultOptions
        }

        @JvmStatic
        fun getLayoutInflater(context: Context): LayoutInflater {
            val inflater = LayoutInflater.from(context)
            return inflater
        }

        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun findSerializer(serializersModule: SerializersModule, type: KType, isNullable: Boolean): KSerializer<*>? {
            @Suppress("UNCHECKED_CAST")
            val rawType = type.classifier as KClass<Any>
            val typeArgList = type.arguments.map { projection ->
                requireNotNull(projection.type) { "Star projections in type arguments are not allowed, but had $type" }
            }

            // Built-in lookup ignores the module. For generic types, a failure under isNullable
            // becomes null and falls through to the module lookup, while without it the whole
            // method returns null at once.
            val cachedSerializer: KSerializer<*>? = if (typeArgList.isEmpty()) {
                rawType.serializerOrNull()
            } else {
                val result = runCatching { SerializerResolver.createParametrized(rawType, typeArgList, SerializerResolver.serializersForArguments(EmptySerializersModule(), typeArgList, true)) }
                if (isNullable) {
                    result.getOrNull()
                } else {
                    if (result.exceptionOrNull() != null) {
                        return null
                    }
                    result.getOrNull()
                }
            }
            if (cachedSerializer != null) {
                return cachedSerializer
            }

            // The fallback uses the module: a plain class gets its contextual serializer. Generic
            // types need a serializer for every argument, or the method returns null, and then a
            // parametrized serializer or a contextual one built from those argument serializers.
            val serializer: KSerializer<*>? = if (typeArgList.isEmpty()) {
                serializersModule.getContextual(rawType, emptyList())
            } else {
                val typeSerializers = SerializerResolver.serializersForArguments(serializersModule, typeArgList, isNullable)
                    ?: return null
                SerializerResolver.createParametrized(rawType, typeArgList, typeSerializers) ?: run {
                    serializersModule.getContextual(rawType, typeSerializers)
                }
            }

            return serializer
        }

        @JvmStatic
        fun openUrl(context: Context, url: String) {
            try {
                var trimmed = url.trim()
                if (!trimmed.contains("://")) {
                    trimmed = "https://$trimmed"
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(trimmed))
                // Tags the intent with this app's package as the browser application id, letting
                // the browser reuse one window for links from this app.
                intent.putExtra("com.android.browser.application_id", context.packageName)
                context.startActivity(intent)
            } catch (ex: Throwable) {
                ErrorReporter.logger.error("Error when opening URL<$url>", ex)
            }
        }

        @JvmStatic
        fun parseJsonObject(string: String?): JSONObject? {
            // Null or empty input returns null before parsing. Surrounding whitespace is trimmed,
            // and text that is not a valid JSON object also yields null.
            if (string.isNullOrEmpty()) return null
            return try {
                JSONObject(string.trim())
            } catch (e: JSONException) {
                null
            }
        }

        /**
         * Strings are copied as they are and other scalars as their text; nested objects and
         * arrays are skipped. Matching keys in targetMap are overwritten and other entries are
         * kept.
         */
        @JvmStatic
        fun copyJsonToMap(jsonObject: JSONObject?, targetMap: HashMap<String, String?>) {
            if (jsonObject == null) return
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                try {
                    val value = jsonObject[key]
                    when {
                        value is String -> targetMap[key] = value
                        value != null && value !is JSONObject && value !is JSONArray -> targetMap[key] = value.toString()
                    }
                } catch (e: JSONException) {
                    // unreadable values are skipped
                }
            }
        }

        @JvmStatic
        fun completeWithStatus(status: Status, result: Any?, taskCompletionSource: TaskCompletionSource<Any?>) {
            // A successful status completes the task even with a null result, and a failure
            // completes it with an ApiException built from the status. A TaskCompletionSource can
            // be completed only once, so a second call throws IllegalStateException.
            if (status.isSuccess) {
                taskCompletionSource.setResult(result)
            } else {
                taskCompletionSource.setException(ApiExceptionUtil.fromStatus(status))
            }
        }
    }
}
