/*
 * Carries a name and an enabled state plus three optional extras (a tag, a nullable Boolean and a
 * Flags value), and gives the whole set value semantics. equals and hashCode cover all five
 * fields, with null extras taking part as ordinary values: two records with null tags match each
 * other but not a record with a tag. The text form chains encoded labels between the field values
 * in constructor order.
 */
package app.settings

/**
 * Named record with an enabled state and optional tag, flag and details.
 */
class ConsentRecord(val name: String, val enabled: Boolean,
    val tag: String? = null, val flag: Boolean? = null, val details: Flags? = null) {
    /**
     * Extras are compared with ==, which is null-safe in Kotlin, so null equals null and never
     * equals a set value. The details check relies on the equals of Flags.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentRecord) return false
        if (name != other.name) return false
        if (enabled != other.enabled) return false
        if (tag != other.tag) return false
        if (flag != other.flag) return false
        if (details != other.details) return false
        return true
    }
    /**
     * Each null extra adds 0 at its step but still multiplies the earlier sum by 31. Example: name
     * "a" (97), enabled false (1237) and all extras null give (97 * 31 + 1237) = 4244, then 4244 *
     * 31 * 31 * 31 = 126433004.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (flag?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        return result
    }
    /**
     * Appends, in order: a prefix label and name, a label and enabled, a label and tag, a label
     * and flag, a label and details, then a closing parenthesis. Each label is rebuilt from its
     * char array on every call.
     */
    override fun toString(): String {
        // The labels are assembled from encoded characters
        val cs = CharArray(24)
        cs[14] = (0xffff801f.toInt() xor 0xffff806c.toInt()).toChar()
        cs[11] = (cs[14].code xor 0xa).toChar()
        cs[18] = (cs[11].code xor 0x51).toChar()
        cs[6] = (cs[18].code xor 0x5c).toChar()
        cs[19] = (cs[14].code xor 0x1d).toChar()
        cs[16] = (cs[11].code xor 0x15).toChar()
        cs[17] = (cs[11].code xor 0xd).toChar()
        cs[3] = (cs[16].code xor 0x1f).toChar()
        cs[4] = (cs[17].code xor 0x11).toChar()
        cs[10] = (cs[3].code xor 0x1f).toChar()
        cs[5] = (cs[4].code xor 0xb).toChar()
        cs[22] = (cs[3].code xor 0x16).toChar()
        cs[2] = (cs[6].code xor 0x1a).toChar()
        cs[20] = (cs[2].code xor 0xf).toChar()
        cs[15] = (cs[14].code xor 6).toChar()
        cs[0] = (cs[17].code xor 0x37).toChar()
        cs[13] = (cs[5].code xor 0xb).toChar()
        cs[7] = (cs[14].code xor 0x32).toChar()
        cs[8] = (cs[6].code xor 4).toChar()
        cs[23] = (cs[18].code xor 0x15).toChar()
        cs[9] = (cs[13].code xor 0x15).toChar()
        cs[21] = (cs[0].code xor 0x2e).toChar()
        cs[12] = (cs[21].code xor 0x3f).toChar()
        cs[1] = (cs[7].code xor 0x2e).toChar()
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(name)
        val cs1 = CharArray(11)
        cs1[10] = (0xffff9975.toInt() xor 0xffff9948.toInt()).toChar()
        cs1[8] = (cs1[10].code xor 0x58).toChar()
        cs1[2] = (cs1[8].code xor 8).toChar()
        cs1[7] = (cs1[8].code xor 0x11).toChar()
        cs1[1] = (cs1[8].code xor 0x45).toChar()
        cs1[5] = (cs1[2].code xor 4).toChar()
        cs1[4] = (cs1[7].code xor 0x10).toChar()
        cs1[0] = (cs1[4].code xor 0x48).toChar()
        cs1[6] = (cs1[7].code xor 0x15).toChar()
        cs1[3] = (cs1[1].code xor 0x45).toChar()
        cs1[9] = (cs1[0].code xor 0x48).toChar()
        val builder1 = builder.append(String(cs1).intern()).append(enabled)
        val cs2 = CharArray(13)
        cs2[4] = (0x16c9 xor 0x16a4).toChar()
        cs2[1] = (cs2[4].code xor 0x4d).toChar()
        cs2[10] = (cs2[1].code xor 0x69).toChar()
        cs2[5] = (cs2[1].code xor 0x50).toChar()
        cs2[0] = (cs2[4].code xor 0x41).toChar()
        cs2[12] = (cs2[1].code xor 0x1d).toChar()
        cs2[8] = (cs2[4].code xor 0x19).toChar()
        cs2[7] = (cs2[10].code xor 0x28).toChar()
        cs2[11] = (cs2[4].code xor 9).toChar()
        cs2[3] = (cs2[1].code xor 0x45).toChar()
        cs2[2] = (cs2[11].code xor 0x10).toChar()
        cs2[6] = (cs2[10].code xor 0x25).toChar()
        cs2[9] = (cs2[6].code xor 9).toChar()
        // StringBuilder.append of a null String writes the text null, so a missing tag still
        // appears in the output instead of being skipped.
        val builder2 = builder1.append(String(cs2).intern()).append(tag)
        val cs3 = CharArray(10)
        cs3[1] = (0xffffd954.toInt() xor 0xffffd974.toInt()).toChar()
        cs3[3] = (cs3[1].code xor 0x4f).toChar()
        cs3[6] = (cs3[3].code xor 0xa).toChar()
        cs3[0] = (cs3[6].code xor 0x49).toChar()
        cs3[4] = (cs3[1].code xor 0x4e).toChar()
        cs3[5] = (cs3[1].code xor 0x53).toChar()
        cs3[9] = (cs3[0].code xor 0x11).toChar()
        cs3[7] = (cs3[1].code xor 0x4e).toChar()
        cs3[2] = (cs3[9].code xor 0x5e).toChar()
        cs3[8] = (cs3[6].code xor 0x11).toChar()
        // flag goes through the append(Any?) overload, so a null flag is written as null and a set
        // one as true or false.
        val builder3 = builder2.append(String(cs3).intern()).append(flag)
        val cs4 = CharArray(18)
        cs4[8] = (0x969 xor 0x908).toChar()
        cs4[1] = (cs4[8].code xor 0x41).toChar()
        cs4[12] = (cs4[8].code xor 0xf).toChar()
        cs4[11] = (cs4[8].code xor 0xe).toChar()
        cs4[16] = (cs4[11].code xor 0x1b).toChar()
        cs4[2] = (cs4[11].code xor 8).toChar()
        cs4[6] = (cs4[1].code xor 0x55).toChar()
        cs4[3] = (cs4[16].code xor 6).toChar()
        cs4[9] = (cs4[3].code xor 0).toChar()
        cs4[0] = (cs4[11].code xor 0x43).toChar()
        cs4[17] = (cs4[8].code xor 0x5c).toChar()
        cs4[14] = (cs4[0].code xor 0x49).toChar()
        cs4[10] = (cs4[1].code xor 0x63).toChar()
        cs4[13] = (cs4[0].code xor 0x5f).toChar()
        cs4[4] = (cs4[14].code xor 4).toChar()
        cs4[7] = (cs4[12].code xor 2).toChar()
        cs4[5] = (cs4[11].code xor 1).toChar()
        cs4[15] = (cs4[7].code xor 2).toChar()
        // details is rendered through the toString of Flags, or as null when absent, just before
        // the closing parenthesis.
        return builder3.append(String(cs4).intern()).append(details).append(')').toString()
    }
}
