/*
 * Gives the Callback data class, which pairs a name with a value, a custom text form. toString
 * fills two fixed-size char arrays at runtime, one 40 chars and one 10 chars, by chaining XOR
 * steps from a single seed each. It then joins them with the name and value. The other generated
 * data-class members still use both properties.
 */
package app.consent3

import com.google.android.play.core.appupdate.b_2

/**
 * Equality, hashCode and copy come from name and value only, so the text built in toString has no
 * effect on comparisons.
 */
data class Callback(
    val name: String,
    val value: b_2
) {
    override fun toString(): String {
        // The text parts are assembled character by character at runtime
        val prefix = CharArray(40)
        // The literal is a Long, and toInt keeps its low 32 bits. Both operands share the same
        // high bits, so the XOR clears them and leaves a value small enough for a Char.
        prefix[34] = (0xffffa591.toInt() xor 0xffffa5e5.toInt()).toChar()
        prefix[15] = (prefix[34].code xor 2).toChar()
        prefix[8] = (prefix[34].code xor 0x11).toChar()
        // XOR with 0 copies slot 8 unchanged.
        prefix[23] = (prefix[8].code xor 0).toChar()
        prefix[33] = (prefix[23].code xor 0x4d).toChar()
        prefix[1] = (prefix[23].code xor 0x17).toChar()
        prefix[19] = (prefix[33].code xor 0x6b).toChar()
        prefix[24] = (prefix[1].code xor 0x1c).toChar()
        prefix[22] = (prefix[8].code xor 0x11).toChar()
        prefix[14] = (prefix[24].code xor 0x1c).toChar()
        prefix[11] = (prefix[34].code xor 0x3d).toChar()
        prefix[25] = (prefix[11].code xor 0x3d).toChar()
        prefix[30] = (prefix[1].code xor 0x1b).toChar()
        prefix[32] = (prefix[25].code xor 0x1a).toChar()
        prefix[31] = (prefix[14].code xor 0x1d).toChar()
        prefix[9] = (prefix[24].code xor 0xa).toChar()
        prefix[17] = (prefix[24].code xor 0xd).toChar()
        prefix[29] = (prefix[30].code xor 0x1d).toChar()
        prefix[18] = (prefix[34].code xor 0x11).toChar()
        prefix[20] = (prefix[17].code xor 0xc).toChar()
        prefix[4] = (prefix[34].code xor 0x11).toChar()
        prefix[13] = (prefix[24].code xor 0xb).toChar()
        prefix[21] = (prefix[11].code xor 0x27).toChar()
        prefix[37] = (prefix[11].code xor 0x25).toChar()
        prefix[5] = (prefix[20].code xor 9).toChar()
        prefix[12] = (prefix[19].code xor 0x10).toChar()
        prefix[7] = (prefix[20].code xor 1).toChar()
        prefix[28] = (prefix[11].code xor 0x2a).toChar()
        prefix[3] = (prefix[20].code xor 0xb).toChar()
        prefix[6] = (prefix[33].code xor 0x41).toChar()
        prefix[2] = (prefix[20].code xor 0xa).toChar()
        prefix[35] = (prefix[28].code xor 0xa).toChar()
        prefix[36] = (prefix[24].code xor 0x1a).toChar()
        prefix[0] = (prefix[25].code xor 0x24).toChar()
        prefix[16] = (prefix[3].code xor 0xd).toChar()
        prefix[26] = (prefix[29].code xor 0x27).toChar()
        prefix[10] = (prefix[11].code xor 0x1c).toChar()
        prefix[39] = (prefix[13].code xor 0x58).toChar()
        prefix[38] = (prefix[24].code xor 0xb).toChar()
        prefix[27] = (prefix[7].code xor 0xb).toChar()

        val separator = CharArray(10)
        // The separator uses its own seed and chain, following the same order rule as the prefix.
        separator[6] = (0x7dac xor 0x7dc9).toChar()
        separator[8] = (separator[6].code xor 0x11).toChar()
        separator[3] = (separator[8].code xor 0x1b).toChar()
        separator[9] = (separator[3].code xor 0x52).toChar()
        separator[5] = (separator[6].code xor 0x11).toChar()
        separator[4] = (separator[8].code xor 0x1a).toChar()
        separator[2] = (separator[9].code xor 0x5e).toChar()
        separator[1] = (separator[6].code xor 0x45).toChar()
        separator[0] = (separator[6].code xor 0x49).toChar()
        separator[7] = (separator[4].code xor 0).toChar()

        // The output reads as prefix, name, separator, the value's own string form, then ")".
        // intern only affects which String instance is used, not the text.
        return String(prefix).intern() + name + String(separator).intern() + value + ")"
    }
}
