package bits

import encoder.IntegerBitsEncoder
import number.IntValue

/** The 6-bit integers of a GPP header (its type and version fields). */
object BitUtils {
    @JvmStatic
    fun encodeInt(value: Int): String = IntegerBitsEncoder.encode(IntValue(value), 6)
}
