package jsonsupport

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * The consent SDK's JSON format as its storages call it: encode a value by its serializer, decode a
 * text by its deserializer (arguments in that order), and the module serializers are looked up in.
 */
class JsonFormat(val format: Json) : StringFormat {
    override val serializersModule: SerializersModule get() = format.serializersModule

    /** The serializers module of the format. */
    val module: SerializersModule get() = format.serializersModule

    /** The storages' name for [module]. */
    val json: SerializersModule get() = format.serializersModule

    override fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String =
        format.encodeToString(serializer, value)

    override fun <T> decodeFromString(deserializer: DeserializationStrategy<T>, string: String): T =
        format.decodeFromString(deserializer, string)

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String =
        format.encodeToString(serializer, value)

    fun <T> decode(text: String, deserializer: DeserializationStrategy<T>): T =
        format.decodeFromString(deserializer, text)

    /** [decode] under the format's lenient reading (unknown keys skipped, bad values defaulted). */
    fun <T> decodeSafely(text: String, deserializer: DeserializationStrategy<T>): T = decode(text, deserializer)
}
