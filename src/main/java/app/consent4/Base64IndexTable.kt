/*
 * Builds a lookup from each character of a fixed 64-character alphabet to its position, 0 to 63,
 * stored in a LinkedHashMap keyed by one-character strings. The class is a no-argument Kotlin
 * function, so invoke does all the work. The companion holds one shared instance built with arity
 * 0, which lets callers pass it wherever a () -> Map<String, Int> is expected. Each call of invoke
 * builds and returns a new map.
 */
package app.consent4

import kotlin.jvm.internal.Lambda

/** Maps each character of the 64-character alphabet to its position. */
class Base64IndexTable(arity: Int) : Lambda<Map<String, Int>>(arity), () -> Map<String, Int> {
    /**
     * Runs the loop 64 times. On pass i it rebuilds the alphabet and keys its i-th character to i,
     * so a character at position 10 maps to 10. If a character appeared twice, the later put would
     * overwrite the earlier index.
     */
    override fun invoke(): Map<String, Int> {
        // Insertion order is kept, so iterating the map walks the alphabet in position order.
        val table = LinkedHashMap<String, Int>()
        // Counts alongside i and always equals it when stored.
        var index = 0
        for (i in 0 until 64) {
            // The whole alphabet is rebuilt on every pass. Each slot is computed by XOR from a
            // slot set earlier, so the assignments below must keep this order.
            val cs = CharArray(64)
            cs[2] = (0x2e9b xor 0x2ed8).toChar()
            cs[34] = (cs[2].code xor 0x2a).toChar()
            cs[1] = (cs[2].code xor 1).toChar()
            cs[7] = (cs[2].code xor 0xb).toChar()
            cs[55] = (cs[34].code xor 0x5a).toChar()
            cs[45] = (cs[34].code xor 0x1d).toChar()
            cs[3] = (cs[2].code xor 7).toChar()
            cs[57] = (cs[34].code xor 0x5c).toChar()
            cs[30] = (cs[7].code xor 0x2d).toChar()
            cs[24] = (cs[3].code xor 0x1d).toChar()
            cs[50] = (cs[3].code xor 0x3d).toChar()
            cs[51] = (cs[1].code xor 0x38).toChar()
            cs[48] = (cs[34].code xor 0x1e).toChar()
            cs[40] = (cs[1].code xor 0x2d).toChar()
            cs[22] = (cs[30].code xor 0x32).toChar()
            cs[12] = (cs[45].code xor 0x39).toChar()
            cs[27] = (cs[2].code xor 0x21).toChar()
            cs[13] = (cs[1].code xor 0xc).toChar()
            cs[38] = (cs[55].code xor 0x5e).toChar()
            cs[46] = (cs[27].code xor 0x17).toChar()
            cs[10] = (cs[12].code xor 6).toChar()
            cs[41] = (cs[55].code xor 0x43).toChar()
            cs[53] = (cs[2].code xor 0x72).toChar()
            cs[21] = (cs[3].code xor 0x12).toChar()
            cs[63] = (cs[30].code xor 0x3a).toChar()
            cs[52] = (cs[7].code xor 0x78).toChar()
            cs[62] = (cs[30].code xor 0x48).toChar()
            cs[29] = (cs[21].code xor 0x32).toChar()
            cs[59] = (cs[48].code xor 0x40).toChar()
            cs[19] = (cs[12].code xor 0x19).toChar()
            cs[25] = (cs[10].code xor 0x11).toChar()
            cs[17] = (cs[57].code xor 0x67).toChar()
            cs[54] = (cs[27].code xor 0x50).toChar()
            cs[35] = (cs[2].code xor 0x29).toChar()
            cs[60] = (cs[22].code xor 0x6f).toChar()
            cs[26] = (cs[34].code xor 8).toChar()
            cs[11] = (cs[59].code xor 0x7b).toChar()
            cs[14] = (cs[54].code xor 0x7d).toChar()
            cs[42] = (cs[29].code xor 0x15).toChar()
            cs[43] = (cs[41].code xor 2).toChar()
            cs[33] = (cs[57].code xor 0x5d).toChar()
            cs[16] = (cs[42].code xor 0x20).toChar()
            cs[31] = (cs[43].code xor 0x14).toChar()
            cs[18] = (cs[12].code xor 0x1e).toChar()
            cs[15] = (cs[63].code xor 0xf).toChar()
            cs[9] = (cs[42].code xor 0x3b).toChar()
            cs[23] = (cs[31].code xor 0x3e).toChar()
            cs[56] = (cs[1].code xor 0x76).toChar()
            cs[39] = (cs[9].code xor 0x24).toChar()
            cs[47] = (cs[54].code xor 0x44).toChar()
            cs[37] = (cs[1].code xor 0x2e).toChar()
            cs[49] = (cs[23].code xor 0x20).toChar()
            cs[5] = (cs[7].code xor 0xe).toChar()
            cs[44] = (cs[47].code xor 5).toChar()
            cs[6] = (cs[7].code xor 0xf).toChar()
            cs[8] = (cs[31].code xor 0x2f).toChar()
            cs[28] = (cs[16].code xor 0x32).toChar()
            cs[20] = (cs[2].code xor 0x16).toChar()
            cs[58] = (cs[10].code xor 0x7d).toChar()
            cs[36] = (cs[25].code xor 0x31).toChar()
            cs[32] = (cs[15].code xor 0x37).toChar()
            cs[4] = (cs[34].code xor 0x2c).toChar()
            cs[0] = (cs[28].code xor 0x22).toChar()
            cs[61] = (cs[36].code xor 0x52).toChar()
            // Only the i-th character of the rebuilt string is used on this pass.
            val key = String(cs).intern()[i]
            // Keys are Strings, not Chars, so any lookup must pass a one-character String.
            table[key.toString()] = index
            index++
        }
        return table
    }

    companion object {
        @JvmField
        val INSTANCE = Base64IndexTable(0)
    }
}
