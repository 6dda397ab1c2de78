/*
 * Holds optional label settings for a DownloadProgress. accept records the progress's original
 * label once and then writes label over it. toMap reports the remembered label together with
 * label, tag, slot and description, dropping any that are null. Only label is applied to the
 * progress; tag, slot and description appear only in the map. The registration key and all map
 * keys are rebuilt from XOR chains on each call.
 */
package app.fields

import app.auth.ParamBase
import app.mapping.Listener
import app.progress.DownloadProgress
import app.util5.AppUtils

class OptionBundle : ParamBase(), Listener {
    /**
     * A 14-character name passed through AppUtils.withPrefix on every access.
     */
    override val key: String
        get() {
            val chars = CharArray(14)
            chars[3] = (0x27f8 xor 0x2794).toChar()
            chars[11] = (chars[3].code xor 2).toChar()
            chars[0] = (chars[3].code xor 0x1d).toChar()
            chars[6] = (chars[3].code xor 0x15).toChar()
            chars[12] = (chars[11].code xor 9).toChar()
            chars[8] = (chars[11].code xor 0xd).toChar()
            chars[1] = (chars[6].code xor 0xc).toChar()
            chars[5] = (chars[12].code xor 0x13).toChar()
            chars[7] = (chars[6].code xor 0x26).toChar()
            chars[4] = (chars[8].code xor 0xa).toChar()
            chars[13] = (chars[12].code xor 2).toChar()
            chars[9] = (chars[1].code xor 0x1d).toChar()
            chars[2] = (chars[7].code xor 0x3e).toChar()
            chars[10] = (chars[0].code xor 0x10).toChar()
            return AppUtils.withPrefix(String(chars).intern())
        }

    override fun toMap(): Map<*, *> {
        // Five slots, all assigned below in a fixed order. That order also sets the order of
        // entries in the returned map.
        val pairs = arrayOfNulls<Pair<String, Any?>>(5)
        val chars = CharArray(15)
        chars[3] = (0x7cdf xor 0x7ca9).toChar()
        chars[12] = (chars[3].code xor 0x1f).toChar()
        chars[5] = (chars[3].code xor 0x19).toChar()
        chars[11] = (chars[3].code xor 0x1a).toChar()
        chars[1] = (chars[12].code xor 0x1b).toChar()
        chars[0] = (chars[12].code xor 0x19).toChar()
        chars[8] = (chars[1].code xor 0x23).toChar()
        chars[2] = (chars[12].code xor 0xc).toChar()
        chars[9] = (chars[12].code xor 0x1c).toChar()
        chars[14] = (chars[8].code xor 0x28).toChar()
        chars[13] = (chars[3].code xor 2).toChar()
        chars[10] = (chars[12].code xor 8).toChar()
        chars[4] = (chars[13].code xor 0x1d).toChar()
        chars[6] = (chars[13].code xor 1).toChar()
        chars[7] = (chars[4].code xor 0x1a).toChar()
        // The entry for cached is null, and so omitted, until accept has seen a non-null label.
        pairs[0] = Pair(String(chars).intern(), cached)
        val chars1 = CharArray(10)
        chars1[3] = (0xffff8548.toInt() xor 0xffff8519.toInt()).toChar()
        chars1[4] = (chars1[3].code xor 0x24).toChar()
        chars1[6] = (chars1[4].code xor 0x19).toChar()
        chars1[5] = (chars1[4].code xor 0x14).toChar()
        chars1[9] = (chars1[5].code xor 0x18).toChar()
        chars1[8] = (chars1[3].code xor 0x25).toChar()
        chars1[1] = (chars1[9].code xor 0x1c).toChar()
        chars1[2] = (chars1[5].code xor 0x16).toChar()
        chars1[7] = (chars1[3].code xor 0x38).toChar()
        chars1[0] = (chars1[4].code xor 0x1b).toChar()
        pairs[1] = Pair(String(chars1).intern(), label)
        val chars2 = CharArray(7)
        chars2[5] = (0x62e9 xor 0x629d).toChar()
        chars2[0] = (chars2[5].code xor 0x16).toChar()
        // XOR with 0 copies slot 5 unchanged, so positions 2 and 5 always hold the same character.
        chars2[2] = (chars2[5].code xor 0).toChar()
        chars2[3] = (chars2[2].code xor 6).toChar()
        chars2[6] = (chars2[5].code xor 0x11).toChar()
        chars2[1] = (chars2[6].code xor 0xc).toChar()
        chars2[4] = (chars2[3].code xor 0x13).toChar()
        pairs[2] = Pair(String(chars2).intern(), tag)
        val chars3 = CharArray(15)
        chars3[0] = (0xf80 xor 0xfe6).toChar()
        chars3[8] = (chars3[0].code xor 0x14).toChar()
        chars3[9] = (chars3[0].code xor 0x35).toChar()
        chars3[13] = (chars3[0].code xor 8).toChar()
        chars3[1] = (chars3[0].code xor 0x14).toChar()
        chars3[4] = (chars3[9].code xor 0x36).toChar()
        chars3[5] = (chars3[0].code xor 0x15).toChar()
        chars3[14] = (chars3[9].code xor 0x37).toChar()
        chars3[12] = (chars3[14].code xor 0xb).toChar()
        chars3[7] = (chars3[5].code xor 0x16).toChar()
        chars3[3] = (chars3[13].code xor 3).toChar()
        chars3[6] = (chars3[8].code xor 0x22).toChar()
        chars3[10] = (chars3[12].code xor 0xa).toChar()
        chars3[11] = (chars3[5].code xor 0x10).toChar()
        chars3[2] = (chars3[7].code xor 4).toChar()
        pairs[3] = Pair(String(chars3).intern(), slot)
        val chars4 = CharArray(9)
        chars4[3] = (0xffffc8d0.toInt() xor 0xffffc8bf.toInt()).toChar()
        chars4[6] = (chars4[3].code xor 0x1b).toChar()
        chars4[7] = (chars4[3].code xor 6).toChar()
        chars4[2] = (chars4[7].code xor 0x1d).toChar()
        chars4[4] = (chars4[2].code xor 0x19).toChar()
        chars4[0] = (chars4[4].code xor 0xc).toChar()
        chars4[5] = (chars4[2].code xor 0x15).toChar()
        chars4[1] = (chars4[2].code xor 1).toChar()
        chars4[8] = (chars4[2].code xor 0x17).toChar()
        pairs[4] = Pair(String(chars4).intern(), description)
        // requireNoNulls succeeds because pairs 0 through 4 are all set. A null here would mean
        // one of the slots was not filled.
        val map = mapOf(*pairs.requireNoNulls())
        // The LinkedHashMap keeps insertion order and skips null values. For example, with only
        // label and tag set and accept never called, the result has exactly those two entries in
        // that order.
        val destination = LinkedHashMap<Any?, Any?>()
        for (element in map.entries) {
            if (element.value != null) {
                destination.put(element.key, element.value)
            }
        }
        return destination
    }

    /**
     * The label the progress had before the first accept. It stays null if that label was null,
     * and in that case the next accept captures the label again.
     */
    var cached: String? = null

    var label: String? = null

    var tag: Int? = null

    var slot: Int? = null

    /**
     * Nullable like the other settings, so an unset value is left out of toMap instead of being
     * reported as false.
     */
    var description: Boolean? = null

    override fun accept(progress: DownloadProgress) {
        if (this.cached == null) {
            this.cached = progress.label
        }
        // Assigned even when label is null, so accepting a bundle with no label set clears the
        // progress label.
        progress.label = this.label
    }
}
