/*
 * Holds one string and compares by that string, so two instances with equal text are equal and
 * have equal hashes. StateSupplier's id 10 branch creates it from the repository header text.
 * toString builds a fixed prefix and a fixed suffix one character at a time on each call and puts
 * the stored text between them.
 */
package app.flags2

public class TextValue(
    public val value: String
) {
    /**
     * The identity check short-circuits before the type and content checks; any non-TextValue,
     * including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextValue) {
            return false
        }
        return value == other.value
    }

    override fun hashCode(): Int {
        // 923521 is 31 to the fourth power. Multiplying by it keeps hashCode consistent with
        // equals, because equal strings give equal products; large products wrap around as
        // ordinary Int overflow.
        return value.hashCode() * 923521
    }

    override fun toString(): String {
        // Slot 19 is set from a literal first, and every other slot is derived by XOR, directly or
        // through other slots, from one already set. A slot read before it is assigned would still
        // hold the zero character and yield a different result, so the assignment order cannot be
        // shuffled.
        val cs = CharArray(23)
        cs[19] = (0x64cf xor 0x64aa).toChar()
        cs[11] = (cs[19].code xor 0x17).toChar()
        cs[18] = (cs[19].code xor 0x11).toChar()
        cs[21] = (cs[18].code xor 0).toChar()
        cs[20] = (cs[19].code xor 0x1d).toChar()
        cs[6] = (cs[18].code xor 0).toChar()
        cs[10] = (cs[18].code xor 0x11).toChar()
        cs[4] = (cs[20].code xor 0xa).toChar()
        cs[14] = (cs[18].code xor 0).toChar()
        cs[3] = (cs[20].code xor 0x11).toChar()
        cs[13] = (cs[21].code xor 0x1d).toChar()
        cs[5] = (cs[18].code xor 7).toChar()
        cs[9] = (cs[3].code xor 0x10).toChar()
        cs[0] = (cs[14].code xor 0x21).toChar()
        cs[7] = (cs[14].code xor 0x38).toChar()
        cs[16] = (cs[6].code xor 0x11).toChar()
        cs[12] = (cs[3].code xor 0x3d).toChar()
        cs[2] = (cs[12].code xor 0x12).toChar()
        cs[15] = (cs[20].code xor 0x14).toChar()
        cs[8] = (cs[20].code xor 0x19).toChar()
        cs[22] = (cs[9].code xor 0x44).toChar()
        cs[1] = (cs[5].code xor 0x30).toChar()
        cs[17] = (cs[4].code xor 0x5a).toChar()
        // The builder starts with the 23-character prefix. The stored text and then the suffix are
        // appended after it, so the text always sits between the two fixed parts.
        val builder = StringBuilder(String(cs).intern())
        // The 87-character suffix is built the same way, but rooted at slot 4, which is the only
        // slot taken from a literal. Every later assignment reads only slots written above it.
        val cs1 = CharArray(87)
        cs1[4] = (0x4946 xor 0x4935).toChar()
        cs1[50] = (cs1[4].code xor 0x27).toChar()
        cs1[59] = (cs1[50].code xor 0x69).toChar()
        cs1[43] = (cs1[4].code xor 0x53).toChar()
        cs1[28] = (cs1[43].code xor 0x54).toChar()
        cs1[30] = (cs1[28].code xor 0x1d).toChar()
        cs1[64] = (cs1[59].code xor 0x11).toChar()
        cs1[51] = (cs1[59].code xor 0x58).toChar()
        cs1[15] = (cs1[50].code xor 0x38).toChar()
        cs1[16] = (cs1[30].code xor 5).toChar()
        cs1[35] = (cs1[59].code xor 0x6e).toChar()
        cs1[40] = (cs1[30].code xor 5).toChar()
        cs1[18] = (cs1[16].code xor 0x4c).toChar()
        cs1[41] = (cs1[64].code xor 0x40).toChar()
        cs1[58] = (cs1[43].code xor 0x52).toChar()
        cs1[60] = (cs1[41].code xor 2).toChar()
        cs1[55] = (cs1[51].code xor 0xa).toChar()
        cs1[2] = (cs1[50].code xor 0x37).toChar()
        cs1[49] = (cs1[50].code xor 0x39).toChar()
        cs1[76] = (cs1[4].code xor 0x1d).toChar()
        cs1[5] = (cs1[64].code xor 0x58).toChar()
        cs1[71] = (cs1[40].code xor 1).toChar()
        cs1[56] = (cs1[4].code xor 0x1f).toChar()
        cs1[14] = (cs1[40].code xor 0x19).toChar()
        cs1[34] = (cs1[15].code xor 2).toChar()
        cs1[66] = (cs1[50].code xor 0x37).toChar()
        cs1[52] = (cs1[40].code xor 0x14).toChar()
        cs1[45] = (cs1[40].code xor 0x19).toChar()
        cs1[81] = (cs1[51].code xor 0x58).toChar()
        cs1[68] = (cs1[81].code xor 0x4e).toChar()
        cs1[29] = (cs1[15].code xor 0x3f).toChar()
        cs1[10] = (cs1[14].code xor 0x1b).toChar()
        cs1[19] = (cs1[58].code xor 0x11).toChar()
        cs1[7] = (cs1[16].code xor 1).toChar()
        cs1[74] = (cs1[19].code xor 0xa).toChar()
        cs1[37] = (cs1[49].code xor 0x50).toChar()
        cs1[36] = (cs1[16].code xor 0x1c).toChar()
        cs1[54] = (cs1[41].code xor 0x2f).toChar()
        cs1[17] = (cs1[34].code xor 0x42).toChar()
        cs1[32] = (cs1[10].code xor 0xb).toChar()
        cs1[61] = (cs1[35].code xor 0x26).toChar()
        cs1[73] = (cs1[28].code xor 0x18).toChar()
        cs1[20] = (cs1[73].code xor 0x19).toChar()
        cs1[78] = (cs1[49].code xor 8).toChar()
        cs1[12] = (cs1[36].code xor 0x4d).toChar()
        cs1[42] = (cs1[34].code xor 0x42).toChar()
        cs1[33] = (cs1[76].code xor 0x27).toChar()
        cs1[26] = (cs1[5].code xor 0x11).toChar()
        cs1[84] = (cs1[55].code xor 3).toChar()
        cs1[21] = (cs1[76].code xor 0x1d).toChar()
        cs1[67] = (cs1[55].code xor 0x1a).toChar()
        cs1[1] = (cs1[45].code xor 0x55).toChar()
        cs1[47] = (cs1[26].code xor 0x11).toChar()
        cs1[72] = (cs1[36].code xor 0x31).toChar()
        cs1[53] = (cs1[76].code xor 0x1a).toChar()
        cs1[80] = (cs1[71].code xor 0x19).toChar()
        cs1[0] = (cs1[5].code xor 0x58).toChar()
        cs1[63] = (cs1[26].code xor 9).toChar()
        cs1[25] = (cs1[33].code xor 0x1d).toChar()
        cs1[38] = (cs1[49].code xor 3).toChar()
        cs1[39] = (cs1[49].code xor 0x18).toChar()
        cs1[13] = (cs1[38].code xor 0).toChar()
        cs1[24] = (cs1[36].code xor 0x1d).toChar()
        cs1[69] = (cs1[21].code xor 7).toChar()
        cs1[8] = (cs1[19].code xor 0x25).toChar()
        cs1[31] = (cs1[80].code xor 0xe).toChar()
        cs1[75] = (cs1[58].code xor 0x15).toChar()
        cs1[79] = (cs1[26].code xor 0xb).toChar()
        cs1[44] = (cs1[10].code xor 0xd).toChar()
        cs1[48] = (cs1[16].code xor 3).toChar()
        cs1[23] = (cs1[49].code xor 2).toChar()
        cs1[6] = (cs1[50].code xor 0x3b).toChar()
        cs1[83] = (cs1[29].code xor 0x26).toChar()
        cs1[86] = (cs1[71].code xor 0x44).toChar()
        cs1[57] = (cs1[73].code xor 3).toChar()
        cs1[27] = (cs1[0].code xor 0x54).toChar()
        cs1[82] = (cs1[36].code xor 0x1e).toChar()
        cs1[85] = (cs1[29].code xor 0x3f).toChar()
        cs1[46] = (cs1[12].code xor 0x4e).toChar()
        cs1[65] = (cs1[51].code xor 0x45).toChar()
        cs1[3] = (cs1[38].code xor 0x1b).toChar()
        cs1[22] = (cs1[41].code xor 0x18).toChar()
        cs1[11] = (cs1[34].code xor 0x1a).toChar()
        cs1[62] = (cs1[30].code xor 5).toChar()
        cs1[70] = (cs1[51].code xor 0xa).toChar()
        cs1[77] = (cs1[52].code xor 0x15).toChar()
        cs1[9] = (cs1[37].code xor 0x52).toChar()
        // The text is appended as stored, without escaping or trimming; an empty value gives just
        // the prefix followed directly by the suffix.
        builder.append(value)
        builder.append(String(cs1).intern())
        // Both character arrays are rebuilt on every call, so repeated toString calls redo all the
        // XOR work. Interning the two fixed parts makes them share pooled instances, but it does
        // not skip that work.
        return builder.toString()
    }
}
