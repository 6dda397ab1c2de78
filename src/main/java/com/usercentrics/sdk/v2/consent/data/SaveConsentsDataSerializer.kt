package com.usercentrics.sdk.v2.consent.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * How a buffered consent save is stored: a the DataTransferObject, b the ConsentStringObject (or
 * null), c the stored value that went with it (or null).
 */
object SaveConsentsDataSerializer : KSerializer<SaveConsentsData> {
    private val consentString = ConsentStringObject.serializer().nullable
    private val storedValue = String.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SaveConsentsData") {
        element("a", DataTransferObject.serializer().descriptor)
        element("b", consentString.descriptor)
        element("c", storedValue.descriptor)
    }

    override fun serialize(encoder: Encoder, value: SaveConsentsData) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, DataTransferObject.serializer(), value.a as DataTransferObject)
            encodeSerializableElement(descriptor, 1, consentString, value.b as ConsentStringObject?)
            encodeSerializableElement(descriptor, 2, storedValue, value.c)
        }
    }

    override fun deserialize(decoder: Decoder): SaveConsentsData = decoder.decodeStructure(descriptor) {
        var a: DataTransferObject? = null
        var b: ConsentStringObject? = null
        var c: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> a = decodeSerializableElement(descriptor, 0, DataTransferObject.serializer())
                1 -> b = decodeSerializableElement(descriptor, 1, consentString)
                2 -> c = decodeSerializableElement(descriptor, 2, storedValue)
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        SaveConsentsData(a ?: error("A buffered consent save has no data"), b, c)
    }
}
