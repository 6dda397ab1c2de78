package app.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder

/**
 * Reads and writes values through an intermediate JsonElement tree, delegating the actual decoding
 * and encoding to the wrapped serializer.
 */
public abstract class JsonTransformingSerializer<T : Any>(
        val serializer: KSerializer<T>
): KSerializer<T> {

    /**
     * The descriptor comes from the wrapped serializer, so the format sees the same shape either
     * way.
     */
    final override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    final override fun deserialize(decoder: Decoder): T {
        // Only a JSON format can hand over a tree; any other decoder fails the cast.
        val input = decoder as JsonDecoder
        // The whole element is read first, so decoding works on a tree, not the raw stream.
        val tree = input.decodeJsonElement()
        val format = input.json

        // A single element is read as a one-element array
        val cTree: JsonElement = if (tree is JsonArray) tree
         else JsonArray(listOf(tree))

        // The format decodes the tree (object, array or primitive) with the wrapped serializer.
        return format.decodeFromJsonElement(serializer, cTree)
    }

    final override fun serialize(encoder: Encoder, value: T) {
        val output = encoder as JsonEncoder
        val format = output.json
        val tree: JsonElement = format.encodeToJsonElement(serializer, value)
        // The tree is written only after encoding has finished.
        output.encodeJsonElement(tree)
    }
}
