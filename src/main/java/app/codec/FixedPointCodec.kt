package app.codec

import app.consent.exception.CodedException

/**
 * Writes a time given in milliseconds as a count of tenths of a second in a fixed-width bit field.
 */
object FixedPointCodec {
    @Throws(CodedException::class)
    fun formatFixed(width: Int, millis: Long): String = BinaryCodec.formatBinary(millis / 100, width)
}
