/*
 * Wraps a list of items in a value type whose equality and hash follow that list, and whose text
 * form is a fixed prefix built at runtime, then the list, then a closing parenthesis.
 */
package app.consent3

/**
 * A section's list of items (the aside of a display entry). Its base in the first commit was
 * app.format.CompatUtils, the shrinker's merge of unrelated bases, none of whose members it has.
 */
class ItemList2(val items: ArrayList<*>) {
    /**
     * Equality and hash depend only on items, so they stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including null, compares unequal.
        if (other !is ItemList2) return false
        val that = other as ItemList2
        // List equality goes element by element in order, so lists [1, 2] and [2, 1] make unequal
        // instances.
        return if (items != that.items) false else true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        // The text before the list is assembled character by character.
        val cs = CharArray(41)
        // Each of the 41 slots is set once, and every later slot is derived from one set above it,
        // so moving a line above its source would read an unset zero character.
        cs[17] = (0xffff97c9.toInt() xor 0xffff97aa.toInt()).toChar()
        cs[12] = (cs[17].code xor 0x30).toChar()
        cs[40] = (cs[17].code xor 0x5e).toChar()
        cs[27] = (cs[40].code xor 0x49).toChar()
        cs[3] = (cs[17].code xor 7).toChar()
        cs[31] = (cs[27].code xor 0x5c).toChar()
        cs[26] = (cs[17].code xor 0xd).toChar()
        cs[6] = (cs[12].code xor 0x3a).toChar()
        cs[11] = (cs[12].code xor 0x1a).toChar()
        cs[35] = (cs[17].code xor 0x15).toChar()
        cs[7] = (cs[3].code xor 0xa).toChar()
        cs[37] = (cs[40].code xor 0x5e).toChar()
        cs[34] = (cs[17].code xor 0x11).toChar()
        cs[38] = (cs[3].code xor 1).toChar()
        cs[14] = (cs[35].code xor 4).toChar()
        cs[10] = (cs[7].code xor 0x3b).toChar()
        cs[30] = (cs[26].code xor 0x1a).toChar()
        cs[36] = (cs[14].code xor 0x1b).toChar()
        cs[15] = (cs[38].code xor 0x13).toChar()
        cs[32] = (cs[26].code xor 0x1d).toChar()
        cs[20] = (cs[37].code xor 0x20).toChar()
        cs[4] = (cs[40].code xor 0x58).toChar()
        cs[18] = (cs[26].code xor 0xb).toChar()
        cs[19] = (cs[38].code xor 0x16).toChar()
        cs[5] = (cs[30].code xor 0x12).toChar()
        cs[22] = (cs[11].code xor 0x3b).toChar()
        cs[2] = (cs[10].code xor 0x30).toChar()
        cs[39] = (cs[2].code xor 0x16).toChar()
        cs[9] = (cs[31].code xor 0x4c).toChar()
        cs[33] = (cs[39].code xor 0x16).toChar()
        cs[8] = (cs[10].code xor 0x30).toChar()
        cs[28] = (cs[10].code xor 0x30).toChar()
        cs[0] = (cs[12].code xor 3).toChar()
        cs[25] = (cs[36].code xor 6).toChar()
        cs[16] = (cs[14].code xor 0x1b).toChar()
        cs[13] = (cs[36].code xor 0xc).toChar()
        cs[29] = (cs[16].code xor 7).toChar()
        cs[23] = (cs[19].code xor 0x17).toChar()
        cs[24] = (cs[13].code xor 0x26).toChar()
        cs[1] = (cs[14].code xor 0).toChar()
        cs[21] = (cs[38].code xor 4).toChar()
        // Interning returns the pooled instance, so repeated calls share one prefix string.
        val s = String(cs).intern()
        // The list's own text follows, so items a and b give the prefix, then [a, b], then ')'.
        return StringBuilder(s).append(items).append(')').toString()
    }
}
