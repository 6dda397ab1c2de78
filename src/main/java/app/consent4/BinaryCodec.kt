/*
 * Turns a string into a bit string by replacing each character with its alphabet index written as
 * exactly six binary digits, so the output is six times the input length. The indices come from
 * the map held by Base64Lookup.indexTable, read once for each character. Any failure inside
 * encode, including an unknown character, ends in the CodedException raised by the catch block.
 */
package app.consent4

import app.consent.exception.CodedException


object BinaryCodec {
    /** Encodes every character as its 6-bit alphabet index written in binary. */
    @JvmStatic
    fun encode(data: String): String {
        // The try covers the whole loop, so the exception thrown for an unknown character is
        // caught below and replaced by the catch block's CodedException.
        try {
            // Empty input skips the loop and returns this empty string.
            var encoded = ""
            for (idx in data.indices) {
                // Looks up the character as a one-character String; a missing key gives null.
                val value = (Base64Lookup.indexTable.value as Map<*, *>)[data[idx].toString()] as Int?
                if (value == null) {
                    val cs2 = CharArray(23)
                    cs2[20] = (0xfffff3b8 xor 0xfffff3dd).toInt().toChar()
                    cs2[10] = (cs2[20].code xor 9).toChar()
                    cs2[19] = (cs2[10].code xor 8).toChar()
                    cs2[4] = (cs2[20].code xor 9).toChar()
                    cs2[13] = (cs2[20].code xor 0x45).toChar()
                    cs2[3] = (cs2[13].code xor 0x41).toChar()
                    cs2[11] = (cs2[19].code xor 0x11).toChar()
                    cs2[5] = (cs2[4].code xor 5).toChar()
                    cs2[18] = (cs2[11].code xor 0x1b).toChar()
                    cs2[2] = (cs2[11].code xor 3).toChar()
                    cs2[12] = (cs2[20].code xor 0).toChar()
                    cs2[0] = (cs2[3].code xor 0x28).toChar()
                    cs2[16] = (cs2[13].code xor 0).toChar()
                    cs2[9] = (cs2[3].code xor 0).toChar()
                    cs2[22] = (cs2[18].code xor 0x4e).toChar()
                    cs2[17] = (cs2[11].code xor 0x1c).toChar()
                    cs2[8] = (cs2[3].code xor 0x17).toChar()
                    cs2[1] = (cs2[22].code xor 0x4e).toChar()
                    cs2[7] = (cs2[10].code xor 0x4c).toChar()
                    cs2[21] = (cs2[10].code xor 0x14).toChar()
                    cs2[6] = (cs2[11].code xor 0x11).toChar()
                    cs2[15] = (cs2[16].code xor 0x4e).toChar()
                    cs2[14] = (cs2[0].code xor 0x26).toChar()
                    // The message ends with the failing position idx. This exception is then
                    // caught by the enclosing catch.
                    throw CodedException(String(cs2).intern() + idx, 0)
                }
                // toString(2) gives no leading zeros, so index 5 becomes "101".
                val bin = value.toString(2)
                val padChar = charArrayOf((0xfffffb08 xor 0xfffffb38).toInt().toChar())
                // Left-pads to six digits: for "101" the pad character is repeated 6 - 3 = 3
                // times. A value above 63 would make the count negative, and repeat would then
                // throw IllegalArgumentException, which the catch also turns into a
                // CodedException.
                encoded = encoded + String(padChar).intern().repeat(6 - bin.length) + bin
            }
            return encoded
        } catch (e: Exception) {
            // Catches every Exception from the loop and rethrows a CodedException with a fixed
            // message through the three-argument constructor. The caught exception e is not passed
            // to it, so its message and the failing position do not reach the caller.
            val cs1 = CharArray(32)
            cs1[21] = (0xbfb xor 0xbcf).toChar()
            cs1[1] = (cs1[21].code xor 0x5a).toChar()
            cs1[7] = (cs1[21].code xor 0x14).toChar()
            cs1[18] = (cs1[1].code xor 0x1d).toChar()
            cs1[4] = (cs1[1].code xor 2).toChar()
            cs1[22] = (cs1[1].code xor 0x3b).toChar()
            cs1[20] = (cs1[1].code xor 0x58).toChar()
            cs1[27] = (cs1[1].code xor 0x1a).toChar()
            cs1[8] = (cs1[7].code xor 0x45).toChar()
            cs1[2] = (cs1[21].code xor 0x42).toChar()
            cs1[10] = (cs1[1].code xor 0xd).toChar()
            cs1[16] = (cs1[8].code xor 0x27).toChar()
            cs1[19] = (cs1[16].code xor 0x27).toChar()
            cs1[17] = (cs1[8].code xor 4).toChar()
            cs1[11] = (cs1[16].code xor 0x2d).toChar()
            cs1[12] = (cs1[10].code xor 7).toChar()
            cs1[15] = (cs1[10].code xor 0x43).toChar()
            cs1[13] = (cs1[21].code xor 0x51).toChar()
            cs1[25] = (cs1[11].code xor 0x4f).toChar()
            cs1[31] = (cs1[15].code xor 0x47).toChar()
            cs1[24] = (cs1[25].code xor 0x6c).toChar()
            cs1[28] = (cs1[20].code xor 0x44).toChar()
            cs1[3] = (cs1[16].code xor 0x23).toChar()
            cs1[26] = (cs1[19].code xor 0x16).toChar()
            cs1[9] = (cs1[7].code xor 0x4e).toChar()
            cs1[14] = (cs1[1].code xor 0xa).toChar()
            cs1[6] = (cs1[25].code xor 0x44).toChar()
            cs1[23] = (cs1[27].code xor 0x26).toChar()
            cs1[29] = (cs1[3].code xor 8).toChar()
            cs1[0] = (cs1[4].code xor 0x25).toChar()
            cs1[30] = (cs1[6].code xor 0xa).toChar()
            cs1[5] = (cs1[25].code xor 0x49).toChar()
            throw CodedException(String(cs1).intern(), false, 0)
        }
    }
}
