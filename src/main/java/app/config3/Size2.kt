/*
 * Holds an optional width and height plus a required scale, built from a Client, with value-based
 * equality, hashing and a labelled text form. create reads the client's raw width and height,
 * converts each through AppUtils.parseColorOrNull, and copies scale unchanged. equals and hashCode
 * read the same three fields, so equal instances always hash alike and can serve as map keys or
 * set members. toString builds its labels at run time from character arrays and places them
 * between the field values.
 */
package app.config3

import model.Client
import app.util6.AppUtils

/**
 * All three properties are val and set only by the constructor, so an instance never changes after
 * creation.
 */
class Size2(
    val width: Int?,
    val height: Int?,
    val scale: Int
) {
    companion object {
        fun create(client: Client): Size2 {
            // The cast to String? lets null through but throws ClassCastException when rawWidth
            // holds any other non-String value.
            val w = (client.rawWidth as String?)?.let { AppUtils.parseColorOrNull(it) }
            // Height goes through the same conversion separately from width, and the constructor
            // accepts null for either one.
            val h = (client.rawHeight as String?)?.let { AppUtils.parseColorOrNull(it) }
            return Size2(w, h, client.scale)
        }
    }

    /**
     * The identity check returns early, and the type check also rejects null. Nullable width and
     * height then compare equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (scale != other.scale) return false

        return true
    }

    override fun hashCode(): Int {
        // A null dimension adds 0. For example, width null, height 2 and scale 3 give 0, then
        // 31*0+2=2, then 31*2+3=65. Int arithmetic wraps on overflow without error.
        var result = width?.hashCode() ?: 0
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + scale.hashCode()
        return result
    }

    override fun toString(): String {
        // The labels are assembled from XOR-encoded character arrays
        val cs = CharArray(27)
        cs[1] = (0xffffa6e5.toInt() xor 0xffffa6a6.toInt()).toChar()
        cs[12] = (cs[1].code xor 0x2c).toChar()
        cs[17] = (cs[1].code xor 0x37).toChar()
        cs[21] = (cs[1].code xor 0x6b).toChar()
        cs[22] = (cs[17].code xor 0).toChar()
        cs[16] = (cs[1].code xor 0x22).toChar()
        cs[15] = (cs[17].code xor 0xe).toChar()
        cs[10] = (cs[16].code xor 0x12).toChar()
        cs[5] = (cs[17].code xor 0).toChar()
        cs[14] = (cs[1].code xor 0x2a).toChar()
        cs[13] = (cs[1].code xor 0x2e).toChar()
        cs[8] = (cs[22].code xor 0x37).toChar()
        cs[0] = (cs[17].code xor 0x21).toChar()
        cs[18] = (cs[17].code xor 0x1d).toChar()
        cs[2] = (cs[22].code xor 0x36).toChar()
        cs[3] = (cs[17].code xor 1).toChar()
        cs[7] = (cs[21].code xor 0x46).toChar()
        cs[23] = (cs[15].code xor 0x1f).toChar()
        cs[9] = (cs[23].code xor 0x10).toChar()
        cs[24] = (cs[18].code xor 0x11).toChar()
        cs[11] = (cs[8].code xor 0x37).toChar()
        cs[20] = (cs[3].code xor 0x1b).toChar()
        cs[19] = (cs[23].code xor 0xa).toChar()
        cs[4] = (cs[15].code xor 0xe).toChar()
        cs[26] = (cs[10].code xor 0x4e).toChar()
        cs[25] = (cs[18].code xor 0x1d).toChar()
        cs[6] = (cs[25].code xor 0x1b).toChar()
        // intern returns the pooled canonical instance of the assembled label.
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(width)
        val cs1 = CharArray(13)
        cs1[7] = (0xffff93cf.toInt() xor 0xffff93bd.toInt()).toChar()
        cs1[2] = (cs1[7].code xor 0x10).toChar()
        cs1[5] = (cs1[7].code xor 0x19).toChar()
        cs1[0] = (cs1[7].code xor 0x5e).toChar()
        cs1[4] = (cs1[7].code xor 0x11).toChar()
        cs1[6] = (cs1[2].code xor 5).toChar()
        cs1[3] = (cs1[7].code xor 0x13).toChar()
        cs1[12] = (cs1[4].code xor 0x5e).toChar()
        cs1[10] = (cs1[5].code xor 5).toChar()
        cs1[8] = (cs1[3].code xor 0xe).toChar()
        cs1[1] = (cs1[2].code xor 0x42).toChar()
        cs1[11] = (cs1[10].code xor 0xa).toChar()
        cs1[9] = (cs1[0].code xor 0x59).toChar()
        // A null width or height is appended as the text null, not skipped.
        val builder1 = builder.append(String(cs1).intern()).append(height)
        val cs2 = CharArray(15)
        cs2[4] = (0xffffa217.toInt() xor 0xffffa265.toInt()).toChar()
        cs2[9] = (cs2[4].code xor 0x13).toChar()
        cs2[3] = (cs2[4].code xor 0x1d).toChar()
        cs2[13] = (cs2[3].code xor 0x1c).toChar()
        cs2[0] = (cs2[4].code xor 0x5e).toChar()
        cs2[10] = (cs2[3].code xor 0xb).toChar()
        cs2[5] = (cs2[13].code xor 0x1d).toChar()
        cs2[8] = (cs2[0].code xor 0x7e).toChar()
        cs2[2] = (cs2[9].code xor 2).toChar()
        cs2[12] = (cs2[4].code xor 7).toChar()
        cs2[1] = (cs2[3].code xor 0x4f).toChar()
        cs2[6] = (cs2[0].code xor 0x49).toChar()
        cs2[14] = (cs2[10].code xor 0x59).toChar()
        cs2[11] = (cs2[10].code xor 0xd).toChar()
        cs2[7] = (cs2[1].code xor 0x52).toChar()
        // The builder, now holding the label, width, label, height and third label, is passed with
        // scale and ')' to a_2.l, and its String result is returned.
        return android.support.v4.media.a_2.l(builder1.append(String(cs2).intern()), scale, ')')
    }
}
