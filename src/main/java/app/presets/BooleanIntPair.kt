/*
 * Data holder for a nullable Boolean and a nullable Int whose toString assembles its label text at
 * runtime instead of from string literals. On every call the label pieces are rebuilt from XOR
 * chains, then joined with the two values and a closing parenthesis.
 */
package app.presets

data class BooleanIntPair(
    val first: Boolean?,
    val second: Int?
) {
    /**
     * Output is prefix + first + separator + second + ")". A null field prints as "null", because
     * StringBuilder.append of a null object writes that word.
     */
    override fun toString(): String {
        // Each of the 40 slots is filled exactly once. Every step after the seed reads a slot set
        // by an earlier step, so moving a line above the one that fills its source would read a
        // zero char and change the text.
        val prefixChars = CharArray(40)
        // Seed character computed from two constants; every other prefix character derives from
        // it, directly or through a chain.
        prefixChars[8] = (0x7993 xor 0x79ea).toChar()
        prefixChars[1] = (prefixChars[8].code xor 0x1c).toChar()
        prefixChars[29] = (prefixChars[1].code xor 0xa).toChar()
        prefixChars[2] = (prefixChars[29].code xor 0xc).toChar()
        prefixChars[3] = (prefixChars[8].code xor 0x16).toChar()
        prefixChars[21] = (prefixChars[1].code xor 0x11).toChar()
        prefixChars[25] = (prefixChars[29].code xor 0xc).toChar()
        prefixChars[27] = (prefixChars[21].code xor 0x15).toChar()
        prefixChars[11] = (prefixChars[29].code xor 0x26).toChar()
        prefixChars[17] = (prefixChars[1].code xor 9).toChar()
        prefixChars[7] = (prefixChars[2].code xor 2).toChar()
        prefixChars[15] = (prefixChars[21].code xor 0x1d).toChar()
        prefixChars[4] = (prefixChars[7].code xor 0xf).toChar()
        prefixChars[13] = (prefixChars[11].code xor 0x20).toChar()
        prefixChars[6] = (prefixChars[1].code xor 0x29).toChar()
        prefixChars[5] = (prefixChars[29].code xor 0xb).toChar()
        prefixChars[33] = (prefixChars[29].code xor 0xa).toChar()
        prefixChars[22] = (prefixChars[5].code xor 1).toChar()
        prefixChars[24] = (prefixChars[27].code xor 2).toChar()
        prefixChars[14] = (prefixChars[27].code xor 0x15).toChar()
        prefixChars[10] = (prefixChars[7].code xor 0x13).toChar()
        prefixChars[19] = (prefixChars[22].code xor 0x11).toChar()
        prefixChars[9] = (prefixChars[10].code xor 0x17).toChar()
        prefixChars[32] = (prefixChars[15].code xor 5).toChar()
        prefixChars[18] = (prefixChars[33].code xor 0x36).toChar()
        prefixChars[26] = (prefixChars[6].code xor 0x3c).toChar()
        prefixChars[20] = (prefixChars[17].code xor 0xd).toChar()
        prefixChars[0] = (prefixChars[17].code xor 0x3f).toChar()
        prefixChars[23] = (prefixChars[8].code xor 0x51).toChar()
        prefixChars[28] = (prefixChars[33].code xor 0x31).toChar()
        prefixChars[12] = (prefixChars[19].code xor 0x1a).toChar()
        prefixChars[16] = (prefixChars[17].code xor 0xd).toChar()
        prefixChars[36] = (prefixChars[26].code xor 0x1c).toChar()
        prefixChars[38] = (prefixChars[15].code xor 0xc).toChar()
        prefixChars[34] = (prefixChars[10].code xor 0x24).toChar()
        prefixChars[39] = (prefixChars[29].code xor 0x52).toChar()
        prefixChars[30] = (prefixChars[34].code xor 0x31).toChar()
        prefixChars[35] = (prefixChars[34].code xor 0x37).toChar()
        prefixChars[31] = (prefixChars[36].code xor 0xb).toChar()
        prefixChars[37] = (prefixChars[32].code xor 0x19).toChar()
        // intern returns the pooled instance, so repeated calls share one String, though the array
        // is still rebuilt on each call.
        val prefix = String(prefixChars).intern()
        val builder = StringBuilder(prefix).append(first)
        // Same scheme for the 11-character text placed between the two values, with slot 5 as the
        // seed that all other slots chain back to.
        val separatorChars = CharArray(11)
        // Both constants are negative after toInt with identical high bits, so the XOR clears
        // those bits and only the low 16 bits reach the char.
        separatorChars[5] = (0xffffee9d.toInt() xor 0xffffeed4.toInt()).toChar()
        separatorChars[7] = (separatorChars[5].code xor 0x2d).toChar()
        separatorChars[3] = (separatorChars[5].code xor 0x28).toChar()
        separatorChars[4] = (separatorChars[5].code xor 0x2b).toChar()
        separatorChars[2] = (separatorChars[7].code xor 0x10).toChar()
        separatorChars[6] = (separatorChars[3].code xor 0xf).toChar()
        separatorChars[9] = (separatorChars[3].code xor 0x19).toChar()
        separatorChars[10] = (separatorChars[6].code xor 0x53).toChar()
        separatorChars[8] = (separatorChars[4].code xor 7).toChar()
        separatorChars[1] = (separatorChars[5].code xor 0x69).toChar()
        separatorChars[0] = (separatorChars[5].code xor 0x65).toChar()
        // The closing parenthesis is appended as a literal char, not built from a chain.
        return builder.append(String(separatorChars).intern()).append(second).append(')').toString()
    }

}
