package app.consent6

import app.json.JsonParser
import jsonsupport.JsonFormat
import kotlinx.serialization.KSerializer

/** The JSON format the consent storages write their values in (the SDK's lenient format). */
object SerialModuleFactory {
    @JvmField
    val json: JsonFormat = JsonFormat(JsonParser.json)

    /** The same format, under the name the settings and TCF storages use. */
    @JvmField
    val serialModule: JsonFormat = json

    /** The value [text] holds in [format], or null when it can't be read (reported to [logger]). */
    @JvmStatic
    fun <T> decodeSafely(format: JsonFormat, serializer: KSerializer<T>, text: String, logger: Any?): T? =
        JsonParser.decodeOrNull(format.format, serializer, text, logger)
}
