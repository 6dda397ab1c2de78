/*
 * Data holder for two nullable Booleans whose toString assembles its label text at runtime instead
 * of from string literals. Each call rebuilds a prefix and a separator from XOR chains, then
 * writes prefix, first, separator, second and a closing parenthesis.
 */
package app.settings

data class BooleanPair(
    val first: Boolean?,
    val second: Boolean?
) {
    /**
     * A null field prints as "null", because StringBuilder.append of a null object writes that
     * word.
     */
    override fun toString(): String {
        // All 24 slots are filled exactly once. Each step after the seed reads a slot set earlier,
        // so a line moved above its source would read a zero char and change the text.
        val prefixChars = CharArray(24)
        // Seed character from two constants; every other prefix character chains back to it.
        prefixChars[12] = (0x3406 xor 0x346a).toChar()
        prefixChars[15] = (prefixChars[12].code xor 0x44).toChar()
        prefixChars[1] = (prefixChars[12].code xor 0x2f).toChar()
        prefixChars[13] = (prefixChars[1].code xor 0x36).toChar()
        prefixChars[17] = (prefixChars[13].code xor 0x1a).toChar()
        prefixChars[10] = (prefixChars[17].code xor 0x39).toChar()
        prefixChars[8] = (prefixChars[10].code xor 0x38).toChar()
        prefixChars[9] = (prefixChars[13].code xor 1).toChar()
        prefixChars[22] = (prefixChars[8].code xor 0x1a).toChar()
        prefixChars[3] = (prefixChars[10].code xor 0x15).toChar()
        prefixChars[14] = (prefixChars[3].code xor 0x26).toChar()
        prefixChars[2] = (prefixChars[13].code xor 0x33).toChar()
        prefixChars[23] = (prefixChars[14].code xor 0x58).toChar()
        prefixChars[5] = (prefixChars[22].code xor 0x1a).toChar()
        prefixChars[20] = (prefixChars[1].code xor 0x26).toChar()
        prefixChars[19] = (prefixChars[1].code xor 0x30).toChar()
        prefixChars[6] = (prefixChars[13].code xor 6).toChar()
        prefixChars[16] = (prefixChars[15].code xor 0x4b).toChar()
        prefixChars[18] = (prefixChars[13].code xor 0x1b).toChar()
        prefixChars[11] = (prefixChars[13].code xor 0x14).toChar()
        // XOR with 0 copies slot 20 unchanged into slot 7.
        prefixChars[7] = (prefixChars[20].code xor 0).toChar()
        prefixChars[4] = (prefixChars[19].code xor 0x1c).toChar()
        prefixChars[0] = (prefixChars[16].code xor 0x37).toChar()
        prefixChars[21] = (prefixChars[0].code xor 0x3a).toChar()
        // intern hands back the pooled instance, so repeated calls share one String even though
        // the array is rebuilt each time.
        val prefix = String(prefixChars).intern()
        val builder = StringBuilder(prefix).append(first)
        // Same scheme for the 21-character separator, seeded at slot 15, with every slot written
        // once.
        val separatorChars = CharArray(21)
        // Both constants are negative after toInt with matching high bits, so only the low 16 bits
        // survive into the char.
        separatorChars[15] = (0xffffa00b.toInt() xor 0xffffa06e.toInt()).toChar()
        // XOR with 0 copies the seed into slot 17 unchanged; slot 11 later copies slot 3 the same
        // way.
        separatorChars[17] = (separatorChars[15].code xor 0).toChar()
        separatorChars[7] = (separatorChars[17].code xor 0xc).toChar()
        separatorChars[18] = (separatorChars[17].code xor 0x16).toChar()
        separatorChars[4] = (separatorChars[18].code xor 0x14).toChar()
        separatorChars[10] = (separatorChars[15].code xor 0x11).toChar()
        separatorChars[3] = (separatorChars[18].code xor 0x16).toChar()
        separatorChars[14] = (separatorChars[4].code xor 0x13).toChar()
        separatorChars[12] = (separatorChars[18].code xor 0x3a).toChar()
        separatorChars[9] = (separatorChars[17].code xor 4).toChar()
        separatorChars[1] = (separatorChars[7].code xor 0x49).toChar()
        separatorChars[5] = (separatorChars[17].code xor 0xc).toChar()
        separatorChars[16] = (separatorChars[17].code xor 0x17).toChar()
        separatorChars[6] = (separatorChars[4].code xor 0x13).toChar()
        separatorChars[8] = (separatorChars[5].code xor 4).toChar()
        separatorChars[19] = (separatorChars[16].code xor 6).toChar()
        separatorChars[2] = (separatorChars[1].code xor 0x4c).toChar()
        separatorChars[0] = (separatorChars[6].code xor 0x58).toChar()
        separatorChars[20] = (separatorChars[8].code xor 0x50).toChar()
        separatorChars[11] = (separatorChars[3].code xor 0).toChar()
        separatorChars[13] = (separatorChars[19].code xor 0x1a).toChar()
        return builder.append(String(separatorChars).intern()).append(second).append(')').toString()
    }

}
