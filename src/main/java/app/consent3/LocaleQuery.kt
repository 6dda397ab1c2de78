/*
 * Holds a list of items paired with a LocaleTag and gives the pair value semantics. Two queries
 * are equal when their item lists are equal element by element, in order, and their tags are
 * equal. The hash code combines the same two fields, so it agrees with equals. The text form is
 * made of a prefix assembled at runtime, the list's own text, a separator, the tag's text form and
 * a closing parenthesis.
 */
package app.consent3

class LocaleQuery(val items: List<*>, val locale: LocaleTag) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocaleQuery) return false
        // List equality depends on order, so the same items in another order make the queries
        // unequal.
        if (items != other.items) return false
        // LocaleTag compares only its tag string, so displayName never affects this result.
        if (locale != other.locale) return false
        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        // Both fields use the usual multiplier of 31, so overflow simply wraps; a list hash h1 and
        // a locale hash h2 give h1 * 31 + h2.
        result = result * 31 + locale.hashCode()
        return result
    }

    override fun toString(): String {
        val prefixChars = CharArray(39)
        prefixChars[21] = Char((0xffffa0bc xor 0xffffa0d9).toInt())
        prefixChars[23] = Char(prefixChars[21].code xor 0x11)
        prefixChars[31] = Char(prefixChars[21].code xor 4)
        prefixChars[4] = Char(prefixChars[23].code xor 0x11)
        prefixChars[17] = Char(prefixChars[23].code xor 0x15)
        prefixChars[36] = Char(prefixChars[23].code xor 0x18)
        prefixChars[35] = Char(prefixChars[17].code xor 3)
        prefixChars[16] = Char(prefixChars[31].code xor 0x14)
        prefixChars[8] = Char(prefixChars[35].code xor 7)
        prefixChars[34] = Char(prefixChars[31].code xor 0)
        prefixChars[18] = Char(prefixChars[36].code xor 0xb)
        prefixChars[7] = Char(prefixChars[35].code xor 0xc)
        prefixChars[13] = Char(prefixChars[31].code xor 0)
        prefixChars[10] = Char(prefixChars[17].code xor 0x34)
        prefixChars[14] = Char(prefixChars[8].code xor 0xb)
        prefixChars[28] = Char(prefixChars[4].code xor 0x4d)
        prefixChars[22] = Char(prefixChars[13].code xor 0x15)
        prefixChars[1] = Char(prefixChars[13].code xor 0x13)
        prefixChars[2] = Char(prefixChars[34].code xor 4)
        prefixChars[27] = Char(prefixChars[23].code xor 7)
        prefixChars[24] = Char(prefixChars[16].code xor 0x1c)
        prefixChars[3] = Char(prefixChars[31].code xor 5)
        prefixChars[26] = Char(prefixChars[1].code xor 0x15)
        prefixChars[32] = Char(prefixChars[21].code xor 0xc)
        prefixChars[30] = Char(prefixChars[8].code xor 0x13)
        prefixChars[12] = Char(prefixChars[8].code xor 0x29)
        prefixChars[19] = Char(prefixChars[10].code xor 0x30)
        prefixChars[25] = Char(prefixChars[1].code xor 0x1c)
        prefixChars[9] = Char(prefixChars[24].code xor 0xd)
        prefixChars[37] = Char(prefixChars[26].code xor 2)
        prefixChars[29] = Char(prefixChars[25].code xor 0xf)
        prefixChars[38] = Char(prefixChars[16].code xor 0x48)
        prefixChars[33] = Char(prefixChars[9].code xor 8)
        prefixChars[6] = Char(prefixChars[25].code xor 7)
        prefixChars[5] = Char(prefixChars[34].code xor 7)
        prefixChars[20] = Char(prefixChars[23].code xor 0x27)
        prefixChars[0] = Char(prefixChars[20].code xor 3)
        prefixChars[11] = Char(prefixChars[32].code xor 0x20)
        prefixChars[15] = Char(prefixChars[14].code xor 9)
        // The 11-character separator is built the same way from a seed at index 7.
        val separatorChars = CharArray(11)
        separatorChars[7] = Char((0xffffd86a xor 0xffffd81e).toInt())
        separatorChars[2] = Char(separatorChars[7].code xor 7)
        separatorChars[1] = Char(separatorChars[2].code xor 0x53)
        separatorChars[4] = Char(separatorChars[2].code xor 0x1f)
        separatorChars[8] = Char(separatorChars[4].code xor 9)
        separatorChars[5] = Char(separatorChars[8].code xor 0)
        separatorChars[9] = Char(separatorChars[1].code xor 0x44)
        separatorChars[3] = Char(separatorChars[9].code xor 1)
        separatorChars[6] = Char(separatorChars[9].code xor 7)
        separatorChars[0] = Char(separatorChars[9].code xor 0x48)
        separatorChars[10] = Char(separatorChars[2].code xor 0x4e)
        // intern() returns the pooled instance of each assembled piece, and the locale's own
        // toString supplies its wrapped text.
        return StringBuilder(String(prefixChars).intern()).append(items)
            .append(String(separatorChars).intern()).append(locale).append(')').toString()
    }
}
