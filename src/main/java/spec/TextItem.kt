/*
 * Value item wrapping one text; equality and hash use only the text, so two items with equal text
 * match as keys in sets and maps.
 */
package spec

class TextItem(@JvmField val text: String) : SpecHolder() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextItem) return false
        // text is a non-null String, so != compares its content.
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        // Fills a 23-char array through chained XORs to build a fixed prefix at run time; each
        // slot reads slots set before it, so the order of these assignments matters.
        val cs = CharArray(23)
        cs[14] = (0x6014 xor 0x6044).toChar()
        cs[2] = (cs[14].code xor 3).toChar()
        cs[4] = (cs[14].code xor 0x33).toChar()
        cs[10] = (cs[2].code xor 0x3a).toChar()
        cs[3] = (cs[10].code xor 0xc).toChar()
        cs[18] = (cs[2].code xor 0x3a).toChar()
        cs[7] = (cs[18].code xor 6).toChar()
        cs[12] = (cs[14].code xor 0x3c).toChar()
        cs[8] = (cs[12].code xor 2).toChar()
        cs[5] = (cs[10].code xor 0x1d).toChar()
        cs[0] = (cs[18].code xor 0x3c).toChar()
        cs[21] = (cs[5].code xor 0x11).toChar()
        cs[20] = (cs[18].code xor 5).toChar()
        cs[13] = (cs[20].code xor 9).toChar()
        cs[11] = (cs[13].code xor 0x11).toChar()
        cs[6] = (cs[13].code xor 0xc).toChar()
        cs[17] = (cs[8].code xor 0x1a).toChar()
        cs[19] = (cs[2].code xor 0x27).toChar()
        cs[1] = (cs[3].code xor 0x26).toChar()
        cs[15] = (cs[13].code xor 0x28).toChar()
        cs[22] = (cs[2].code xor 0x6e).toChar()
        cs[16] = (cs[19].code xor 0x5c).toChar()
        cs[9] = (cs[18].code xor 0x3d).toChar()
        // intern yields the pooled copy of the prefix, and the text plus a closing parenthesis are
        // appended after it.
        val sb = StringBuilder(String(cs).intern())
        sb.append(text).append(')')
        return sb.toString()
    }
}
