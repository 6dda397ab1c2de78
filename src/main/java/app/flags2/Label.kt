/*
 * Label wraps a single string v and compares by its content alone, so equal texts give equal
 * labels and equal hashes. toString places v between a 25-char prefix and a 139-char suffix. Both
 * are rebuilt from XOR chains on every call and then interned, so the output depends only on v.
 */
package app.flags2

/**
 * v is a public, immutable, non-null JVM field and the only state, so a Label never changes after
 * construction.
 */
class Label(@JvmField val v: String) {

    /**
     * The checks run in order: identity, then type, then String content. A Label never equals a
     * plain String that holds the same text.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is Label) {
            return false
        }
        return v == obj.v
    }

    override fun hashCode(): Int {
        // The String hash is scaled by a constant, and any multiplication overflow wraps. Labels
        // with equal v always get equal hashes, which matches equals.
        return v.hashCode() * 887503681
    }

    // The text is assembled from an encoded char table at runtime.
    override fun toString(): String {
        val head = CharArray(25)
        // The high 16 bits of the two negative constants match and cancel in the XOR. toChar keeps
        // the low 16 bits as the first char, and the other 24 slots derive from it.
        head[3] = (0xffffd05c.toInt() xor 0xffffd035.toInt()).toChar()
        head[4] = (head[3].code xor 0x1b).toChar()
        head[12] = (head[4].code xor 0x3f).toChar()
        head[7] = (head[12].code xor 1).toChar()
        head[2] = (head[4].code xor 0x34).toChar()
        head[1] = (head[3].code xor 0x2a).toChar()
        head[5] = (head[12].code xor 0x3e).toChar()
        head[19] = (head[3].code xor 0x41).toChar()
        head[9] = (head[5].code xor 0xa).toChar()
        head[8] = (head[12].code xor 0x2c).toChar()
        head[20] = (head[12].code xor 0x39).toChar()
        head[14] = (head[12].code xor 0x3e).toChar()
        head[10] = (head[14].code xor 0x16).toChar()
        head[13] = (head[12].code xor 0x28).toChar()
        // An XOR with 0 copies another slot's char unchanged, so this slot and its source hold the
        // same char.
        head[15] = (head[14].code xor 0).toChar()
        head[0] = (head[2].code xor 0x13).toChar()
        head[23] = (head[12].code xor 0x39).toChar()
        head[11] = (head[2].code xor 0x34).toChar()
        head[24] = (head[2].code xor 0x7b).toChar()
        head[21] = (head[9].code xor 0x1c).toChar()
        head[18] = (head[20].code xor 0x11).toChar()
        head[16] = (head[10].code xor 4).toChar()
        head[17] = (head[10].code xor 2).toChar()
        head[22] = (head[9].code xor 1).toChar()
        head[6] = (head[20].code xor 0).toChar()
        // The finished prefix is interned, so every call shares one pooled String for it.
        val prefix = String(head).intern()
        val builder = StringBuilder(prefix)
        // v is later appended as-is, with no quoting or escaping, so any characters it holds
        // appear verbatim between the prefix and the suffix.
        val value = this.v
        // The 139-slot suffix follows the same scheme. One seed char comes from two constants, and
        // each other slot XORs a slot filled earlier. The chains branch out from a few hub slots
        // such as 109, 70 and 15.
        val tail = CharArray(139)
        // These constants are small positive Ints whose high bits cancel, so the seed again fits
        // in a single char.
        tail[109] = (0x22f4 xor 0x2281).toChar()
        tail[70] = (tail[109].code xor 0x1a).toChar()
        tail[26] = (tail[109].code xor 0x10).toChar()
        tail[133] = (tail[109].code xor 0x48).toChar()
        tail[15] = (tail[70].code xor 3).toChar()
        tail[123] = (tail[133].code xor 0x58).toChar()
        tail[98] = (tail[15].code xor 0x38).toChar()
        tail[103] = (tail[70].code xor 0).toChar()
        tail[30] = (tail[15].code xor 5).toChar()
        tail[32] = (tail[15].code xor 9).toChar()
        tail[4] = (tail[15].code xor 0x1f).toChar()
        tail[104] = (tail[26].code xor 9).toChar()
        tail[110] = (tail[30].code xor 5).toChar()
        tail[59] = (tail[30].code xor 0x54).toChar()
        tail[23] = (tail[26].code xor 0xa).toChar()
        tail[54] = (tail[103].code xor 1).toChar()
        tail[11] = (tail[103].code xor 0x1b).toChar()
        tail[13] = (tail[4].code xor 0x1d).toChar()
        tail[87] = (tail[104].code xor 0x4c).toChar()
        tail[56] = (tail[59].code xor 0x58).toChar()
        tail[17] = (tail[15].code xor 0x40).toChar()
        tail[64] = (tail[123].code xor 0x49).toChar()
        tail[72] = (tail[109].code xor 0x21).toChar()
        tail[105] = (tail[32].code xor 0xa).toChar()
        tail[27] = (tail[70].code xor 0x17).toChar()
        tail[86] = (tail[104].code xor 0x40).toChar()
        tail[20] = (tail[103].code xor 0x1a).toChar()
        tail[21] = (tail[64].code xor 0x5f).toChar()
        tail[47] = (tail[64].code xor 0x58).toChar()
        tail[88] = (tail[27].code xor 0x1b).toChar()
        tail[53] = (tail[4].code xor 0x14).toChar()
        // An XOR with 0 copies a char, as here and for slots 79 from 70 and 92 from 105. The
        // source slot must already be set, and in each case it is assigned a few lines above.
        tail[44] = (tail[88].code xor 0).toChar()
        tail[7] = (tail[20].code xor 0x18).toChar()
        tail[79] = (tail[70].code xor 0).toChar()
        tail[127] = (tail[30].code xor 7).toChar()
        tail[31] = (tail[17].code xor 0x56).toChar()
        tail[92] = (tail[105].code xor 0).toChar()
        tail[61] = (tail[59].code xor 0x48).toChar()
        tail[89] = (tail[32].code xor 0x10).toChar()
        tail[68] = (tail[98].code xor 0x27).toChar()
        tail[76] = (tail[103].code xor 0x2c).toChar()
        tail[52] = (tail[31].code xor 0x13).toChar()
        tail[34] = (tail[89].code xor 0x1b).toChar()
        tail[121] = (tail[11].code xor 0x1a).toChar()
        tail[94] = (tail[109].code xor 0x39).toChar()
        tail[131] = (tail[127].code xor 0).toChar()
        tail[5] = (tail[53].code xor 0x13).toChar()
        tail[60] = (tail[4].code xor 0x1d).toChar()
        tail[118] = (tail[133].code xor 0x52).toChar()
        tail[128] = (tail[56].code xor 0).toChar()
        tail[40] = (tail[17].code xor 0x40).toChar()
        tail[19] = (tail[121].code xor 0xd).toChar()
        tail[28] = (tail[54].code xor 0x1a).toChar()
        tail[51] = (tail[64].code xor 0x40).toChar()
        tail[135] = (tail[76].code xor 0x36).toChar()
        tail[24] = (tail[123].code xor 8).toChar()
        tail[9] = (tail[121].code xor 1).toChar()
        tail[106] = (tail[110].code xor 0x1e).toChar()
        tail[91] = (tail[52].code xor 0x1d).toChar()
        tail[120] = (tail[51].code xor 0x39).toChar()
        tail[65] = (tail[51].code xor 0x4c).toChar()
        tail[119] = (tail[87].code xor 0x4d).toChar()
        tail[107] = (tail[21].code xor 0x4e).toChar()
        tail[132] = (tail[17].code xor 0x47).toChar()
        tail[77] = (tail[127].code xor 1).toChar()
        tail[75] = (tail[52].code xor 0x1d).toChar()
        tail[116] = (tail[119].code xor 0x1e).toChar()
        tail[82] = (tail[104].code xor 2).toChar()
        tail[137] = (tail[68].code xor 0x1f).toChar()
        tail[1] = (tail[109].code xor 0x55).toChar()
        tail[63] = (tail[31].code xor 0x16).toChar()
        tail[78] = (tail[40].code xor 0).toChar()
        tail[39] = (tail[54].code xor 0x1b).toChar()
        // Chains run several levels deep. For example, 71 comes from 54, 54 from 103, 103 from 70,
        // and 70 from the seed 109. Changing an early constant therefore changes every char
        // downstream of it.
        tail[71] = (tail[54].code xor 3).toChar()
        tail[84] = (tail[21].code xor 0x1f).toChar()
        tail[74] = (tail[5].code xor 0xc).toChar()
        tail[114] = (tail[104].code xor 0xf).toChar()
        tail[16] = (tail[21].code xor 0x1f).toChar()
        tail[22] = (tail[120].code xor 0x21).toChar()
        tail[3] = (tail[88].code xor 0x16).toChar()
        tail[37] = (tail[34].code xor 0x53).toChar()
        tail[138] = (tail[78].code xor 0x45).toChar()
        tail[108] = (tail[3].code xor 0x1b).toChar()
        tail[0] = (tail[51].code xor 0x40).toChar()
        tail[6] = (tail[84].code xor 3).toChar()
        tail[95] = (tail[114].code xor 0xa).toChar()
        tail[50] = (tail[27].code xor 0x39).toChar()
        tail[25] = (tail[128].code xor 0x31).toChar()
        tail[58] = (tail[53].code xor 0x13).toChar()
        tail[101] = (tail[21].code xor 7).toChar()
        tail[113] = (tail[114].code xor 0x43).toChar()
        tail[125] = (tail[94].code xor 0x20).toChar()
        tail[43] = (tail[11].code xor 0x54).toChar()
        tail[100] = (tail[116].code xor 0xb).toChar()
        tail[29] = (tail[50].code xor 0x12).toChar()
        tail[18] = (tail[24].code xor 0x4d).toChar()
        tail[136] = (tail[61].code xor 0x19).toChar()
        tail[45] = (tail[68].code xor 6).toChar()
        tail[97] = (tail[68].code xor 0x18).toChar()
        tail[48] = (tail[87].code xor 0x4f).toChar()
        tail[93] = (tail[125].code xor 1).toChar()
        tail[124] = (tail[119].code xor 0x1f).toChar()
        tail[90] = (tail[11].code xor 7).toChar()
        tail[12] = (tail[64].code xor 0x11).toChar()
        tail[42] = (tail[138].code xor 5).toChar()
        tail[130] = (tail[5].code xor 0x1d).toChar()
        tail[10] = (tail[70].code xor 1).toChar()
        tail[126] = (tail[101].code xor 0x1d).toChar()
        tail[129] = (tail[138].code xor 0x65).toChar()
        tail[55] = (tail[130].code xor 4).toChar()
        tail[69] = (tail[27].code xor 0xc).toChar()
        tail[134] = (tail[37].code xor 0x53).toChar()
        tail[102] = (tail[114].code xor 0x20).toChar()
        tail[81] = (tail[119].code xor 0x50).toChar()
        tail[66] = (tail[63].code xor 0xf).toChar()
        tail[67] = (tail[6].code xor 0x1a).toChar()
        tail[122] = (tail[110].code xor 8).toChar()
        tail[99] = (tail[27].code xor 0x1d).toChar()
        tail[14] = (tail[45].code xor 0).toChar()
        tail[8] = (tail[127].code xor 0x28).toChar()
        tail[85] = (tail[13].code xor 2).toChar()
        tail[2] = (tail[51].code xor 0xf).toChar()
        tail[57] = (tail[6].code xor 1).toChar()
        tail[83] = (tail[53].code xor 0x12).toChar()
        tail[46] = (tail[30].code xor 0x1a).toChar()
        tail[35] = (tail[101].code xor 0x27).toChar()
        tail[80] = (tail[65].code xor 0x52).toChar()
        tail[112] = (tail[60].code xor 0x42).toChar()
        tail[41] = (tail[98].code xor 0x38).toChar()
        tail[36] = (tail[126].code xor 0x19).toChar()
        tail[73] = (tail[100].code xor 0x1d).toChar()
        tail[115] = (tail[136].code xor 0x19).toChar()
        tail[38] = (tail[60].code xor 0).toChar()
        tail[33] = (tail[90].code xor 0x3a).toChar()
        tail[96] = (tail[88].code xor 0xd).toChar()
        tail[117] = (tail[0].code xor 0x58).toChar()
        tail[111] = (tail[127].code xor 2).toChar()
        tail[62] = (tail[67].code xor 0x19).toChar()
        // Slot 49 is among the last filled and depends on 66, which was set from 63 earlier. This
        // is why late lines cannot move above their sources.
        tail[49] = (tail[66].code xor 0xe).toChar()
        // The result is the prefix, then v, then the interned suffix. For a v of length n it is
        // 164 + n chars long, for example 169 for a five-char v.
        return builder.append(value).append(String(tail).intern()).toString()
    }
}
