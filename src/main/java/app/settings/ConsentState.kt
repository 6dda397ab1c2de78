/*
 * Bundles an Int-keyed map of BooleanPair entries with an optional TcfConsent and an optional
 * Boolean, and gives them value semantics. Equality and hashing cover all three fields. Two states
 * match only when their maps hold the same key-value pairs and their consent and flag values also
 * match, nulls included. The text form places encoded labels before the map, the consent and the
 * flag.
 */
package app.settings

/**
 * Map of entries together with an optional [TcfConsent] and an optional flag.
 */
class ConsentState(val entries: LinkedHashMap<Int, BooleanPair>,
    val consent: TcfConsent?, val flag: Boolean?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentState) return false
        // Map equality compares key-value pairs only, so two LinkedHashMaps with the same pairs in
        // a different insertion order are still equal. hashCode agrees with this because a map's
        // hash is the sum of its entries' hashes.
        if (!entries.equals(other.entries)) return false
        if (consent != other.consent) return false
        if (flag != other.flag) return false
        return true
    }
    /**
     * A null consent or flag contributes 0 at its step. A non-null consent uses
     * TcfConsent.hashCode, which folds in its own two maps.
     */
    override fun hashCode(): Int {
        var result = entries.hashCode()
        result = 31 * result + (consent?.hashCode() ?: 0)
        result = 31 * result + (flag?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        // The labels are assembled from encoded characters
        val cs = CharArray(28)
        cs[6] = (0x3357 xor 0x3323).toChar()
        cs[22] = (cs[6].code xor 0x10).toChar()
        cs[25] = (cs[22].code xor 0x14).toChar()
        cs[21] = (cs[22].code xor 5).toChar()
        cs[8] = (cs[6].code xor 0x11).toChar()
        cs[5] = (cs[25].code xor 0x1e).toChar()
        cs[20] = (cs[25].code xor 0x1f).toChar()
        cs[15] = (cs[6].code xor 0x1a).toChar()
        cs[13] = (cs[8].code xor 0xc).toChar()
        cs[18] = (cs[5].code xor 0x17).toChar()
        cs[16] = (cs[5].code xor 0x3e).toChar()
        cs[11] = (cs[16].code xor 0x31).toChar()
        cs[0] = (cs[18].code xor 0x3a).toChar()
        cs[3] = (cs[25].code xor 3).toChar()
        cs[19] = (cs[13].code xor 5).toChar()
        cs[10] = (cs[18].code xor 0x10).toChar()
        cs[7] = (cs[6].code xor 0x39).toChar()
        cs[14] = (cs[18].code xor 0x16).toChar()
        cs[27] = (cs[25].code xor 0x4d).toChar()
        cs[4] = (cs[16].code xor 0x35).toChar()
        cs[12] = (cs[6].code xor 0).toChar()
        cs[9] = (cs[19].code xor 8).toChar()
        cs[17] = (cs[3].code xor 0x12).toChar()
        cs[1] = (cs[9].code xor 0xb).toChar()
        cs[2] = (cs[3].code xor 0x1d).toChar()
        cs[23] = (cs[18].code xor 0x51).toChar()
        cs[26] = (cs[25].code xor 3).toChar()
        cs[24] = (cs[3].code xor 0x17).toChar()
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(entries)
        val cs1 = CharArray(6)
        cs1[3] = (0x4ef xor 0x48c).toChar()
        cs1[2] = (cs1[3].code xor 0x17).toChar()
        cs1[4] = (cs1[3].code xor 5).toChar()
        cs1[1] = (cs1[2].code xor 0x54).toChar()
        cs1[0] = (cs1[2].code xor 0x58).toChar()
        cs1[5] = (cs1[3].code xor 0x5e).toChar()
        // The consent is rendered through TcfConsent.toString, so the output nests its purposes
        // and vendors maps; a null consent is written as null.
        val builder1 = builder.append(String(cs1).intern()).append(consent)
        val cs2 = CharArray(15)
        cs2[0] = (0xffffcc62.toInt() xor 0xffffcc4e.toInt()).toChar()
        cs2[10] = (cs2[0].code xor 0x48).toChar()
        cs2[6] = (cs2[0].code xor 0x63).toChar()
        cs2[11] = (cs2[10].code xor 0x2b).toChar()
        cs2[8] = (cs2[11].code xor 0x3b).toChar()
        cs2[13] = (cs2[11].code xor 0x3b).toChar()
        cs2[2] = (cs2[0].code xor 0x4f).toChar()
        cs2[3] = (cs2[13].code xor 0x17).toChar()
        cs2[9] = (cs2[0].code xor 0x49).toChar()
        cs2[7] = (cs2[9].code xor 0x15).toChar()
        cs2[14] = (cs2[0].code xor 0x11).toChar()
        cs2[4] = (cs2[13].code xor 4).toChar()
        cs2[12] = (cs2[8].code xor 1).toChar()
        cs2[5] = (cs2[0].code xor 0x4d).toChar()
        cs2[1] = (cs2[11].code xor 0x6f).toChar()
        // Appends follow constructor order (entries, consent, flag) and end with the closing
        // parenthesis.
        return builder1.append(String(cs2).intern()).append(flag).append(')').toString()
    }
}
