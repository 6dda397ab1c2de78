/*
 * Holds a consent action, a list of services and an id as a read-only value object with structural
 * equality. equals and hashCode use the same three fields, so equal results always hash alike and
 * work as map keys. toString builds three label strings at runtime, each from a fixed-size char
 * array, and appends each field's own text form after its label.
 */
package app.consent2

/**
 * services is typed List<*>, so its elements are compared only through List.equals, element by
 * element and in order.
 */
class ConsentResult(val action: ConsentAction, val services: List<*>, val id: String) {
    /**
     * Identity is checked first; null and any non-ConsentResult give false; the fields are then
     * compared one by one, stopping at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentResult) return false
        if (this.action != other.action) return false
        // The comparison depends on order: the same services in a different order make two results
        // unequal.
        if (this.services != other.services) return false
        if (this.id != other.id) return false
        return true
    }

    /**
     * The hash folds the field hashes as ((action * 31) + services) * 31 + id; for example, hashes
     * 1, 2 and 3 give (1*31+2)*31+3 = 1026. Int overflow wraps silently, which only changes the
     * hash value.
     */
    override fun hashCode(): Int {
        var result : Int
        result = this.action.hashCode()
        result = result * 31 + this.services.hashCode()
        result = result * 31 + this.id.hashCode()
        return result
    }

    /**
     * Each array slot is derived by XOR from either a seed constant or a slot filled earlier. The
     * order of assignments therefore matters: every line reads only slots that are already set.
     */
    override fun toString(): String {
        val cs = CharArray(48)
        cs[44] = (0x4a37 xor 0x4a5e).toChar()
        cs[3] = (cs[44].code xor 0x1b).toChar()
        cs[36] = (cs[3].code xor 0x3b).toChar()
        cs[14] = (cs[44].code xor 7).toChar()
        cs[18] = (cs[44].code xor 0x1d).toChar()
        cs[10] = (cs[44].code xor 0xa).toChar()
        cs[41] = (cs[36].code xor 0x28).toChar()
        cs[38] = (cs[14].code xor 0x1a).toChar()
        cs[34] = (cs[3].code xor 0x17).toChar()
        cs[8] = (cs[38].code xor 6).toChar()
        cs[39] = (cs[10].code xor 6).toChar()
        cs[47] = (cs[44].code xor 0x54).toChar()
        cs[5] = (cs[8].code xor 0x17).toChar()
        cs[30] = (cs[38].code xor 0x11).toChar()
        cs[19] = (cs[44].code xor 0x3c).toChar()
        cs[9] = (cs[41].code xor 8).toChar()
        cs[26] = (cs[9].code xor 0x19).toChar()
        cs[4] = (cs[19].code xor 0x36).toChar()
        cs[45] = (cs[3].code xor 0x1d).toChar()
        cs[7] = (cs[4].code xor 0x17).toChar()
        cs[32] = (cs[18].code xor 1).toChar()
        cs[20] = (cs[18].code xor 7).toChar()
        cs[27] = (cs[5].code xor 0xa).toChar()
        cs[6] = (cs[7].code xor 0x1a).toChar()
        cs[29] = (cs[8].code xor 1).toChar()
        cs[42] = (cs[8].code xor 0x11).toChar()
        cs[17] = (cs[7].code xor 0x1a).toChar()
        cs[40] = (cs[7].code xor 6).toChar()
        cs[1] = (cs[7].code xor 7).toChar()
        cs[28] = (cs[5].code xor 0xb).toChar()
        cs[11] = (cs[1].code xor 0).toChar()
        cs[22] = (cs[45].code xor 0x1d).toChar()
        cs[33] = (cs[26].code xor 3).toChar()
        cs[13] = (cs[28].code xor 1).toChar()
        cs[24] = (cs[28].code xor 0xb).toChar()
        cs[37] = (cs[5].code xor 0xb).toChar()
        cs[16] = (cs[24].code xor 0).toChar()
        cs[23] = (cs[22].code xor 0x20).toChar()
        cs[35] = (cs[32].code xor 7).toChar()
        cs[2] = (cs[5].code xor 0).toChar()
        cs[43] = (cs[39].code xor 0x11).toChar()
        cs[12] = (cs[45].code xor 0x2c).toChar()
        cs[0] = (cs[13].code xor 0x3a).toChar()
        cs[31] = (cs[7].code xor 0x5c).toChar()
        cs[15] = (cs[8].code xor 1).toChar()
        cs[25] = (cs[29].code xor 0).toChar()
        cs[46] = (cs[7].code xor 0x1a).toChar()
        cs[21] = (cs[36].code xor 0x2c).toChar()
        // intern() returns the pooled canonical instance of the label. The action is then appended
        // through its own toString.
        val builder = StringBuilder(String(cs).intern()).append(this.action)
        val cs1 = CharArray(11)
        cs1[0] = (0x3a2f xor 0x3a03).toChar()
        cs1[3] = (cs1[0].code xor 0x43).toChar()
        cs1[1] = (cs1[3].code xor 0x4f).toChar()
        cs1[7] = (cs1[1].code xor 0x4e).toChar()
        cs1[9] = (cs1[3].code xor 0x1c).toChar()
        cs1[8] = (cs1[3].code xor 0x1b).toChar()
        cs1[4] = (cs1[0].code xor 0x42).toChar()
        cs1[5] = (cs1[4].code xor 0x1d).toChar()
        cs1[6] = (cs1[4].code xor 0xb).toChar()
        cs1[10] = (cs1[7].code xor 0x53).toChar()
        cs1[2] = (cs1[4].code xor 0xd).toChar()
        val builder1 = builder.append(String(cs1).intern()).append(this.services)
        val cs2 = CharArray(15)
        // Both hex literals exceed the Int range, so the XOR is done on Long values. toInt and
        // then toChar keep only the low 16 bits as the seed character.
        cs2[13] = (0xffff838a xor 0xffff83ee).toInt().toChar()
        cs2[14] = (cs2[13].code xor 0x59).toChar()
        cs2[3] = (cs2[13].code xor 0xb).toChar()
        cs2[11] = (cs2[13].code xor 0x16).toChar()
        cs2[12] = (cs2[3].code xor 0x26).toChar()
        cs2[9] = (cs2[3].code xor 3).toChar()
        cs2[10] = (cs2[3].code xor 0xa).toChar()
        cs2[2] = (cs2[9].code xor 0xf).toChar()
        cs2[7] = (cs2[11].code xor 0x1d).toChar()
        cs2[4] = (cs2[9].code xor 2).toChar()
        cs2[6] = (cs2[11].code xor 0).toChar()
        cs2[1] = (cs2[6].code xor 0x52).toChar()
        cs2[8] = (cs2[1].code xor 0x4c).toChar()
        cs2[0] = (cs2[7].code xor 0x43).toChar()
        cs2[5] = (cs2[3].code xor 0x1b).toChar()
        // The id comes last, followed by a closing parenthesis.
        return builder1.append(String(cs2).intern()).append(this.id).append(')').toString()
    }

}
