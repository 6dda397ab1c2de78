/*
 * Wraps a locale tag string and works out a display name once, at construction. The tag is parsed
 * into a locale, and the name is given in that locale's own language with its first letter
 * title-cased. Equality and hashing use the tag string alone. toString wraps the tag in a prefix
 * built at runtime and a closing parenthesis.
 */
package app.consent3

import consent2.ConsentMapper

class LocaleTag(val tag: String) {
    /**
     * This value is derived from the tag in init and is left out of equals and hashCode.
     */
    val displayName: String

    init {
        val locale = ConsentMapper.parseLocale(tag)
        // The locale names itself, so for example a French tag gives a French name.
        var name = locale.getDisplayName(locale)
        // Title-case the first letter of the locale's own display name
        if (name.isNotEmpty()) {
            val first = name[0]
            val transformed = if (first.isLowerCase()) {
                // Uppercasing with the locale's rules can give more than one character; "ß"
                // becomes "SS".
                val upper: String = java.lang.String.valueOf(first).uppercase(locale)
                if (upper.length > 1) {
                    // U+0149 uppercases to two characters and is kept as they are. Any other
                    // longer result keeps its first letter and lowercases the rest, so "SS"
                    // becomes "Ss".
                    val handleStylisticSymbol = first.code == 0x0149
                    if (handleStylisticSymbol) upper
                    else String(charArrayOf(upper[0])) + upper.substring(1).lowercase()
                } else {
                    val str = java.lang.String.valueOf(first).uppercase()
                    // When locale rules and default rules agree, titlecaseChar is used, which
                    // differs for digraphs: 'ǆ' becomes 'ǅ', not 'Ǆ'. When they disagree, as with
                    // Turkish 'i' to 'İ', the locale's result wins.
                    if (upper == str) java.lang.String.valueOf(first.titlecaseChar()) else upper
                }
            } else java.lang.String.valueOf(first)
            // Only the first character changes, and the rest of the name is kept as it is.
            name = transformed + name.substring(1)
        }
        displayName = name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocaleTag) return false
        if (tag != other.tag) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same single field that equals compares.
        return tag.hashCode()
    }

    override fun toString(): String {
        // The 29 characters come from one seed at index 16 through a chain of XORs, so the order
        // of these steps matters.
        val prefixChars = CharArray(29)
        prefixChars[16] = Char(0x1a73 xor 0x1a06)
        prefixChars[20] = Char(prefixChars[16].code xor 0x5d)
        prefixChars[10] = Char(prefixChars[20].code xor 0x7d)
        prefixChars[4] = Char(prefixChars[16].code xor 0x10)
        prefixChars[28] = Char(prefixChars[10].code xor 0x68)
        prefixChars[2] = Char(prefixChars[10].code xor 0x30)
        prefixChars[5] = Char(prefixChars[4].code xor 3)
        prefixChars[25] = Char(prefixChars[2].code xor 0xa)
        prefixChars[23] = Char(prefixChars[2].code xor 0xa)
        prefixChars[8] = Char(prefixChars[16].code xor 0x10)
        prefixChars[27] = Char(prefixChars[4].code xor 0)
        prefixChars[9] = Char(prefixChars[8].code xor 1)
        prefixChars[3] = Char(prefixChars[2].code xor 1)
        prefixChars[7] = Char(prefixChars[9].code xor 0xa)
        prefixChars[0] = Char(prefixChars[23].code xor 0x3f)
        prefixChars[1] = Char(prefixChars[28].code xor 0x4f)
        prefixChars[18] = Char(prefixChars[1].code xor 0x15)
        prefixChars[6] = Char(prefixChars[1].code xor 0x1b)
        prefixChars[12] = Char(prefixChars[25].code xor 0x23)
        prefixChars[21] = Char(prefixChars[23].code xor 6)
        prefixChars[13] = Char(prefixChars[27].code xor 4)
        prefixChars[11] = Char(prefixChars[5].code xor 0x2f)
        prefixChars[26] = Char(prefixChars[10].code xor 0x31)
        prefixChars[15] = Char(prefixChars[25].code xor 8)
        prefixChars[17] = Char(prefixChars[15].code xor 6)
        prefixChars[24] = Char(prefixChars[20].code xor 0x6b)
        prefixChars[19] = Char(prefixChars[4].code xor 0)
        prefixChars[22] = Char(prefixChars[3].code xor 0x17)
        prefixChars[14] = Char(prefixChars[15].code xor 9)
        return StringBuilder(String(prefixChars).intern()).append(tag).append(')').toString()
    }
}
