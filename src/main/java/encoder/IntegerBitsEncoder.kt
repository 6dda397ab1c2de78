package encoder

import number.IntValue

/** A GPP fixed-length integer: the value in [bitLength] bits, most significant first. */
object IntegerBitsEncoder {
    @JvmStatic
    fun encode(value: IntValue, bitLength: Int): String {
        val v = value.value
        require(v >= 0 && (bitLength >= 31 || v < (1 shl bitLength))) { "$v does not fit in $bitLength bits" }
        return Integer.toBinaryString(v).padStart(bitLength, '0')
    }
}
