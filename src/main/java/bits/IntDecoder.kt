package bits

/** Bits to an unsigned number (the field's length in bits is given by the caller). */
object IntDecoder {
    @JvmStatic
    fun decode(length: Int, bits: String): Long = if (bits.isEmpty()) 0L else java.lang.Long.parseLong(bits, 2)
}
