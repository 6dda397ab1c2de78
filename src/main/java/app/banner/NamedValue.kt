/*
 * Pairs a name string with a value string as a value object. Equality and hashing both depend on
 * the two strings together, so equal pairs behave alike in sets and map keys. toString builds its
 * label from two character arrays filled at runtime, then joins the prefix, name, separator, value
 * and a closing parenthesis.
 */
package app.banner

class NamedValue(val name: String, val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedValue) return false

        // Names are compared by content, not identity, so separately built instances with equal
        // text are equal.
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }


    override fun hashCode(): Int {
        var result = name.hashCode()
        // Multiplying by 31 makes the field order count, so swapping name and value usually
        // changes the hash; Int overflow wraps silently.
        result = 31 * result + value.hashCode()
        return result
    }


    override fun toString(): String {
        // The label parts are assembled from encoded characters at runtime.
        val cs = CharArray(32)
        // Only this seed slot comes from constants, and toChar keeps the low 16 bits of the XOR.
        cs[23] = (0xffffe7d0.toInt() xor 0xffffe7bd.toInt()).toChar()
        // Each later slot XORs a slot that is already filled, so this order must be kept; reading
        // a slot too early would yield the zero char.
        cs[2] = (cs[23].code xor 0x1e).toChar()
        cs[25] = (cs[2].code xor 0x1f).toChar()
        cs[1] = (cs[25].code xor 0xd).toChar()
        cs[24] = (cs[1].code xor 0x11).toChar()
        cs[6] = (cs[24].code xor 0x1f).toChar()
        cs[7] = (cs[25].code xor 2).toChar()
        cs[4] = (cs[1].code xor 2).toChar()
        cs[12] = (cs[25].code xor 0x38).toChar()
        cs[17] = (cs[1].code xor 0).toChar()
        cs[22] = (cs[12].code xor 0x31).toChar()
        cs[27] = (cs[1].code xor 0x15).toChar()
        cs[29] = (cs[4].code xor 0x2a).toChar()
        cs[8] = (cs[27].code xor 7).toChar()
        cs[31] = (cs[2].code xor 0x4e).toChar()
        cs[9] = (cs[27].code xor 0x11).toChar()
        cs[19] = (cs[29].code xor 0x2c).toChar()
        cs[30] = (cs[23].code xor 9).toChar()
        cs[13] = (cs[22].code xor 0).toChar()
        cs[15] = (cs[1].code xor 0x11).toChar()
        cs[0] = (cs[8].code xor 0x31).toChar()
        cs[10] = (cs[12].code xor 0x3a).toChar()
        cs[20] = (cs[7].code xor 0x46).toChar()
        cs[16] = (cs[27].code xor 0x18).toChar()
        cs[3] = (cs[24].code xor 0x19).toChar()
        cs[28] = (cs[4].code xor 6).toChar()
        cs[11] = (cs[24].code xor 4).toChar()
        cs[21] = (cs[12].code xor 0x20).toChar()
        cs[26] = (cs[27].code xor 0x15).toChar()
        cs[5] = (cs[26].code xor 0x22).toChar()
        cs[18] = (cs[9].code xor 0x11).toChar()
        cs[14] = (cs[28].code xor 8).toChar()
        // intern returns the pooled copy of the built prefix, and name is appended straight after
        // it.
        val builder = StringBuilder(String(cs).intern()).append(name)
        // A second array is filled the same way to give the text between name and value.
        val cs1 = CharArray(10)
        cs1[2] = (0x687b xor 0x680d).toChar()
        cs1[0] = (cs1[2].code xor 0x5a).toChar()
        cs1[9] = (cs1[0].code xor 0x11).toChar()
        cs1[5] = (cs1[0].code xor 0x5f).toChar()
        cs1[3] = (cs1[5].code xor 0x16).toChar()
        cs1[8] = (cs1[3].code xor 0xb).toChar()
        cs1[6] = (cs1[2].code xor 0x1f).toChar()
        cs1[1] = (cs1[6].code xor 0x49).toChar()
        cs1[7] = (cs1[6].code xor 6).toChar()
        cs1[4] = (cs1[3].code xor 0x17).toChar()
        // The label always ends with ')' after the value.
        return builder.append(String(cs1).intern()).append(value).append(')').toString()
    }
}
