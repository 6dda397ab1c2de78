package codec

import tcf.consent.encoding.Base64AlphabetMap

/** A web-safe base64 text (a TC string segment) to its bits, six per character. */
object BitTextDecoder {
    @JvmStatic
    fun decode(text: String): String {
        val bits = StringBuilder(text.length * 6)
        for (c in text) {
            val value = Base64AlphabetMap[c.toString()]
                ?: throw IllegalArgumentException("Invalid base64 character: $c")
            bits.append(Integer.toBinaryString(value).padStart(6, '0'))
        }
        return bits.toString()
    }
}
