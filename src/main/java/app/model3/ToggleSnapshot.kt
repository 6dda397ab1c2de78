/*
 * Immutable value holder for an id and two nullable flags, exposed through the Identified and
 * Annotated interfaces. Equality, hashing and text form are written out by hand and cover the same
 * three fields, so instances behave as plain values in sets and maps.
 */
package app.model3

/**
 * A null flag is a separate state from false: it compares equal only to another null and hashes as
 * 0.
 */
data class ToggleSnapshot(override val id : Int, override val enabled: Boolean?, override val active: Boolean?) :
    Identified, Annotated {

    override fun equals(other: Any?): Boolean {
        // The same reference returns true before any field is read.
        if (this === other) return true

        // Only another ToggleSnapshot can match, so a ToggleState with identical fields is not
        // equal.
        if (other !is ToggleSnapshot) return false

        // The order of these checks only decides which mismatch is found first, not the result.
        if (id != other.id) return false
        if (enabled != other.enabled) return false
        if (active != other.active) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in id, enabled, active order; null contributes 0, and
     * Boolean uses its standard hash of 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = id
        // Example: id 1, enabled true and active null give 31*1+1231 = 1262, then 31*1262+0 =
        // 39122.
        result = 31 * result + enabled.hashCode()
        result = 31 * result + active.hashCode()

        return result
    }

    /**
     * Built from three fixed text fragments, each assembled one character at a time, placed
     * between id, enabled and active and closed with a parenthesis.
     */
    override fun toString(): String {
        val cs = CharArray(28)
        cs[27] = (0x5045 xor 0x5078).toChar()
        cs[26] = (cs[27].code xor 0x59).toChar()
        cs[10] = (cs[27].code xor 0x54).toChar()
        cs[17] = (cs[26].code xor 0x34).toChar()
        cs[13] = (cs[27].code xor 0x52).toChar()
        cs[22] = (cs[26].code xor 0x17).toChar()
        cs[14] = (cs[26].code xor 0xa).toChar()
        cs[23] = (cs[10].code xor 0xc).toChar()
        cs[16] = (cs[23].code xor 0xb).toChar()
        cs[0] = (cs[17].code xor 4).toChar()
        cs[7] = (cs[0].code xor 0x10).toChar()
        cs[3] = (cs[7].code xor 0x11).toChar()
        cs[25] = (cs[23].code xor 0xc).toChar()
        cs[1] = (cs[27].code xor 0x7e).toChar()
        cs[5] = (cs[10].code xor 0xc).toChar()
        cs[6] = (cs[25].code xor 0x1b).toChar()
        cs[12] = (cs[6].code xor 0x1b).toChar()
        cs[19] = (cs[25].code xor 0x1b).toChar()
        cs[18] = (cs[6].code xor 7).toChar()
        cs[15] = (cs[19].code xor 0x3d).toChar()
        cs[2] = (cs[1].code xor 5).toChar()
        cs[21] = (cs[5].code xor 0xa).toChar()
        cs[11] = (cs[13].code xor 0x1c).toChar()
        cs[8] = (cs[3].code xor 0x30).toChar()
        cs[4] = (cs[26].code xor 0x17).toChar()
        cs[20] = (cs[22].code xor 3).toChar()
        cs[24] = (cs[5].code xor 0x4d).toChar()
        cs[9] = (cs[19].code xor 0x11).toChar()

        val cs1 = CharArray(10)
        cs1[2] = (0xffffff09.toInt() xor 0xffffff6a.toInt()).toChar()
        cs1[9] = (cs1[2].code xor 0x5e).toChar()
        cs1[5] = (cs1[9].code xor 0x4e).toChar()
        cs1[0] = (cs1[2].code xor 0x4f).toChar()
        cs1[1] = (cs1[2].code xor 0x43).toChar()
        cs1[8] = (cs1[1].code xor 0x54).toChar()
        cs1[3] = (cs1[2].code xor 0xc).toChar()
        cs1[7] = (cs1[3].code xor 1).toChar()
        cs1[6] = (cs1[3].code xor 0xa).toChar()
        cs1[4] = (cs1[3].code xor 1).toChar()

        val cs2 = CharArray(28)
        cs2[6] = (0xffff9ad8.toInt() xor 0xffff9aac.toInt()).toChar()
        cs2[21] = (cs2[6].code xor 0x1b).toChar()
        cs2[5] = (cs2[21].code xor 6).toChar()
        cs2[25] = (cs2[21].code xor 1).toChar()
        cs2[12] = (cs2[5].code xor 0x20).toChar()
        cs2[10] = (cs2[5].code xor 0x1d).toChar()
        cs2[26] = (cs2[12].code xor 0x3d).toChar()
        cs2[1] = (cs2[6].code xor 0x54).toChar()
        cs2[7] = (cs2[1].code xor 0x49).toChar()
        cs2[15] = (cs2[21].code xor 0xa).toChar()
        cs2[9] = (cs2[7].code xor 8).toChar()
        cs2[17] = (cs2[21].code xor 0xa).toChar()
        cs2[14] = (cs2[25].code xor 0x1a).toChar()
        cs2[20] = (cs2[17].code xor 0x26).toChar()
        cs2[2] = (cs2[26].code xor 0x18).toChar()
        cs2[13] = (cs2[12].code xor 0x27).toChar()
        cs2[3] = (cs2[14].code xor 0x11).toChar()
        cs2[27] = (cs2[7].code xor 0x54).toChar()
        cs2[8] = (cs2[17].code xor 8).toChar()
        cs2[18] = (cs2[15].code xor 0x16).toChar()
        cs2[22] = (cs2[21].code xor 1).toChar()
        cs2[4] = (cs2[13].code xor 9).toChar()
        cs2[24] = (cs2[9].code xor 4).toChar()
        cs2[19] = (cs2[14].code xor 0).toChar()
        cs2[16] = (cs2[1].code xor 0x52).toChar()
        cs2[0] = (cs2[22].code xor 0x42).toChar()
        cs2[11] = (cs2[24].code xor 0).toChar()
        cs2[23] = (cs2[5].code xor 0x1a).toChar()

        // String concatenation renders null flags as the text null, so unset fields print without
        // failing.
        return String(cs).intern() + id + String(cs1).intern() + enabled +
                String(cs2).intern() + active + ")"
    }
}
