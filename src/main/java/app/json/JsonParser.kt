package app.json

import app.logging.LogSink
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The consent SDK's JSON format, shared by everything that reads or writes its documents: keys it
 * does not know are skipped, and a null or unknown value for a field with a default takes the
 * default.
 */
open class JsonParser {
    companion object {
        @JvmField
        val json: Json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
            explicitNulls = false
        }

        /**
         * The value text holds, or null when it cannot be read; the failure goes to logger when
         * that is a LogSink.
         */
        @JvmStatic
        fun <T> decodeOrNull(json: Json, serializer: KSerializer<T>, text: String, logger: Any?): T? {
            return try {
                json.decodeFromString(serializer, text)
            } catch (e: Exception) {
                (logger as? LogSink)?.logError("Could not read the stored value", e)
                null
            }
        }
    }
}

/** The same format handed to the repositories. */
typealias JsonProvider = JsonParser
