package app.codec

/**
 * One bit of a token: toBit writes a flag, fromBit reads it back ("1" is true).
 */
object BitFlag {
    fun toBit(value: Boolean): String = if (value) "1" else "0"

    fun fromBit(bit: String): Boolean = bit == "1"
}
