/*
 * Static helpers in the companion bridge a support-chat SDK to the app: config, custom issue
 * fields and user data are stored as JSON strings in AppBootstrap's storage, and show, push and
 * init requests go to AppBootstrap's executors. initializeHelpshift must run first, because the
 * other entry points return silently until AppBootstrap.isInitialized() holds. The same companion
 * also holds argument checks, logging through an optional logger, hand-written protobuf readers,
 * byte escaping, UUID generation and serializer helpers. The abstract class implements Decoder and
 * CompositeDecoder: every element read delegates to the matching primitive read, and untyped
 * primitive reads go through decodeValue, which throws by default.
 */
package app.helpshift.bridge

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.os.Build
import android.util.Log
import androidx.appcompat.app.p0_2
import com.android.billingclient.api.l0_2
import com.sellerex.id.scid_plugin.SafeInvokeCoroutine
import com.sellerex.titan.GameApp
import e3.e
import io.sentry.android.core.m0_2
import io.sentry.util.g_2
import io.sentry.util.SentryRandom
import io.sentry.util.UUIDStringUtils
import java.io.IOException
import java.util.UUID
import app.bootstrap.AppBootstrap
import app.support2.ShowHelpTask
import app.support2.SupportLauncher
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.json.JSONObject
import app.holder.TaggedHolder
import app.dispatch.p_2
import app.dispatch.q0_2
import q1.i_2

/**
 * Subclasses supply decodeByte, decodeShort, decodeInt, decodeLong and update; everything else is
 * routed through those or through decodeValue.
 */
abstract class HelpshiftBaseDecoder : Decoder, CompositeDecoder {

    companion object {
        @JvmField var isEnabled = false
        @JvmField var initialDelayMillis = 3000L
        @JvmField var maxDelayMillis = 30000L
        @JvmField var maxRetries = 3
        @JvmField @Volatile var active = true

        /**
         * Iglu schema URIs; buildEventSchemaUri follows the same layout with an event name
         * inserted.
         */
        const val SESSION_SCHEMA = "iglu:com.snowplowanalytics.snowplow.media/session/jsonschema/1-0-0"
        const val AD_SCHEMA = "iglu:com.snowplowanalytics.snowplow.media/ad/jsonschema/1-0-0"
        const val AD_BREAK_SCHEMA = "iglu:com.snowplowanalytics.snowplow.media/ad_break/jsonschema/1-0-0"

        /**
         * While this is null, logMessage and logWarning drop their messages without error.
         */
        @JvmField var logger: p0_2? = null

        /**
         * Wraps the element serializer in a List serializer for the same element type.
         */
        @JvmStatic
        fun listSerializer(elementSerializer: KSerializer<*>) = ListSerializer(elementSerializer)

        @JvmStatic
        fun setHelpshiftConfig(config: HashMap<String, Any>) {
            // The key is removed from the caller's map before the config is saved, so the stored
            // config never holds customIssueFields.
            val customIssueFields = config.remove("customIssueFields")
            try {
                logMessage("Helpshift", "Setting CIFs.", null)
                // A missing or non-map value becomes null here, so an empty string is stored and
                // any earlier custom issue fields are replaced.
                val customIssues = customIssueFields as? Map<*, *>
                val store = AppBootstrap.instance.storage
                val json = if (customIssues != null) JSONObject(customIssues).toString() else ""
                (store.a as TaggedHolder).putString("custom_issue_fields", json)
            } catch (ex: Exception) {
                // A failure while saving the custom issue fields is only logged; the config save
                // below still runs.
                logWarning("Helpshift", "Error setting CIFs", ex)
            }

            val store = AppBootstrap.instance.storage
            // Unlike the step above, a failure building or storing the config JSON is not caught
            // and reaches the caller.
            val json = JSONObject(config).toString()
            (store.a as TaggedHolder).putString("config", json)
        }

        // Runs the migrations, then every collected clean-up step; clean-up failures are
        // gathered and the first one is thrown with the others suppressed.
        @JvmStatic
        suspend fun runMigrations(migrations: List<*>, updater: q1.i_2) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            // cleanUps is handed over empty; whatever it holds once updater.a returns is run in
            // list order.
            updater.a(SafeInvokeCoroutine(migrations, cleanUps, null))
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    // Each clean-up runs even when an earlier one failed.
                    cleanUp()
                } catch (failure: Throwable) {
                    val current = cleanUpFailure
                    if (current == null) {
                        cleanUpFailure = failure
                    } else {
                        current.addSuppressed(failure)
                    }
                }
            }
            val failure = cleanUpFailure
            if (failure != null) {
                // An exception thrown by updater.a itself leaves this method before the loop, so
                // no clean-up runs in that case.
                throw failure
            }
        }

        /**
         * Example: 'Y' or 'y' gives true, 'n' gives false, and '1' gives null.
         */
        @JvmStatic
        fun charToBoolean(char: Char): Boolean? = when (char) {
            'Y', 'y' -> true
            'N', 'n' -> false
            else -> null
        }

        @JvmStatic
        fun checkArgumentWithMessage(message: String?, state: Boolean) {
            // A null message turns into the text "null" in the IllegalArgumentException.
            require(state) { message.toString() }
        }

        @JvmStatic
        fun checkArgument(state: Boolean) {
            if (!state) {
                // Same check as checkArgumentWithMessage, but the exception carries no message.
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkRange(argName: String, index: Int, startInclusive: Int, endInclusive: Int) {
            // Both bounds are inclusive: checkRange("i", 5, 0, 4) passes the low check and fails
            // here with "i is out of range of [0, 4] (too high)".
            require(index >= startInclusive) { "$argName is out of range of [$startInclusive, $endInclusive] (too low)" }
            require(index <= endInclusive) { "$argName is out of range of [$startInclusive, $endInclusive] (too high)" }
        }

        @JvmStatic
        fun checkNonNegative(index: Int) {
            // Zero passes; only negative values throw.
            if (index < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) {
            if (value == null) {
                // A null message gives an exception whose message is the text "null".
                throw NullPointerException(message.toString())
            }
        }

        @JvmStatic
        fun checkState(message: String?, state: Boolean) {
            if (!state) {
                // Unlike checkNotNull, a null message stays null in the exception.
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun logMessage(tag: String, message: String?, exception: Exception?) {
            // Passes level value 1; logWarning passes 3 through the same logger call.
            logger?.m(tag, 1, message, exception)
        }

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            // The tag is prefixed with "TRuntime.", and formatting only happens when debug logging
            // is enabled for that prefixed tag.
            if (Log.isLoggable("TRuntime.$tag", Log.DEBUG)) {
                String.format(format, arg)
            }
        }

        // Reads a protobuf message: field 2 is the number, fields 4 and 6 the two strings; the rest is skipped.
        @JvmStatic
        @Throws(IOException::class)
        fun readItem(reader: f3.a_2): e3.a_2 {
            var number = 0L
            var first = ""
            var second = ""
            while (true) {
                // A tag of 0 ends the message; otherwise the tag packs field number and wire type,
                // for example 34 gives field 4 with wire type 2.
                val tag = reader.h()
                if (tag == 0) {
                    // Fields that never appear keep their defaults of 0 and "", and a repeated
                    // field keeps the last value read.
                    return e3.a_2(first, number, second)
                }
                val field = tag ushr 3
                val wireType = tag and 7
                when (field) {
                    1, 3, 5, 7 -> {
                        f3.a_2.b(field, 0, wireType)
                        // Fields 1, 3, 5 and 7 are read as varints and dropped.
                        reader.i()
                    }
                    2 -> {
                        f3.a_2.b(field, 0, wireType)
                        number = reader.i()
                    }
                    4 -> {
                        f3.a_2.b(field, 2, wireType)
                        first = reader.g()
                    }
                    6 -> {
                        f3.a_2.b(field, 2, wireType)
                        second = reader.g()
                    }
                    8 -> {
                        f3.a_2.b(field, 2, wireType)
                        // Field 8 is read as a string and dropped.
                        reader.g()
                    }
                    else -> reader.j(wireType)
                }
            }
        }

        // Consumes a protobuf message without keeping its content.
        @JvmStatic
        @Throws(IOException::class)
        fun skipEntry(reader: f3.a_2): g_2 {
            while (true) {
                val tag = reader.h()
                if (tag == 0) {
                    // The result does not depend on the content read; it is always built from the
                    // value 6.
                    return g_2(6)
                }
                val field = tag ushr 3
                val wireType = tag and 7
                when (field) {
                    1, 2 -> {
                        f3.a_2.b(field, 2, wireType)
                        reader.g()
                    }
                    3 -> {
                        f3.a_2.b(field, 0, wireType)
                        reader.i()
                    }
                    4 -> {
                        f3.a_2.b(field, 2, wireType)
                        reader.e()
                    }
                    6 -> {
                        f3.a_2.b(field, 2, wireType)
                        // Field 6 is walked with a second tag loop over reader.f(); inside it only
                        // field 1 is read, and every other field is skipped by wire type.
                        val nested = reader.f()
                        while (true) {
                            val nestedTag = nested.h()
                            if (nestedTag == 0) {
                                break
                            }
                            val nestedField = nestedTag ushr 3
                            val nestedWireType = nestedTag and 7
                            if (nestedField != 1) {
                                nested.j(nestedWireType)
                            } else {
                                f3.a_2.b(nestedField, 2, nestedWireType)
                                nested.e()
                            }
                        }
                    }
                    else -> reader.j(wireType)
                }
            }
        }

        // Reads a keyed protobuf entry (field 1 key, field 2 value) and stores it in the map.
        @JvmStatic
        @Throws(IOException::class)
        fun readEntry(reader: f3.a_2, map: HashMap<Int, e>) {
            // entry stays null when field 2 never appears, and then the map is left unchanged.
            var entry: e? = null
            var key = 0
            while (true) {
                val tag = reader.h()
                if (tag == 0) {
                    break
                }
                val field = tag ushr 3
                val wireType = tag and 7
                if (field == 1) {
                    f3.a_2.b(field, 0, wireType)
                    // The varint is narrowed with toInt(); if field 1 is absent the key stays 0.
                    key = reader.i().toInt()
                } else if (field == 2) {
                    f3.a_2.b(field, 2, wireType)
                    // Field 2 holds the value message, walked with its own tag loop over
                    // nested.f().
                    val nested = reader.f()
                    val records = ArrayList<e3.c_2>()
                    val firstStrings = ArrayList<String>()
                    val secondStrings = ArrayList<String>()
                    val items = ArrayList<e3.a_2>()
                    val skipped = ArrayList<g_2>()
                    var id = 0
                    var name = ""
                    while (true) {
                        val nestedTag = nested.h()
                        if (nestedTag == 0) {
                            break
                        }
                        val nestedField = nestedTag ushr 3
                        val nestedWireType = nestedTag and 7
                        when (nestedField) {
                            1 -> {
                                f3.a_2.b(nestedField, 0, nestedWireType)
                                id = nested.i().toInt()
                            }
                            2 -> {
                                f3.a_2.b(nestedField, 2, nestedWireType)
                                name = nested.g()
                            }
                            3 -> {
                                f3.a_2.b(nestedField, 2, nestedWireType)
                                // Each field-3 occurrence is a label and value pair; parts that
                                // are missing default to "" and 0, and one record is added per
                                // occurrence.
                                val pairReader = nested.f()
                                var label = ""
                                var value = 0L
                                while (true) {
                                    val pairTag = pairReader.h()
                                    if (pairTag == 0) {
                                        break
                                    }
                                    val pairField = pairTag ushr 3
                                    val pairWireType = pairTag and 7
                                    if (pairField == 1) {
                                        f3.a_2.b(pairField, 2, pairWireType)
                                        label = pairReader.g()
                                    } else if (pairField == 2) {
                                        f3.a_2.b(pairField, 0, pairWireType)
                                        value = pairReader.i()
                                    } else {
                                        pairReader.j(pairWireType)
                                    }
                                }
                                records.add(e3.c_2(label, value))
                            }
                            4 -> {
                                f3.a_2.b(nestedField, 2, nestedWireType)
                                // Each field-4 occurrence is parsed with readItem and appended in
                                // the order read.
                                items.add(readItem(nested.f()))
                            }
                            5 -> {
                                f3.a_2.b(nestedField, 2, nestedWireType)
                                // Each field-5 occurrence is consumed by skipEntry and only its
                                // result is kept.
                                skipped.add(skipEntry(nested.f()))
                            }
                            6, 8 -> {
                                f3.a_2.b(nestedField, 0, nestedWireType)
                                // Fields 6 and 8 are varints that are read and dropped.
                                nested.i()
                            }
                            7 -> {
                                f3.a_2.b(nestedField, 2, nestedWireType)
                                firstStrings.add(nested.g())
                            }
                            9 -> {
                                f3.a_2.b(nestedField, 2, nestedWireType)
                                secondStrings.add(nested.g())
                            }
                            else -> nested.j(nestedWireType)
                        }
                    }
                    // If field 2 appears more than once, the last occurrence replaces the earlier
                    // entry.
                    entry = e(id, name, records, firstStrings, secondStrings, items, skipped)
                } else {
                    reader.j(wireType)
                }
            }
            if (entry != null) {
                // An existing entry with the same key in the map is overwritten.
                map[key] = entry
            }
        }

        @JvmStatic
        fun logError(loggerType: String, message: String, exception: Exception?) {
            val loggerTag = "TRuntime.$loggerType"
            // Example: loggerType "Upload" checks and logs under the tag "TRuntime.Upload", and
            // only at error level.
            if (Log.isLoggable(loggerTag, Log.ERROR)) m0_2.e(loggerTag, message, exception)
        }

        @JvmStatic
        fun logWarning(tag: String, message: String, exception: Throwable?) {
            logger?.m(tag, 3, message, exception)
        }

        /**
         * The list is a view backed by the array, not a copy.
         */
        @JvmStatic
        fun <E : Enum<E>> enumEntries(entries: Array<E>): List<E> = entries.asList()

        @JvmStatic
        fun escapeBytes(input: androidx.datastore.preferences.protobuf.ByteString): String {
            // The input size is only an initial capacity; escapes make the result longer.
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                val b = input.byteAt(i)
                when (b.toInt()) {
                    // Control characters, the backslash and both quote marks get C-style escapes.
                    0x07 -> builder.append("\\a")
                    '\b'.code -> builder.append("\\b")
                    '\t'.code -> builder.append("\\t")
                    '\n'.code -> builder.append("\\n")
                    0x0b -> builder.append("\\v")
                    0x0c -> builder.append("\\f")
                    '\r'.code -> builder.append("\\r")
                    '\\'.code -> builder.append("\\\\")
                    '\''.code -> builder.append("\\'")
                    '"'.code -> builder.append("\\\"")
                    else -> if (b >= 0x20 && b <= 0x7e) builder.append(b.toInt().toChar()) else {
                        // Octal escape for non-printable bytes
                        builder.append('\\')
                        // Masking keeps only the low 8 bits of the sign-extended value, so byte -1
                        // gives digits 3, 7, 7 and becomes "\377", and 0x01 becomes "\001".
                        builder.append((((b.toInt() ushr 6) and 0x3) + '0'.code).toChar())
                        builder.append((((b.toInt() ushr 3) and 0x7) + '0'.code).toChar())
                        builder.append(((b.toInt() and 0x7) + '0'.code).toChar())
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun buildEventSchemaUri(eventName: String): String =
            "iglu:com.snowplowanalytics.snowplow.media/${eventName}_event/jsonschema/1-0-0"

        @JvmStatic
        @OptIn(InternalSerializationApi::class)
        fun <T : Any> encodePolymorphic(serializer: AbstractPolymorphicSerializer<T>, encoder: Encoder, value: T): KSerializer<T> {
            encoder.serializersModule
            val baseClass = serializer.baseClass
            val subClass = value::class
            val subClassName = subClass.simpleName
            throw kotlinx.serialization.SerializationException("Serializer for subclass '${subClassName ?: subClass.toString()}' is not found in the polymorphic scope of '${baseClass.simpleName}'")
        }

        // Builds a version 4 UUID from random bytes.
        @JvmStatic
        fun randomUuidString(): String {
            val randomUuid = SentryRandom.current()
            val bytes = ByteArray(16)
            randomUuid.nextBytes(bytes)

            // Sets the version nibble to 4, for example 0xA7 becomes 0x47.
            bytes[6] = ((bytes[6].toInt() and 0x0F) or 0x40).toByte()
            // Sets the top two bits to 10 for the variant, for example 0xD3 becomes 0x93.
            bytes[8] = ((bytes[8].toInt() and 0x3F) or 0x80).toByte()

            var msb: Long = 0
            var lsb: Long = 0
            // Bytes are packed big-endian, and "and 0xFF" stops a negative byte from
            // sign-extending over the bits already shifted in.
            for (i in 0..7) msb = (msb shl 8) or (bytes[i].toLong() and 0xFF)
            for (i in 8..15) lsb = (lsb shl 8) or (bytes[i].toLong() and 0xFF)
            return UUIDStringUtils.toSentryIdString(UUID(msb, lsb))
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> nullableSerializer(serializer: KSerializer<T>): KSerializer<T?> {
            // If the descriptor is nullable, the serializer is returned unchanged and is not
            // wrapped a second time.
            if (serializer.descriptor.isNullable) return serializer as KSerializer<T?>
            // Reached only for a non-nullable descriptor, so the wrapper is added exactly once.
            return serializer.nullable
        }

        @JvmStatic
        fun getMessagingPreferences(context: Context): SharedPreferences {
            // applicationContext can be null, so the given context is the fallback.
            var ctx = context.applicationContext
            if (ctx == null) {
                ctx = context
            }
            // Mode 0 is Context.MODE_PRIVATE.
            return ctx.getSharedPreferences("com.google.firebase.messaging", 0)
        }

        /**
         * Logs the user in for the support chat: the user data (id, name, email, auth token) is
         * stored beside the config, where the chat screens read it. Ignored until the SDK is
         * installed.
         */
        @JvmStatic
        fun login(userData: HashMap<String, Any?>): Boolean {
            // Before initialization the user data is not stored and the caller gets false.
            if (!AppBootstrap.isInitialized()) return false
            logMessage("Helpshift", "Logging in the user", null)
            val store = AppBootstrap.instance.storage
            (store.a as TaggedHolder).putString("user_data", JSONObject(userData as Map<*, *>).toString())
            return true
        }

        @JvmStatic
        fun handlePushMessage(bundle: Map<*, *>) {
            // Ignored when AppBootstrap.isInitialized() is false or the bundle is empty.
            if (AppBootstrap.isInitialized() && bundle.size != 0) {
                logMessage("Helpshift", "handlePush() is called.", null)
                val context = AppBootstrap.instance
                // The push bundle is handed to a task on the executors, so the work happens off
                // the caller's thread.
                context.executors.D(app.concurrent2.TaskRunnable(21, context, bundle))
            }
        }

        @JvmStatic
        fun initializeHelpshift(application: Application, platformId: String, domain: String, config: HashMap<String, Any>) {
            // Locking on the class makes the already-initialized check and the setup below one
            // step, so a second or concurrent call logs and returns.
            synchronized(HelpshiftBaseDecoder::class.java) {
                val isHelpshiftInitialized = AppBootstrap.initialized
                if (isHelpshiftInitialized.get()) {
                    logMessage("Helpshift", "Helpshift is already initialized !", null)
                    return
                }

                // If this call or the config conversion below throws, the flag stays false and a
                // later call can retry.
                fa.b_2.a(domain, platformId)

                val serializableConfig = yd.a_2.v(config)

                // A separate lock on AppBootstrap ensures the instance is created only once, even
                // when other code creates it concurrently.
                synchronized(AppBootstrap::class.java) {
                    if (AppBootstrap.instance == null) {
                        AppBootstrap.instance = AppBootstrap(application)
                    }
                }

                val context = AppBootstrap.instance
                context.executors.E(app.task.TaskRunner(context, application, serializableConfig, 16))
                context.executors.D(f6.m0_2(context, platformId, domain, application, serializableConfig, config))
                // The flag is set once both tasks are handed to the executors, not when they
                // finish running.
                isHelpshiftInitialized.compareAndSet(false, true)
            }
        }

        @JvmStatic
        @Throws(q0_2::class)
        fun supportsBackwardCompatibleCamera(cameraId: String, cameraManager: q.e): Boolean {
            // Under the Robolectric fingerprint the method returns true without querying the
            // camera.
            if (Build.FINGERPRINT == "robolectric") return true
            val availableCapabilities: IntArray?
            try {
                availableCapabilities = cameraManager.a(cameraId).a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
            } catch (exception: q.a_2) {
                // The camera access failure is rethrown as q0_2 wrapping p_2, which is the
                // exception type declared by @Throws.
                throw q0_2(p_2(exception))
            }
            // Missing capability data counts as not backward compatible, and the method returns
            // false.
            if (availableCapabilities != null) {
                for (capability in availableCapabilities) {
                    if (capability == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) return true
                }
            }
            return false
        }

        // Both only forced a serializer object to load (a static read); the receiver is unused.
        @JvmStatic
        fun ensureInitialized(receiver: Any?) {
        }

        @JvmStatic
        fun ensureLoaded(receiver: Any?) {
        }

        @JvmStatic
        fun showConversation(activity: GameApp, config: HashMap<String, Any>) {
            // Nothing is shown until AppBootstrap.isInitialized() holds; the call returns silently.
            if (!AppBootstrap.isInitialized()) return
            // Records the current time under "api" before the request is queued, and only for this
            // entry point.
            fa.a_2.a["api"] = System.currentTimeMillis()
            logMessage("Helpshift", "showConversation is called with config: $config \n Is proactive? false", null)
            val context = AppBootstrap.instance
            // Only the final argument differs from showFaqs: 0 here and 1 there.
            context.executors.C(ShowHelpTask(config, context, activity, 0))
        }

        @JvmStatic
        fun showFaqSection(activity: GameApp, sectionPublishId: String, config: HashMap<String, Any>) {
            if (!AppBootstrap.isInitialized()) return
            logMessage("Helpshift", "showFAQSection is called with sectionId$sectionPublishId & config: $config \n Is proactive? : false", null)
            // When l0_2.N rejects the id, a warning is logged and nothing is queued.
            if (l0_2.N(sectionPublishId)) {
                logWarning("Helpshift", "Invalid FAQ Section ID. Ignoring call to showFAQSection API.", null)
                return
            }
            val context = AppBootstrap.instance
            // The final argument 0 here versus 1 in showSingleFaq is the only difference between
            // the two launches.
            context.executors.C(SupportLauncher(config, context, activity, sectionPublishId, 0))
        }

        @JvmStatic
        fun showFaqs(activity: GameApp, config: HashMap<String, Any>) {
            if (!AppBootstrap.isInitialized()) return
            logMessage("Helpshift", "showFAQs is called with config: $config \n Is proactive? false", null)
            val context = AppBootstrap.instance
            context.executors.C(ShowHelpTask(config, context, activity, 1))
        }

        @JvmStatic
        fun showSingleFaq(activity: GameApp, questionPublishId: String, config: HashMap<String, Any>) {
            if (!AppBootstrap.isInitialized()) return
            logMessage("Helpshift", "showSingleFAQ() is called with publishId$questionPublishId & config: $config \n Is proactive? : false", null)
            // Same rejection rule as in showFaqSection, applied to the question id.
            if (l0_2.N(questionPublishId)) {
                logWarning("Helpshift", "Invalid FAQ ID. Ignoring call to showSingleFAQ API.", null)
                return
            }
            val context = AppBootstrap.instance
            context.executors.C(SupportLauncher(config, context, activity, questionPublishId, 1))
        }
    }

    /**
     * Element reads ignore descriptor and index and delegate to the matching primitive read, so
     * values are consumed strictly in call order.
     */
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()
    abstract override fun decodeShort(): Short
    override fun decodeFloat(): Float {
        // Unless a subclass overrides decodeValue, this throws SerializationException; if an
        // override returns, the NullPointerException below is thrown instead.
        decodeValue()
        throw NullPointerException()
    }
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()
    override fun decodeDouble(): Double {
        decodeValue()
        throw NullPointerException()
    }
    /**
     * The message names the runtime class, so a failing subclass can be identified from the
     * exception.
     */
    open fun decodeValue() {
        throw kotlinx.serialization.SerializationException("${this::class} can't retrieve untyped values")
    }
    override fun endStructure(descriptor: SerialDescriptor) {}
    /**
     * Returning this while endStructure does nothing means nested structures share one decoder and
     * no per-structure state is kept.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this
    override fun decodeBoolean(): Boolean {
        decodeValue()
        throw NullPointerException()
    }
    override fun decodeChar(): Char {
        decodeValue()
        throw NullPointerException()
    }
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        decodeValue()
        throw NullPointerException()
    }
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()
    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()
    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()
    override fun decodeString(): String {
        decodeValue()
        throw NullPointerException()
    }
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = decodeInline(descriptor.getElementDescriptor(index))
    /**
     * The deserializer drives the reading by calling this decoder's own decode methods.
     */
    override fun <T> decodeSerializableValue(deserializer: kotlinx.serialization.DeserializationStrategy<T>): T = deserializer.deserialize(this)
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()
    /**
     * Every value is reported as present, so this base never decodes a null marker.
     */
    override fun decodeNotNullMark(): Boolean = true
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()
    /**
     * Because decodeNotNullMark is true, this always decodes and never returns null by itself.
     */
    override fun <T : Any> decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: kotlinx.serialization.DeserializationStrategy<T?>, previousValue: T?): T? =
        if (deserializer.descriptor.isNullable || decodeNotNullMark()) decodeSerializableValue(deserializer) else null
    /**
     * Inline values are read by this same decoder, so decodeInlineElement returns this too
     * whatever the element descriptor is.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this
    /**
     * previousValue is ignored, so each element is decoded fresh rather than merged.
     */
    override fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: kotlinx.serialization.DeserializationStrategy<T>, previousValue: T?): T = decodeSerializableValue(deserializer)
    abstract override fun decodeByte(): Byte
    abstract override fun decodeInt(): Int
    abstract override fun decodeLong(): Long
    abstract fun update(key: f7.w_2, longitude: Float, latitude: Float)
}
