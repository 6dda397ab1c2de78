package bits

/** A one-bit field: "1" is true. */
object BoolDecoder {
    @JvmStatic
    fun decode(bits: String): Boolean = bits == "1"
}
