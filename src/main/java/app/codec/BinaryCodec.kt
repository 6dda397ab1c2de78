package app.codec

import app.consent.exception.CodedException
import consent.IntBox

/**
 * Writes and reads unsigned integers as fixed-width strings of '0' and '1', most significant bit
 * first, as the consent string's bit fields hold them.
 */
object BinaryCodec {

    @Throws(CodedException::class)
    fun formatBinary(value: IntBox, width: Int): String = formatBinary(value.value.toLong(), width)

    /**
     * Left-pads the binary form of value with '0' to width characters. A negative value, or one that
     * needs more than width bits, does not fit the field and throws.
     */
    @Throws(CodedException::class)
    fun formatBinary(value: Long, width: Int): String {
        val bits = java.lang.Long.toBinaryString(value)
        if (value < 0 || bits.length > width) {
            throw CodedException("$value does not fit in $width bits", 0)
        }
        return bits.padStart(width, '0')
    }

    /**
     * Reads bits, which must be exactly width characters of '0' and '1', as an unsigned number.
     */
    @Throws(CodedException::class)
    fun parseBinary(width: Int, bits: String): Long {
        if (bits.length != width || bits.any { it != '0' && it != '1' }) {
            throw CodedException("'$bits' is not a $width-bit field", 0)
        }
        return if (width == 0) 0L else bits.toLong(2)
    }
}
