/*
 * Intercepts each DownloadProgress passed to accept: it keeps the first non-null count it sees,
 * then replaces the count with the configured value. toMap reports both numbers under two keys
 * built at runtime from character codes. The key property supplies an identifier built the same
 * way and passed through AppUtils.withPrefix. cachedValue stays null until accept has seen a
 * non-null count, so toMap called before that returns only the value entry.
 */
package app.fields

import app.auth.ParamBase
import app.mapping.Listener
import app.progress.DownloadProgress
import app.util5.AppUtils

class StateHolder() : ParamBase(), Listener {
    /**
     * Count taken from the first progress whose count was non-null; null until then.
     */
    var cachedValue: Int? = null
    /**
     * Count written into every progress passed to accept; defaults to 0.
     */
    var value: Int = 0

    override fun accept(d: DownloadProgress) {
        // Filled only while still null, so later counts never replace the first one; a null count
        // leaves it null, and the next call tries again.
        if (cachedValue == null) cachedValue = d.count?.toInt()
        // Runs on every call after the capture, so the incoming count is read before it is
        // overwritten.
        d.count = value
    }

    override fun toMap(): MutableMap<String, Any?> {
        // map keys are assembled from encoded character codes
        val cs = CharArray(14)
        cs[1] = (0x413f xor 0x414d).toChar()
        cs[2] = (cs[1].code xor 0x17).toChar()
        cs[9] = (cs[2].code xor 0xa).toChar()
        cs[12] = (cs[9].code xor 2).toChar()
        cs[10] = (cs[2].code xor 9).toChar()
        cs[0] = (cs[9].code xor 0x1f).toChar()
        cs[11] = (cs[0].code xor 5).toChar()
        cs[4] = (cs[1].code xor 0x1b).toChar()
        cs[5] = (cs[1].code xor 0x1d).toChar()
        cs[7] = (cs[11].code xor 6).toChar()
        cs[6] = (cs[1].code xor 7).toChar()
        cs[13] = (cs[11].code xor 0x10).toChar()
        cs[8] = (cs[4].code xor 0x3f).toChar()
        cs[3] = (cs[8].code xor 0x20).toChar()
        val cs1 = CharArray(9)
        cs1[0] = (0xffff87d9.toInt() xor 0xffff87b7.toInt()).toChar()
        cs1[7] = (cs1[0].code xor 3).toChar()
        cs1[3] = (cs1[0].code xor 0x38).toChar()
        cs1[8] = (cs1[0].code xor 0xb).toChar()
        cs1[1] = (cs1[7].code xor 8).toChar()
        cs1[6] = (cs1[0].code xor 0x1b).toChar()
        cs1[4] = (cs1[8].code xor 0xa).toChar()
        cs1[2] = (cs1[4].code xor 0x18).toChar()
        cs1[5] = (cs1[3].code xor 0x3a).toChar()
        // filterValues drops the cachedValue entry while it is null; value is never null, so its
        // entry is always present.
        return mapOf(
            String(cs).intern() to cachedValue,
            String(cs1).intern() to value
        ).filterValues { it != null }.toMutableMap()
    }

    override val key: String
        get() {
        // key is assembled from encoded character codes
        val cs = CharArray(13)
        cs[0] = (0x63ea xor 0x639c).toChar()
        cs[5] = (cs[0].code xor 0x13).toChar()
        cs[2] = (cs[5].code xor 9).toChar()
        cs[3] = (cs[5].code xor 0x10).toChar()
        cs[4] = (cs[3].code xor 0x18).toChar()
        cs[10] = (cs[4].code xor 3).toChar()
        cs[11] = (cs[10].code xor 9).toChar()
        cs[7] = (cs[4].code xor 0xe).toChar()
        cs[8] = (cs[2].code xor 4).toChar()
        cs[1] = (cs[0].code xor 0x19).toChar()
        cs[6] = (cs[3].code xor 0x2a).toChar()
        cs[9] = (cs[1].code xor 0xe).toChar()
        cs[12] = (cs[1].code xor 0xa).toChar()
        // The character array is rebuilt and passed through AppUtils.withPrefix each time key is
        // read.
        return AppUtils.withPrefix(String(cs).intern())
    }
}
