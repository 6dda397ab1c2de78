package app.json

import app.collect.CollectionUtils
import app.serialization.ContentSerializer
import com.google.android.play.core.appupdate.b_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import serialization.ArrayTreeDecoder
import serialization.ObjectTreeDecoder
import serialization.PrimitiveTreeDecoder
import serialization.TreeDecoder
import serialization.TreeEncoder

/**
 * Reads and writes values through an intermediate JsonElement tree, delegating the actual decoding
 * and encoding to the wrapped serializer.
 */
public abstract class JsonTransformingSerializer<T : Any>(
        val serializer: ContentSerializer<T>
): KSerializer<T> {

    /**
     * The descriptor comes from the wrapped serializer, so the format sees the same shape either
     * way.
     */
    final override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    final override fun deserialize(decoder: Decoder): T {
        val input = b_2.a(decoder)
        // The whole element is read first, so decoding works on a tree, not the raw stream.
        val tree = input.readElement()
        val format = input.format()

        // A single element is read as a one-element array
        val cTree: JsonElement = if (tree is JsonArray) tree
         else JsonArray(CollectionUtils.listOf(tree))

        val decoder: TreeDecoder = when (cTree) {
            is JsonObject -> ObjectTreeDecoder(format, cTree, null, null)
            is JsonArray -> ArrayTreeDecoder(format, cTree)
            is LiteralElement, JsonNull -> PrimitiveTreeDecoder(format, cTree as JsonPrimitive)

            else -> throw NoWhenBranchMatchedException()}

        return decoder.decode(serializer)
    }

    final override fun serialize(encoder: Encoder, value: T) {
        val output = b_2.b(encoder)
        val format = output.format()
        // Set by the encoder's callback during encode; reading it before encode finishes would
        // throw.
        lateinit var tree: JsonElement
        TreeEncoder(format, { tree = it }, 1).encode(serializer, value)
        // The tree is written only after encoding has finished.
        output.writeElement(tree)
    }
}
