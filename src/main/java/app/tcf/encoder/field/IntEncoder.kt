package app.tcf.encoder.field

import app.tcf.errors.TcfEncodingException
import app.tcf.model.EncodableNumber

/** Unsigned numbers to and from a fixed number of bits ("0"/"1" text, most significant first). */
object IntEncoder {
    @JvmStatic
    fun encode(number: EncodableNumber, bits: Int): String = encodeLong(bits, number.value.toLong())

    @JvmStatic
    fun encodeLong(bits: Int, value: Long): String {
        if (value < 0) throw TcfEncodingException("Invalid value $value: negative numbers can't be encoded", 1)
        val text = java.lang.Long.toBinaryString(value)
        if (text.length > bits) throw TcfEncodingException("Value $value does not fit in $bits bits", 1)
        return text.padStart(bits, '0')
    }

    @JvmStatic
    fun decode(bits: String): Long = if (bits.isEmpty()) 0L else java.lang.Long.parseLong(bits, 2)

    /** The form that names the field's width first (app.ranges.VectorRangeCodec reads fields so). */
    @JvmStatic
    fun decode(length: Int, bits: String): Long = decode(bits)
}
