/*
 * Converts a vendors value to and from either an Int or a List of Ints. Decoding tries the Int
 * form first; encoding chooses by the runtime type.
 */
package vendors

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Vendors are encoded either as a single Int or as a list of Ints.
class VendorsSerializer : KSerializer<Any> {

    /**
     * The descriptor is Int's even when the value is a list.
     */
    override val descriptor: SerialDescriptor = Int.serializer().descriptor

    override fun deserialize(decoder: Decoder): Any {
        // Any failure of decodeInt, not only a type mismatch, leads to the list attempt, and an
        // error from that attempt propagates.
        return runCatching { decoder.decodeInt() }
            .getOrElse {
                decoder.decodeSerializableValue(
                    ListSerializer(Int.serializer())
                )
            }
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Any) {
        // List elements are not checked here, so a non-Int element fails inside the Int
        // serializer.
        when (value) {
            is Int -> encoder.encodeSerializableValue(
                Int.serializer(),
                value
            )

            is List<*> -> encoder.encodeSerializableValue(
                ListSerializer(Int.serializer()),
                value as List<Int>
            )

            else -> throw IllegalStateException("Unexpected vendors array serialization")
        }
    }
}
