/*
 * Wraps settings, an item list and a page number as a value object. Equality and hashing cover all
 * three fields in the same order. toString builds three label strings from character arrays filled
 * at runtime and appends each field's own string form after one of them, then closes with ')'.
 */
package app.banner

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

class PagedSettings(val settings: UsercentricsSettings, val items: List<*>, val page: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagedSettings) return false

        // Settings equality rests on UsercentricsSettings' own equals.
        if (settings != other.settings) return false
        // List equals compares elements pairwise in order, so two distinct lists with the same
        // contents match.
        if (items != other.items) return false
        if (page != other.page) return false

        return true
    }


    override fun hashCode(): Int {
        var result = settings.hashCode()
        result = 31 * result + items.hashCode()
        // Page is added as a raw Int, so if the first two fields hash to h and page is 2, the
        // result is 31*h + 2.
        result = 31 * result + page
        return result
    }


    override fun toString(): String {
        // The label parts are assembled from encoded characters at runtime.
        val cs = CharArray(21)
        // This seed slot is the only one set from constants; every other slot of the 21 follows
        // from it through earlier slots, so the order must stay.
        cs[14] = (0x29e0 xor 0x2981).toChar()
        cs[19] = (cs[14].code xor 0).toChar()
        cs[17] = (cs[14].code xor 0).toChar()
        cs[16] = (cs[17].code xor 5).toChar()
        cs[9] = (cs[19].code xor 6).toChar()
        cs[20] = (cs[9].code xor 0x5a).toChar()
        cs[2] = (cs[17].code xor 0x16).toChar()
        cs[15] = (cs[19].code xor 0x49).toChar()
        cs[12] = (cs[2].code xor 0x16).toChar()
        cs[11] = (cs[16].code xor 0x20).toChar()
        cs[13] = (cs[11].code xor 0x30).toChar()
        cs[8] = (cs[14].code xor 0xf).toChar()
        cs[5] = (cs[12].code xor 0x15).toChar()
        cs[7] = (cs[20].code xor 0x54).toChar()
        cs[0] = (cs[2].code xor 0x39).toChar()
        cs[4] = (cs[20].code xor 0x58).toChar()
        cs[6] = (cs[13].code xor 0).toChar()
        cs[1] = (cs[13].code xor 0x11).toChar()
        cs[3] = (cs[14].code xor 0x32).toChar()
        cs[18] = (cs[19].code xor 0x15).toChar()
        cs[10] = (cs[2].code xor 4).toChar()
        // Settings is appended through its own toString after the first label.
        val builder = StringBuilder(String(cs).intern()).append(settings)
        val cs1 = CharArray(11)
        // Both constants are negative Ints, so their high bits cancel in the XOR and toChar keeps
        // the low 16 bits.
        cs1[3] = (0xffffe20e.toInt() xor 0xffffe26b.toInt()).toChar()
        cs1[0] = (cs1[3].code xor 0x49).toChar()
        cs1[5] = (cs1[0].code xor 0x5a).toChar()
        cs1[2] = (cs1[5].code xor 5).toChar()
        cs1[6] = (cs1[0].code xor 0x45).toChar()
        cs1[9] = (cs1[2].code xor 0).toChar()
        cs1[8] = (cs1[0].code xor 0x49).toChar()
        cs1[10] = (cs1[8].code xor 0x58).toChar()
        cs1[7] = (cs1[2].code xor 0x10).toChar()
        cs1[1] = (cs1[7].code xor 0x43).toChar()
        cs1[4] = (cs1[10].code xor 0x4f).toChar()
        // Items are appended through the list's toString after the second label.
        val builder1 = builder.append(String(cs1).intern()).append(items)
        val cs2 = CharArray(16)
        // The third array starts from its own seed and is then built from its earlier slots.
        cs2[10] = (0x67d xor 0x63e).toChar()
        cs2[1] = (cs2[10].code xor 0x63).toChar()
        cs2[2] = (cs2[1].code xor 0x53).toChar()
        cs2[13] = (cs2[2].code xor 0x1d).toChar()
        cs2[11] = (cs2[2].code xor 0x1c).toChar()
        cs2[7] = (cs2[2].code xor 0x10).toChar()
        cs2[0] = (cs2[2].code xor 0x5f).toChar()
        cs2[5] = (cs2[2].code xor 5).toChar()
        cs2[3] = (cs2[0].code xor 0x49).toChar()
        cs2[8] = (cs2[2].code xor 0x16).toChar()
        cs2[12] = (cs2[3].code xor 0x10).toChar()
        cs2[14] = (cs2[13].code xor 0x1a).toChar()
        cs2[4] = (cs2[11].code xor 0x1d).toChar()
        cs2[15] = (cs2[1].code xor 0x1d).toChar()
        cs2[6] = (cs2[13].code xor 7).toChar()
        cs2[9] = (cs2[12].code xor 6).toChar()
        // The page number follows the third label, and ')' always ends the result.
        return builder1.append(String(cs2).intern()).append(page).append(')').toString()
    }
}
