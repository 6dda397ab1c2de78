/*
 * Pairs a list of arbitrary items with an enabled flag. Equality and hashing stay generated from
 * both properties, while toString is replaced by one that decodes two label strings on each call
 * and wraps the values in them.
 */
package app.consent3

data class ItemFilter(val items: List<Any>, val enabled: Boolean) {
    override fun toString(): String {
        // Label text is assembled from XOR-encoded characters
        val cs = CharArray(22)
        // This seed element comes from two constants, and every other line reads an element set
        // earlier, so their order is fixed.
        cs[8] = (0xffff8494 xor 0xffff84fa).toInt().toChar()
        cs[21] = (cs[8].code xor 0x53).toChar()
        cs[0] = (cs[8].code xor 0x22).toChar()
        cs[11] = (cs[21].code xor 0x53).toChar()
        cs[14] = (cs[0].code xor 0x24).toChar()
        cs[4] = (cs[8].code xor 0xd).toChar()
        cs[15] = (cs[8].code xor 7).toChar()
        cs[7] = (cs[4].code xor 0xc).toChar()
        cs[1] = (cs[4].code xor 6).toChar()
        cs[9] = (cs[8].code xor 0x1d).toChar()
        cs[2] = (cs[0].code xor 0x2b).toChar()
        cs[13] = (cs[8].code xor 0x46).toChar()
        cs[10] = (cs[4].code xor 6).toChar()
        cs[17] = (cs[21].code xor 0x49).toChar()
        cs[6] = (cs[17].code xor 0x37).toChar()
        cs[20] = (cs[1].code xor 0x1c).toChar()
        cs[12] = (cs[7].code xor 0x1b).toChar()
        cs[18] = (cs[7].code xor 0).toChar()
        cs[5] = (cs[20].code xor 0).toChar()
        cs[3] = (cs[14].code xor 9).toChar()
        cs[19] = (cs[2].code xor 0x15).toChar()
        cs[16] = (cs[9].code xor 0).toChar()
        val s = String(cs).intern()
        val cs2 = CharArray(9)
        cs2[8] = (0x2357 xor 0x236a).toChar()
        cs2[5] = (cs2[8].code xor 0x49).toChar()
        cs2[6] = (cs2[5].code xor 1).toChar()
        cs2[1] = (cs2[8].code xor 0x1d).toChar()
        cs2[3] = (cs2[1].code xor 0x54).toChar()
        cs2[2] = (cs2[5].code xor 7).toChar()
        cs2[7] = (cs2[2].code xor 0).toChar()
        cs2[4] = (cs2[3].code xor 0x15).toChar()
        cs2[0] = (cs2[7].code xor 0x5f).toChar()
        val s2 = String(cs2).intern()
        // The items print through the list's own toString, so nested elements use theirs, and the
        // result ends with a closing parenthesis.
        return "$s$items${s2}${enabled})"
    }
}
