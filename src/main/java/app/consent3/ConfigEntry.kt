/*
 * Holds a named string setting with an on/off flag, and gives it its own hash and text form. The
 * hash mixes all three properties that the generated equals compares, so equal entries always hash
 * alike. toString rebuilds three fixed label strings character by character on every call and
 * joins them with the property values.
 */
package app.consent3

data class ConfigEntry(val name: String, val value: String, val active: Boolean) {
    // Hash combines active, name and value in that order
    override fun hashCode(): Int {
        // Multiplying by 31 after each step keeps the order of the parts significant, and Int
        // arithmetic wraps on overflow without error. For example, active true (1231), name "a"
        // (97) and value "a" (97) give (1231*31+97)*31 = 1185998, plus 97 = 1186095.
        val hash = (active.hashCode() * 31 + name.hashCode()) * 31
        return value.hashCode() + hash
    }

    override fun toString(): String {
        // Label text is assembled from XOR-encoded characters
        val cs = CharArray(32)
        // Only this element comes from two constants. Every later element XORs an element that is
        // already set, so the assignment order must stay as it is, or a read would see the default
        // zero char.
        cs[23] = (0xffffd65f xor 0xffffd626).toInt().toChar()
        cs[18] = (cs[23].code xor 0).toChar()
        cs[8] = (cs[18].code xor 0x1c).toChar()
        cs[24] = (cs[23].code xor 0x51).toChar()
        cs[10] = (cs[24].code xor 0x7d).toChar()
        cs[2] = (cs[23].code xor 0x1c).toChar()
        cs[9] = (cs[10].code xor 0x31).toChar()
        cs[17] = (cs[18].code xor 0xb).toChar()
        cs[28] = (cs[18].code xor 0xd).toChar()
        cs[21] = (cs[17].code xor 6).toChar()
        cs[1] = (cs[18].code xor 0xb).toChar()
        cs[30] = (cs[9].code xor 0x17).toChar()
        cs[19] = (cs[8].code xor 0x20).toChar()
        cs[3] = (cs[23].code xor 0x1d).toChar()
        cs[12] = (cs[23].code xor 0x31).toChar()
        cs[14] = (cs[3].code xor 0x17).toChar()
        cs[31] = (cs[1].code xor 0x4f).toChar()
        cs[29] = (cs[14].code xor 6).toChar()
        cs[27] = (cs[17].code xor 0x13).toChar()
        cs[0] = (cs[14].code xor 0x23).toChar()
        cs[11] = (cs[12].code xor 1).toChar()
        cs[20] = (cs[17].code xor 0x1c).toChar()
        cs[13] = (cs[9].code xor 0xd).toChar()
        cs[7] = (cs[9].code xor 0xa).toChar()
        cs[22] = (cs[3].code xor 0x16).toChar()
        cs[25] = (cs[22].code xor 1).toChar()
        cs[5] = (cs[12].code xor 0x2e).toChar()
        cs[4] = (cs[31].code xor 0x58).toChar()
        cs[6] = (cs[31].code xor 0x54).toChar()
        cs[15] = (cs[21].code xor 0).toChar()
        cs[26] = (cs[10].code xor 0x21).toChar()
        cs[16] = (cs[3].code xor 0xb).toChar()
        // The array is completely filled before it is converted, and intern returns the pooled
        // instance for equal text.
        val s = String(cs).intern()
        val cs2 = CharArray(15)
        cs2[12] = (0x3ce1 xor 0x3c99).toChar()
        cs2[4] = (cs2[12].code xor 0x1b).toChar()
        cs2[8] = (cs2[12].code xor 0x17).toChar()
        cs2[14] = (cs2[12].code xor 0x45).toChar()
        cs2[10] = (cs2[14].code xor 0x69).toChar()
        cs2[7] = (cs2[12].code xor 0x11).toChar()
        cs2[3] = (cs2[12].code xor 0x1d).toChar()
        cs2[0] = (cs2[4].code xor 0x4f).toChar()
        cs2[6] = (cs2[0].code xor 0x5f).toChar()
        cs2[9] = (cs2[10].code xor 0x3a).toChar()
        cs2[11] = (cs2[7].code xor 0xc).toChar()
        cs2[2] = (cs2[0].code xor 0x48).toChar()
        cs2[5] = (cs2[10].code xor 0x3d).toChar()
        cs2[13] = (cs2[11].code xor 0x11).toChar()
        cs2[1] = (cs2[0].code xor 0xc).toChar()
        // This follows the same scheme as the first label: one element is seeded from constants
        // and the rest are chained off elements set before them.
        val s2 = String(cs2).intern()
        val cs3 = CharArray(16)
        cs3[14] = (0x7e2 xor 0x787).toChar()
        cs3[12] = (cs3[14].code xor 4).toChar()
        cs3[7] = (cs3[14].code xor 0x11).toChar()
        cs3[15] = (cs3[12].code xor 0x5c).toChar()
        cs3[5] = (cs3[12].code xor 0xc).toChar()
        cs3[11] = (cs3[14].code xor 0x21).toChar()
        cs3[3] = (cs3[14].code xor 0xa).toChar()
        cs3[0] = (cs3[14].code xor 0x49).toChar()
        cs3[13] = (cs3[3].code xor 0x1b).toChar()
        cs3[10] = (cs3[15].code xor 0x59).toChar()
        cs3[1] = (cs3[0].code xor 0xc).toChar()
        cs3[9] = (cs3[11].code xor 0x21).toChar()
        cs3[6] = (cs3[12].code xor 0).toChar()
        cs3[2] = (cs3[9].code xor 3).toChar()
        cs3[4] = (cs3[9].code xor 0x17).toChar()
        cs3[8] = (cs3[14].code xor 0x11).toChar()
        val s3 = String(cs3).intern()
        // The output runs first label, flag, second label, name, third label, value, then a
        // closing parenthesis, and the Boolean prints as true or false.
        return "$s$active${s2}$name${s3}$value)"
    }
}
