/*
 * Holds a link's id, title and URL as a data class, but replaces the generated toString with one
 * that rebuilds three fixed labels character by character and interleaves them with the fields.
 * The generated equals, hashCode, copy and component functions still cover all three properties;
 * only the string form is custom.
 */
package app.consent3

data class ConsentLink2(
    val linkId: String,
    val linkTitle: String,
    val linkUrl: String
) {

    // The labels are kept encoded and assembled at runtime
    override fun toString(): String {
        // All 38 entries are set exactly once. After the seed, each one is an entry already set
        // above it XORed with a constant, so the statements must keep this order: reading an unset
        // slot gives the zero char and spoils every entry derived from it.
        val cs = CharArray(38)
        cs[28] = (0x6e63 xor 0x6e1a).toChar()
        cs[21] = (cs[28].code xor 0x1e).toChar()
        cs[7] = (cs[28].code xor 0x17).toChar()
        cs[37] = (cs[28].code xor 0x44).toChar()
        cs[15] = (cs[28].code xor 0x1a).toChar()
        cs[24] = (cs[28].code xor 0x14).toChar()
        cs[18] = (cs[15].code xor 0x10).toChar()
        cs[34] = (cs[24].code xor 8).toChar()
        cs[11] = (cs[7].code xor 0x27).toChar()
        cs[0] = (cs[21].code xor 0x37).toChar()
        cs[4] = (cs[21].code xor 2).toChar()
        cs[27] = (cs[11].code xor 0x27).toChar()
        cs[35] = (cs[15].code xor 0x10).toChar()
        cs[1] = (cs[11].code xor 0x3b).toChar()
        cs[8] = (cs[15].code xor 6).toChar()
        cs[26] = (cs[24].code xor 0xc).toChar()
        cs[9] = (cs[21].code xor 3).toChar()
        cs[3] = (cs[7].code xor 0xa).toChar()
        cs[13] = (cs[0].code xor 0x22).toChar()
        cs[23] = (cs[7].code xor 1).toChar()
        cs[36] = (cs[23].code xor 0x1c).toChar()
        cs[12] = (cs[13].code xor 0x22).toChar()
        cs[16] = (cs[28].code xor 0x1c).toChar()
        cs[25] = (cs[3].code xor 0x14).toChar()
        cs[33] = (cs[23].code xor 0x1d).toChar()
        cs[10] = (cs[8].code xor 0x30).toChar()
        cs[6] = (cs[28].code xor 0x10).toChar()
        cs[31] = (cs[26].code xor 5).toChar()
        cs[22] = (cs[31].code xor 0x27).toChar()
        cs[32] = (cs[13].code xor 0x16).toChar()
        cs[30] = (cs[24].code xor 0xc).toChar()
        cs[2] = (cs[9].code xor 1).toChar()
        cs[20] = (cs[13].code xor 0x1c).toChar()
        cs[17] = (cs[6].code xor 0x1a).toChar()
        cs[19] = (cs[7].code xor 7).toChar()
        cs[5] = (cs[8].code xor 3).toChar()
        cs[29] = (cs[12].code xor 0x78).toChar()
        cs[14] = (cs[0].code xor 0x3f).toChar()
        // intern returns the pooled canonical String for this content, so repeated calls hand back
        // one shared instance for the label.
        val s = String(cs).intern()
        // The result reads first label, linkId, second label, linkTitle, third label, linkUrl,
        // then a closing parenthesis.
        val builder = StringBuilder(s).append(linkId)
        val cs1 = CharArray(24)
        // Both hex literals exceed the Int range, so they are Long values. Their high bits match
        // and cancel under xor, and toInt then toChar keep only the low 16 bits as this array's
        // seed.
        cs1[11] = (0xffff9772 xor 0xffff9711).toInt().toChar()
        cs1[7] = (cs1[11].code xor 0x11).toChar()
        cs1[4] = (cs1[7].code xor 6).toChar()
        cs1[0] = (cs1[7].code xor 0x5e).toChar()
        cs1[15] = (cs1[11].code xor 0xd).toChar()
        // xor 0 copies cs1[4] unchanged, so these two entries always hold the same char.
        cs1[12] = (cs1[4].code xor 0).toChar()
        cs1[22] = (cs1[15].code xor 0x1c).toChar()
        cs1[16] = (cs1[11].code xor 0x2c).toChar()
        cs1[21] = (cs1[11].code xor 6).toChar()
        cs1[2] = (cs1[16].code xor 0x2b).toChar()
        cs1[9] = (cs1[22].code xor 6).toChar()
        cs1[19] = (cs1[7].code xor 0x1b).toChar()
        cs1[17] = (cs1[16].code xor 0x29).toChar()
        cs1[20] = (cs1[16].code xor 0x2c).toChar()
        cs1[1] = (cs1[16].code xor 0x6f).toChar()
        cs1[3] = (cs1[7].code xor 0x13).toChar()
        cs1[5] = (cs1[0].code xor 0x4d).toChar()
        cs1[14] = (cs1[17].code xor 9).toChar()
        cs1[23] = (cs1[21].code xor 0x58).toChar()
        cs1[18] = (cs1[7].code xor 0x14).toChar()
        cs1[13] = (cs1[15].code xor 7).toChar()
        cs1[6] = (cs1[0].code xor 0x7c).toChar()
        cs1[10] = (cs1[17].code xor 3).toChar()
        cs1[8] = (cs1[0].code xor 0x43).toChar()
        val builder1 = builder.append(String(cs1).intern()).append(linkTitle)
        val cs2 = CharArray(7)
        // This seven-char array is seeded the same way, with the Long high bits cancelling, and
        // the other six entries chain from it.
        cs2[3] = (0xfffffd66 xor 0xfffffd07).toInt().toChar()
        cs2[6] = (cs2[3].code xor 0x5c).toChar()
        cs2[5] = (cs2[6].code xor 0x58).toChar()
        cs2[4] = (cs2[6].code xor 0x50).toChar()
        cs2[2] = (cs2[6].code xor 0x53).toChar()
        cs2[1] = (cs2[2].code xor 0x4e).toChar()
        cs2[0] = (cs2[3].code xor 0x4d).toChar()
        // linkUrl is appended as is, with no escaping, and the final ')' closes the text.
        return builder1.append(String(cs2).intern()).append(linkUrl).append(')').toString()
    }
}
