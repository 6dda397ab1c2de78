/*
 * Mutable counterpart of the toggle value. id starts at 0 and both flags start null, and callers
 * set them after construction. Equality and hashing cover the same three fields as ToggleSnapshot
 * but hold only among ToggleState instances, and toString lists the fields in enabled, id, active
 * order.
 */
package app.model3

/**
 * Because equals and hashCode read mutable fields, an instance that is changed after being put in
 * a HashSet or used as a HashMap key is no longer found there.
 */
class ToggleState : Annotated {
    /**
     * With these defaults, two freshly created instances are equal and both hash to 0.
     */
    override var id : Int = 0
    override var enabled : Boolean? = null
    override var active : Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // This class implements only Annotated, so it never equals a ToggleSnapshot, even one with
        // matching fields.
        if (other !is ToggleState) return false

        if (enabled != other.enabled) return false
        if (id != other.id) return false
        if (active != other.active) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes enabled first, unlike ToggleSnapshot; null counts as 0, true as 1231 and false as
        // 1237. Example: enabled true, id 2 and active false give 1231*31 = 38161, then
        // (38161+2)*31 = 1183053, then 1183053+1237 = 1184290.
        var result = enabled.hashCode() * 31
        result = (result + id.hashCode()) * 31
        result = result + active.hashCode()
        return result
    }

    /**
     * Three fixed fragments, each assembled one character at a time, sit between the field values,
     * and null flags print as the text null.
     */
    override fun toString(): String {
        val cs = CharArray(27)
        cs[5] = (0xfffffa17.toInt() xor 0xfffffa79.toInt()).toChar()
        cs[3] = (cs[5].code xor 0x2d).toChar()
        cs[8] = (cs[3].code xor 0x2d).toChar()
        cs[25] = (cs[5].code xor 0x1a).toChar()
        cs[12] = (cs[25].code xor 0x17).toChar()
        cs[18] = (cs[8].code xor 0x46).toChar()
        cs[13] = (cs[3].code xor 0x2a).toChar()
        cs[7] = (cs[8].code xor 0xb).toChar()
        cs[1] = (cs[13].code xor 0x2a).toChar()
        cs[21] = (cs[18].code xor 0x46).toChar()
        cs[6] = (cs[5].code xor 0x1d).toChar()
        cs[2] = (cs[5].code xor 0x28).toChar()
        cs[17] = (cs[5].code xor 0).toChar()
        cs[22] = (cs[7].code xor 0x16).toChar()
        cs[11] = (cs[6].code xor 0x16).toChar()
        cs[15] = (cs[22].code xor 0x1a).toChar()
        cs[19] = (cs[12].code xor 0).toChar()
        cs[20] = (cs[21].code xor 1).toChar()
        cs[14] = (cs[22].code xor 0).toChar()
        cs[10] = (cs[7].code xor 0x21).toChar()
        cs[16] = (cs[15].code xor 6).toChar()
        cs[4] = (cs[22].code xor 0x1c).toChar()
        cs[24] = (cs[4].code xor 1).toChar()
        cs[0] = (cs[15].code xor 0x3d).toChar()
        cs[9] = (cs[19].code xor 0x17).toChar()
        cs[26] = (cs[2].code xor 0x7b).toChar()
        cs[23] = (cs[22].code xor 0x16).toChar()

        val cs1 = CharArray(5)
        cs1[3] = (0x2f46 xor 0x2f22).toChar()
        cs1[4] = (cs1[3].code xor 0x59).toChar()
        cs1[2] = (cs1[3].code xor 0xd).toChar()
        cs1[1] = (cs1[2].code xor 0x49).toChar()
        cs1[0] = (cs1[3].code xor 0x48).toChar()

        val cs2 = CharArray(28)
        cs2[8] = (0x4917 xor 0x497a).toChar()
        cs2[4] = (cs2[8].code xor 0xa).toChar()
        cs2[23] = (cs2[4].code xor 0x14).toChar()
        cs2[17] = (cs2[23].code xor 0x16).toChar()
        cs2[21] = (cs2[17].code xor 0xa).toChar()
        cs2[15] = (cs2[4].code xor 2).toChar()
        cs2[26] = (cs2[8].code xor 0x19).toChar()
        cs2[2] = (cs2[4].code xor 0xb).toChar()
        cs2[0] = (cs2[8].code xor 0x41).toChar()
        cs2[3] = (cs2[21].code xor 0xa).toChar()
        cs2[25] = (cs2[21].code xor 1).toChar()
        cs2[7] = (cs2[3].code xor 0xc).toChar()
        cs2[16] = (cs2[21].code xor 0x1d).toChar()
        cs2[27] = (cs2[23].code xor 0x4e).toChar()
        cs2[14] = (cs2[25].code xor 0x1a).toChar()
        cs2[11] = (cs2[14].code xor 0x11).toChar()
        cs2[5] = (cs2[25].code xor 7).toChar()
        cs2[12] = (cs2[5].code xor 0x20).toChar()
        cs2[10] = (cs2[26].code xor 0).toChar()
        cs2[19] = (cs2[25].code xor 0x1a).toChar()
        cs2[18] = (cs2[3].code xor 0x16).toChar()
        cs2[13] = (cs2[7].code xor 7).toChar()
        cs2[1] = (cs2[26].code xor 0x54).toChar()
        cs2[24] = (cs2[25].code xor 0xb).toChar()
        cs2[22] = (cs2[2].code xor 2).toChar()
        cs2[6] = (cs2[25].code xor 0x1a).toChar()
        cs2[9] = (cs2[4].code xor 6).toChar()
        cs2[20] = (cs2[22].code xor 0x2d).toChar()

        // The values appear in a different order from ToggleSnapshot's text form, with enabled
        // before id.
        return String(cs).intern() + enabled + String(cs1).intern() + id +
                String(cs2).intern() + active + ")"
    }
}
