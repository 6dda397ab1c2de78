/*
 * Holds a name paired with an on/off value and gives it value semantics. Two instances are equal
 * only when both name and enabled match. The hash code is built from those same two fields, so
 * equal flags hash alike. The text form joins encoded labels with the two field values.
 */
package app.settings

/**
 * Named boolean flag.
 */
class ConsentFlag(val name: String, val enabled: Boolean) {
    /**
     * Any other type, including null, fails the is check. Otherwise both fields must match, which
     * keeps equals consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentFlag) return false
        if (name != other.name) return false
        if (enabled != other.enabled) return false
        return true
    }
    /**
     * Uses a 31-multiplier fold over the fields that equals compares. Example: name "a" hashes to
     * 97 and a true Boolean hashes to 1231, giving 97 * 31 + 1231 = 4238.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
    /**
     * Builds a prefix label, the name, a second label, the enabled value and a closing
     * parenthesis, in that order. intern() lets repeated calls share one pooled instance of each
     * rebuilt label.
     */
    override fun toString(): String {
        // The labels are assembled from encoded characters
        val cs = CharArray(27)
        cs[22] = (0x6658 xor 0x6636).toChar()
        cs[13] = (cs[22].code xor 1).toChar()
        cs[7] = (cs[22].code xor 0xb).toChar()
        cs[14] = (cs[13].code xor 1).toChar()
        cs[17] = (cs[22].code xor 0x1d).toChar()
        cs[12] = (cs[22].code xor 7).toChar()
        cs[10] = (cs[22].code xor 0xf).toChar()
        cs[5] = (cs[10].code xor 0x15).toChar()
        cs[20] = (cs[12].code xor 0x1d).toChar()
        cs[16] = (cs[22].code xor 0xb).toChar()
        cs[8] = (cs[12].code xor 0xd).toChar()
        cs[1] = (cs[7].code xor 1).toChar()
        cs[24] = (cs[7].code xor 8).toChar()
        cs[6] = (cs[12].code xor 0x24).toChar()
        cs[23] = (cs[14].code xor 0xf).toChar()
        cs[25] = (cs[22].code xor 0xb).toChar()
        cs[2] = (cs[23].code xor 0xb).toChar()
        cs[9] = (cs[23].code xor 8).toChar()
        cs[21] = (cs[12].code xor 0x41).toChar()
        cs[26] = (cs[14].code xor 0x53).toChar()
        cs[0] = (cs[16].code xor 0x24).toChar()
        cs[18] = (cs[9].code xor 0x1c).toChar()
        cs[4] = (cs[6].code xor 0x3e).toChar()
        cs[3] = (cs[8].code xor 0x11).toChar()
        cs[19] = (cs[23].code xor 0xd).toChar()
        cs[15] = (cs[7].code xor 0x37).toChar()
        cs[11] = (cs[19].code xor 0x18).toChar()
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(name)
        val cs1 = CharArray(11)
        cs1[5] = (0xfffff795.toInt() xor 0xfffff7fc.toInt()).toChar()
        cs1[2] = (cs1[5].code xor 4).toChar()
        cs1[4] = (cs1[5].code xor 0xd).toChar()
        cs1[10] = (cs1[5].code xor 0x54).toChar()
        cs1[0] = (cs1[2].code xor 0x41).toChar()
        cs1[7] = (cs1[5].code xor 0x1d).toChar()
        cs1[6] = (cs1[5].code xor 8).toChar()
        cs1[8] = (cs1[0].code xor 0x49).toChar()
        cs1[9] = (cs1[8].code xor 1).toChar()
        cs1[3] = (cs1[10].code xor 0x58).toChar()
        cs1[1] = (cs1[0].code xor 0xc).toChar()
        return builder.append(String(cs1).intern()).append(enabled).append(')').toString()
    }
}
