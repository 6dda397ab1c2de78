package bits

/** A time field: deciseconds since the epoch, returned as milliseconds. */
object TimeDecoder {
    @JvmStatic
    fun decode(length: Int, bits: String): Long = IntDecoder.decode(length, bits) * 100
}
