package app.tcf.encoder.field

/** A flag to and from one bit. */
object BooleanEncoder {
    @JvmStatic
    fun encode(value: Boolean): String = if (value) "1" else "0"

    @JvmStatic
    fun decode(bit: String): Boolean = bit == "1"
}
