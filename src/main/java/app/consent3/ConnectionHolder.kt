/*
 * Pairs a link's display name with an optional URL, a LinkType and a Callback, and reports when
 * the link has nothing usable to show. isEmptyOrBareUrl is true for a blank name whatever the
 * type, or for a URL-type link whose url is null or blank. For example, a named URL link with a
 * blank url counts as bare, while a named link of another type with no URL does not. toString
 * builds a debug line by placing labels decoded from char tables between the four field values.
 */
package app.consent3

import app.consent2.Callback

/**
 * As a data class, equality and hashCode cover all four fields, so two holders with the same name,
 * url and type still differ unless their Callback values are equal.
 */
data class ConnectionHolder(
    val name: String,
    val url: String?,
    val type: LinkType,
    val kind: Callback,
) {
    /**
     * The companion is empty; it only gives ConnectionHolder a named companion object that members
     * or extensions can be attached to.
     */
    companion object

    // True when the name is blank, or when a URL link has no URL.
    val isEmptyOrBareUrl: Boolean get() = name.isBlank() || (type == LinkType.URL && url.isNullOrBlank())

    // The labels are rebuilt from encoded character tables.
    override fun toString(): String {
        // Same scheme as the other tables: a seed sets one slot and every later slot xors an
        // earlier one, so the written order must be kept or a slot reads the default zero char.
        val cs = CharArray(23)
        cs[21] = (0x4171 xor 0x411d).toChar()
        cs[15] = (cs[21].code xor 7).toChar()
        cs[1] = (cs[15].code xor 0x19).toChar()
        cs[5] = (cs[21].code xor 0xa).toChar()
        cs[20] = (cs[5].code xor 3).toChar()
        cs[7] = (cs[1].code xor 0x1c).toChar()
        cs[8] = (cs[15].code xor 0xe).toChar()
        cs[12] = (cs[8].code xor 0x29).toChar()
        cs[10] = (cs[8].code xor 0x30).toChar()
        cs[3] = (cs[7].code xor 0xa).toChar()
        cs[22] = (cs[1].code xor 0x4f).toChar()
        cs[0] = (cs[1].code xor 0x22).toChar()
        cs[18] = (cs[12].code xor 0x2d).toChar()
        cs[16] = (cs[10].code xor 0x7d).toChar()
        cs[9] = (cs[15].code xor 0xf).toChar()
        cs[14] = (cs[0].code xor 0x3e).toChar()
        cs[19] = (cs[22].code xor 0x5f).toChar()
        cs[2] = (cs[15].code xor 0xe).toChar()
        cs[6] = (cs[16].code xor 0x41).toChar()
        cs[11] = (cs[15].code xor 0x22).toChar()
        cs[13] = (cs[21].code xor 5).toChar()
        cs[17] = (cs[6].code xor 5).toChar()
        cs[4] = (cs[0].code xor 0x35).toChar()
        val builder = StringBuilder(String(cs).intern()).append(name)

        val cs1 = CharArray(6)
        cs1[3] = (0x114 xor 0x166).toChar()
        cs1[2] = (cs1[3].code xor 7).toChar()
        cs1[0] = (cs1[3].code xor 0x5e).toChar()
        cs1[4] = (cs1[2].code xor 0x19).toChar()
        cs1[1] = (cs1[4].code xor 0x4c).toChar()
        cs1[5] = (cs1[4].code xor 0x51).toChar()
        // url is nullable and appends as the text null when absent, which is also the case
        // isEmptyOrBareUrl treats as bare for URL links.
        builder.append(String(cs1).intern()).append(url)

        val cs2 = CharArray(11)
        cs2[5] = (0x588b xor 0x58e0).toChar()
        cs2[10] = (cs2[5].code xor 0x56).toChar()
        cs2[2] = (cs2[5].code xor 7).toChar()
        cs2[8] = (cs2[10].code xor 0x4d).toChar()
        cs2[0] = (cs2[5].code xor 0x47).toChar()
        cs2[9] = (cs2[10].code xor 0x58).toChar()
        cs2[7] = (cs2[5].code xor 0x12).toChar()
        cs2[4] = (cs2[9].code xor 0xb).toChar()
        cs2[3] = (cs2[5].code xor 2).toChar()
        cs2[1] = (cs2[9].code xor 0x45).toChar()
        cs2[6] = (cs2[10].code xor 0x69).toChar()
        builder.append(String(cs2).intern()).append(type)

        val cs3 = CharArray(12)
        cs3[1] = (0xffffee1c.toInt() xor 0xffffee3c.toInt()).toChar()
        cs3[0] = (cs3[1].code xor 0xc).toChar()
        cs3[5] = (cs3[1].code xor 0x4e).toChar()
        cs3[8] = (cs3[0].code xor 0x55).toChar()
        cs3[3] = (cs3[5].code xor 0x18).toChar()
        cs3[9] = (cs3[3].code xor 6).toChar()
        cs3[7] = (cs3[5].code xor 0x3a).toChar()
        cs3[11] = (cs3[9].code xor 0x4d).toChar()
        cs3[10] = (cs3[8].code xor 0x1c).toChar()
        cs3[2] = (cs3[3].code xor 0x13).toChar()
        cs3[4] = (cs3[2].code xor 0).toChar()
        cs3[6] = (cs3[2].code xor 0x11).toChar()
        // kind is appended through Callback's own toString, and the closing parenthesis ends the
        // line after the last field.
        return builder.append(String(cs3).intern()).append(kind).append(')').toString()
    }
}
