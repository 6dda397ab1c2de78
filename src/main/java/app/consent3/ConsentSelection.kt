/*
 * Bundles an optional label, a list of untyped items and optional StringPair2 options in a data
 * class. Its toString is replaced by one that assembles three fixed labels from XOR chains and
 * interleaves them with the fields. Generated equality, hashing and copy still use all three
 * properties.
 */
package app.consent3

data class ConsentSelection(
    val label: String?,
    val items: List<Any>,
    val options: StringPair2?
) {

    // The labels are kept encoded and assembled at runtime
    override fun toString(): String {
        // Seeded from one constant pair, the other 31 entries each XOR an entry set earlier, so
        // moving a line above its source would read a zero char.
        val cs = CharArray(32)
        cs[18] = (0x5824 xor 0x5877).toChar()
        cs[16] = (cs[18].code xor 6).toChar()
        cs[25] = (cs[18].code xor 0x7b).toChar()
        cs[29] = (cs[16].code xor 0x39).toChar()
        cs[17] = (cs[16].code xor 0x1c).toChar()
        cs[3] = (cs[25].code xor 0x4c).toChar()
        cs[8] = (cs[17].code xor 0x2c).toChar()
        cs[14] = (cs[17].code xor 0x3b).toChar()
        cs[26] = (cs[14].code xor 6).toChar()
        cs[1] = (cs[17].code xor 0x3b).toChar()
        cs[30] = (cs[3].code xor 1).toChar()
        // xor 0 copies cs[16] unchanged, as happens again for cs[27].
        cs[10] = (cs[16].code xor 0).toChar()
        cs[22] = (cs[3].code xor 0xd).toChar()
        cs[21] = (cs[30].code xor 0x11).toChar()
        cs[5] = (cs[3].code xor 2).toChar()
        cs[12] = (cs[1].code xor 0x31).toChar()
        cs[27] = (cs[22].code xor 0).toChar()
        cs[11] = (cs[8].code xor 0x2c).toChar()
        cs[23] = (cs[5].code xor 9).toChar()
        cs[13] = (cs[14].code xor 0x13).toChar()
        cs[31] = (cs[25].code xor 0x15).toChar()
        cs[6] = (cs[14].code xor 0x1b).toChar()
        cs[2] = (cs[27].code xor 0xc).toChar()
        cs[20] = (cs[26].code xor 0x17).toChar()
        cs[9] = (cs[16].code xor 0x31).toChar()
        cs[7] = (cs[21].code xor 0x1a).toChar()
        cs[0] = (cs[21].code xor 0x24).toChar()
        cs[28] = (cs[5].code xor 0x12).toChar()
        cs[24] = (cs[22].code xor 7).toChar()
        cs[15] = (cs[30].code xor 1).toChar()
        cs[19] = (cs[27].code xor 0xc).toChar()
        cs[4] = (cs[9].code xor 1).toChar()
        val s = String(cs).intern()
        // A null label is appended as the text null rather than throwing.
        val builder = StringBuilder(s).append(label)
        val cs1 = CharArray(8)
        cs1[2] = (0x158b xor 0x15e8).toChar()
        cs1[4] = (cs1[2].code xor 0x11).toChar()
        cs1[7] = (cs1[4].code xor 0x4f).toChar()
        cs1[1] = (cs1[2].code xor 0x43).toChar()
        cs1[3] = (cs1[4].code xor 0x13).toChar()
        cs1[6] = (cs1[1].code xor 0x53).toChar()
        cs1[5] = (cs1[1].code xor 0x44).toChar()
        cs1[0] = (cs1[6].code xor 0x5f).toChar()
        // items contributes its own toString, which for standard lists is the bracketed,
        // comma-separated string forms of the elements.
        val builder1 = builder.append(String(cs1).intern()).append(items)
        val cs2 = CharArray(15)
        cs2[6] = (0x2d2a xor 0x2d58).toChar()
        cs2[0] = (cs2[6].code xor 0x5e).toChar()
        cs2[5] = (cs2[6].code xor 6).toChar()
        cs2[13] = (cs2[6].code xor 0x36).toChar()
        cs2[3] = (cs2[0].code xor 0x43).toChar()
        cs2[4] = (cs2[5].code xor 0x1a).toChar()
        cs2[7] = (cs2[6].code xor 0x1d).toChar()
        cs2[11] = (cs2[13].code xor 0x36).toChar()
        cs2[9] = (cs2[11].code xor 0x1e).toChar()
        cs2[12] = (cs2[13].code xor 0xd).toChar()
        cs2[1] = (cs2[6].code xor 0x52).toChar()
        cs2[14] = (cs2[12].code xor 0x74).toChar()
        cs2[10] = (cs2[9].code xor 9).toChar()
        cs2[8] = (cs2[13].code xor 0x28).toChar()
        cs2[2] = (cs2[11].code xor 0x11).toChar()
        // A null options value also appends the text null, and the closing parenthesis ends the
        // string.
        return builder1.append(String(cs2).intern()).append(options).append(')').toString()
    }
}
