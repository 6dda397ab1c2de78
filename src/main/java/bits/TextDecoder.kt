package bits

/** Letters of six bits each ('A' is 0): the language and country codes. */
object TextDecoder {
    @JvmStatic
    fun decode(length: Int, bits: String): String {
        val out = StringBuilder()
        var i = 0
        while (i + 6 <= length) {
            out.append('A' + IntDecoder.decode(6, bits.substring(i, i + 6)).toInt())
            i += 6
        }
        return out.toString()
    }
}
