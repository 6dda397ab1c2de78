package app.tcf.model

import app.tcf.core.Segment
import app.tcf.encoder.FieldBitLength
import app.tcf.encoder.SemanticPreEncoder
import app.tcf.encoder.SequenceVersionMap
import app.tcf.encoder.field.BooleanEncoder
import app.tcf.encoder.field.IntEncoder
import app.tcf.encoder.field.RestrictionsEncoder
import app.tcf.encoder.field.VectorEncoder
import app.tcf.encoder.sequence.SequenceVersionMapType
import app.tcf.errors.TcfEncodingException
import codec.BitTextDecoder

/**
 * The TCF v2 consent string: segments of bits in web-safe base64 joined by ".". The core segment
 * always comes first, then vendors disclosed and, for service-specific models, the publisher TC
 * segment; each segment but the core one starts with its 3-bit type.
 */
object TCString {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"

    @JvmStatic
    @Throws(TcfEncodingException::class)
    fun encode(tcModel: TcModel): String {
        val model = SemanticPreEncoder.process(tcModel)
        if (model.version != 2) throw TcfEncodingException("Invalid version: ${model.version}", 1)
        val segments = mutableListOf(Segment.CORE, Segment.VENDORS_DISCLOSED)
        if (model.isServiceSpecific) segments.add(Segment.PUBLISHER_TC)
        val sequence = SequenceVersionMapType.SVMItemMap(segments)
        return segments.joinToString(".") { segment ->
            val bits = StringBuilder()
            for (key in sequence.map.getValue(segment)) {
                try {
                    bits.append(encodeField(model, segment, key))
                } catch (e: TcfEncodingException) {
                    throw e
                } catch (e: Throwable) {
                    throw TcfEncodingException("Error encoding $segment->$key: ${e.message}", 1)
                }
            }
            toBase64(bits.toString())
        }
    }

    private fun encodeField(model: TcModel, segment: Segment, key: String): String {
        val bits = FieldBitLength.fromName(key)?.bits
        return when (val value = if (key == "segmentType") NumberField(EncodableNumber(segment.id)) else model.getFieldByName(key)) {
            is IntField -> IntEncoder.encodeLong(bits!!, value.value.toLong())
            is NumberField -> IntEncoder.encode(value.value, bits!!)
            // Times are written in deciseconds.
            is DateField -> IntEncoder.encodeLong(bits!!, (value.value ?: System.currentTimeMillis()) / 100)
            is BooleanField -> BooleanEncoder.encode(value.value)
            is StringField -> encodeLetters(value.value)
            is RestrictionsField -> RestrictionsEncoder.encode(value.value)
            is VectorField -> when {
                bits != null -> VectorEncoder.encode(value.value, bits)
                SequenceVersionMap.isCustomPurposesField(key) -> VectorEncoder.encode(value.value, model.getNumCustomPurposes().value)
                else -> VectorEncoder.encodeVendors(value.value)
            }
            else -> throw TcfEncodingException("Error encoding $segment->$key, value: $value", 1)
        }
    }

    /** Two letters, each as its 6-bit offset from 'A'. */
    private fun encodeLetters(text: String): String {
        val upper = text.uppercase()
        if (upper.length != 2 || upper.any { it !in 'A'..'Z' }) throw TcfEncodingException("Invalid two-letter code $text", 1)
        return upper.map { IntEncoder.encodeLong(6, (it - 'A').toLong()) }.joinToString("")
    }

    /** Bits to web-safe base64, padded with zeros to whole bytes (and so to whole characters). */
    private fun toBase64(bits: String): String {
        var padded = bits
        if (padded.length % 8 != 0) padded += "0".repeat(8 - padded.length % 8)
        if (padded.length % 6 != 0) padded += "0".repeat(6 - padded.length % 6)
        val out = StringBuilder(padded.length / 6)
        for (i in padded.indices step 6) out.append(ALPHABET[Integer.parseInt(padded.substring(i, i + 6), 2)])
        return out.toString()
    }

    /**
     * Decodes [encoded] into [tcModel] (a fresh model when null) and returns it. Only version 2
     * strings are read; a string that is no TC string throws.
     */
    @JvmStatic
    @Throws(TcfEncodingException::class)
    fun decode(encoded: String, tcModel: TcModel?): TcModel {
        val model = tcModel ?: TcModel(null)
        val parts = encoded.split(".")
        try {
            parts.forEachIndexed { index, part ->
                val bits = BitTextDecoder.decode(part)
                val segment = if (index == 0) Segment.CORE else Segment.fromId(IntEncoder.decode(bits.substring(0, 3)).toInt())
                if (index == 0 && IntEncoder.decode(bits.substring(0, 6)).toInt() != 2) {
                    throw TcfEncodingException("Unsupported TC string version", 2)
                }
                var pos = 0
                for (key in SequenceVersionMap.FIELDS.getValue(segment)) {
                    pos += decodeField(model, key, bits, pos)
                }
            }
        } catch (e: TcfEncodingException) {
            throw e
        } catch (e: Throwable) {
            throw TcfEncodingException("Unable to decode the TC string: ${e.message}", 2)
        }
        return model
    }

    private fun decodeField(model: TcModel, key: String, bits: String, pos: Int): Int {
        val length = FieldBitLength.fromName(key)?.bits
        if (key == "segmentType") return length!!
        return when (val field = model.getFieldByName(key)) {
            is IntField -> { model.setFieldByName(key, IntEncoder.decode(bits.substring(pos, pos + length!!)).toInt()); length }
            is NumberField -> { model.setFieldByName(key, IntEncoder.decode(bits.substring(pos, pos + length!!)).toInt()); length }
            is DateField -> { model.setFieldByName(key, IntEncoder.decode(bits.substring(pos, pos + length!!)) * 100); length }
            is BooleanField -> { model.setFieldByName(key, BooleanEncoder.decode(bits.substring(pos, pos + 1))); 1 }
            is StringField -> {
                val text = String(charArrayOf('A' + IntEncoder.decode(bits.substring(pos, pos + 6)).toInt(),
                    'A' + IntEncoder.decode(bits.substring(pos + 6, pos + 12)).toInt()))
                model.setFieldByName(key, text)
                12
            }
            is RestrictionsField -> {
                val restrictions = PurposeRestrictionVector()
                val used = RestrictionsEncoder.decode(bits, pos, restrictions)
                restrictions.gvl = model.gvl
                model.setFieldByName(key, restrictions)
                used
            }
            is VectorField -> when {
                length != null -> { VectorEncoder.decode(bits.substring(pos, pos + length), field.value); length }
                SequenceVersionMap.isCustomPurposesField(key) -> {
                    val n = model.getNumCustomPurposes().value
                    VectorEncoder.decode(bits.substring(pos, pos + n), field.value)
                    n
                }
                else -> VectorEncoder.decodeVendors(bits, pos, field.value)
            }
            else -> throw TcfEncodingException("Unknown field $key", 2)
        }
    }
}
