/*
 * NamedFlag holds a name and an enabled switch, and its equals and hashCode both use the two
 * fields, so it behaves as a value in hash-based collections. Its text form is built in five
 * parts: a prefix made at runtime, the name, a separator made at runtime, the boolean, and a
 * closing parenthesis. No part is cached, so each toString call rebuilds both char arrays.
 */
package app.flags2

/**
 * Both fields are public JVM fields that never change after construction, and name is non-null, so
 * equals and hashCode need no null checks.
 */
class NamedFlag(@JvmField val name: String, @JvmField val enabled: Boolean) {

    // The text is assembled from an encoded char table at runtime.
    override fun toString(): String {
        val head = CharArray(29)
        // The two negative Int constants share their high bits, so the XOR cancels them. toChar
        // then keeps the low 16 bits as the seed char that the other slots derive from.
        head[26] = (0xffffc51a.toInt() xor 0xffffc57f.toInt()).toChar()
        head[4] = (head[26].code xor 0x17).toChar()
        head[28] = (head[4].code xor 0x4f).toChar()
        head[16] = (head[28].code xor 0x69).toChar()
        head[2] = (head[4].code xor 0x34).toChar()
        head[3] = (head[28].code xor 0x54).toChar()
        head[9] = (head[2].code xor 0x3f).toChar()
        head[21] = (head[2].code xor 0x23).toChar()
        head[22] = (head[9].code xor 0x51).toChar()
        head[24] = (head[16].code xor 0x35).toChar()
        head[12] = (head[22].code xor 0x6b).toChar()
        head[11] = (head[9].code xor 0xb).toChar()
        head[25] = (head[9].code xor 0x1b).toChar()
        head[23] = (head[21].code xor 9).toChar()
        head[14] = (head[2].code xor 0x16).toChar()
        head[27] = (head[3].code xor 5).toChar()
        head[18] = (head[14].code xor 0x37).toChar()
        head[1] = (head[22].code xor 0x6b).toChar()
        head[0] = (head[14].code xor 5).toChar()
        head[19] = (head[21].code xor 2).toChar()
        head[7] = (head[24].code xor 0x2d).toChar()
        head[17] = (head[28].code xor 0x52).toChar()
        head[20] = (head[24].code xor 0xd).toChar()
        head[6] = (head[18].code xor 0x13).toChar()
        head[15] = (head[23].code xor 0x2d).toChar()
        head[8] = (head[25].code xor 3).toChar()
        head[10] = (head[2].code xor 0x23).toChar()
        head[5] = (head[15].code xor 0x32).toChar()
        head[13] = (head[22].code xor 0x6b).toChar()
        // intern returns the pooled copy, so repeated calls share one prefix String rather than
        // each keeping its own.
        val prefix = String(head).intern()
        val builder = StringBuilder(prefix).append(name)
        val tail = CharArray(15)
        tail[13] = (0x6d30 xor 0x6d55).toChar()
        tail[14] = (tail[13].code xor 0x58).toChar()
        tail[11] = (tail[14].code xor 0x51).toChar()
        tail[7] = (tail[13].code xor 4).toChar()
        tail[0] = (tail[13].code xor 0x49).toChar()
        tail[5] = (tail[0].code xor 0x58).toChar()
        tail[10] = (tail[5].code xor 0x15).toChar()
        tail[12] = (tail[0].code xor 0x59).toChar()
        tail[4] = (tail[11].code xor 5).toChar()
        tail[2] = (tail[10].code xor 8).toChar()
        tail[6] = (tail[4].code xor 0).toChar()
        tail[8] = (tail[6].code xor 5).toChar()
        tail[1] = (tail[0].code xor 0xc).toChar()
        tail[3] = (tail[1].code xor 0x4e).toChar()
        tail[9] = (tail[11].code xor 0x3a).toChar()
        // The boolean is appended as true or false, so two flags with the same name differ only in
        // that part of the text.
        return builder.append(String(tail).intern()).append(enabled).append(')').toString()
    }

    /**
     * The reference check comes first, then the type check. After that, name must match by String
     * content and enabled must be equal, which are the same two fields that hashCode mixes.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is NamedFlag) {
            return false
        }
        if (name != obj.name) {
            return false
        }
        return enabled == obj.enabled
    }

    override fun hashCode(): Int {
        // The Int arithmetic wraps silently on overflow. With name hash h, a flag gives 31h+1231
        // when enabled is true and 31h+1237 when it is false, so equal flags always give equal
        // hashes.
        return (name.hashCode() * 31) + enabled.hashCode()
    }
}
