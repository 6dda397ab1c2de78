/*
 * Maps one boolean setting onto a DownloadProgress. The key getter gives the name the setting is
 * registered under, toMap reports the current value under one string key, and accept copies active
 * onto the progress flag that kind selects. Every string is rebuilt on each call from a chain of
 * XOR steps, where each character comes from one set earlier, so the order of assignments inside
 * each block matters. The result is interned. Set active before calling accept or toMap, since
 * both read it and nothing else in the class changes it.
 */
package app.fields

import app.auth.ParamBase
import app.mapping.Listener
import app.progress.DownloadProgress
import app.util5.AppUtils

// kind 0 writes the value to the active flag; any other kind writes it to the enabled flag
class BooleanField(val kind: Int) : ParamBase(), Listener {
    /**
     * Computed on every access and never stored: kind 0 builds a 17-character name and any other
     * kind a 25-character one. Both are passed through AppUtils.withPrefix before being returned.
     */
    override val key: String
        get() {
            when (kind) {
                0 -> {
                    val chars = CharArray(17)
                    // The first character comes from XORing two constants whose high bits cancel,
                    // and toChar keeps only the low 16 bits. Every later character depends on it
                    // through the chain, so changing this pair changes the whole name.
                    chars[2] = (0xffff9e76.toInt() xor 0xffff9e1a.toInt()).toChar()
                    // Each step reads a slot that was filled earlier. Moving a line above the one
                    // that fills its source would read the char default of zero and produce a
                    // different name.
                    chars[13] = (chars[2].code xor 0xd).toChar()
                    chars[6] = (chars[13].code xor 0x13).toChar()
                    chars[14] = (chars[6].code xor 0x1c).toChar()
                    chars[3] = (chars[6].code xor 0x1e).toChar()
                    chars[8] = (chars[13].code xor 4).toChar()
                    chars[4] = (chars[13].code xor 0x12).toChar()
                    chars[16] = (chars[6].code xor 0x17).toChar()
                    chars[9] = (chars[2].code xor 2).toChar()
                    chars[10] = (chars[9].code xor 0x31).toChar()
                    chars[11] = (chars[10].code xor 0x3c).toChar()
                    chars[12] = (chars[14].code xor 6).toChar()
                    chars[7] = (chars[12].code xor 0xd).toChar()
                    chars[15] = (chars[7].code xor 2).toChar()
                    chars[1] = (chars[12].code xor 0x1d).toChar()
                    chars[5] = (chars[2].code xor 0xf).toChar()
                    chars[0] = (chars[9].code xor 8).toChar()
                    // intern returns the pooled instance, so repeated calls for the same kind pass
                    // one identical string to withPrefix.
                    return AppUtils.withPrefix(String(chars).intern())
                }
                else -> {
                    // Works like kind 0 but with its own starting pair and 25 slots. Every slot
                    // from 0 to 24 is written exactly once before the String is built.
                    val chars = CharArray(25)
                    chars[1] = (0xfffff068.toInt() xor 0xfffff001.toInt()).toChar()
                    chars[9] = (chars[1].code xor 7).toChar()
                    chars[11] = (chars[9].code xor 0x1e).toChar()
                    chars[19] = (chars[11].code xor 0x13).toChar()
                    chars[16] = (chars[9].code xor 0x1c).toChar()
                    chars[8] = (chars[16].code xor 0x1b).toChar()
                    chars[23] = (chars[1].code xor 0xe).toChar()
                    chars[5] = (chars[23].code xor 0x15).toChar()
                    chars[18] = (chars[9].code xor 0x31).toChar()
                    chars[14] = (chars[1].code xor 0x1d).toChar()
                    chars[7] = (chars[16].code xor 0x2d).toChar()
                    chars[13] = (chars[11].code xor 0x13).toChar()
                    chars[6] = (chars[19].code xor 6).toChar()
                    // XOR with 0 copies slot 11 unchanged, so slots 0 and 11 always hold the same
                    // character.
                    chars[0] = (chars[11].code xor 0).toChar()
                    chars[4] = (chars[16].code xor 7).toChar()
                    chars[22] = (chars[16].code xor 0x1c).toChar()
                    chars[21] = (chars[18].code xor 0x3e).toChar()
                    chars[3] = (chars[4].code xor 1).toChar()
                    chars[24] = (chars[23].code xor 2).toChar()
                    chars[10] = (chars[19].code xor 0x3c).toChar()
                    chars[17] = (chars[8].code xor 0xc).toChar()
                    chars[15] = (chars[24].code xor 0x10).toChar()
                    chars[20] = (chars[17].code xor 0xd).toChar()
                    chars[2] = (chars[21].code xor 2).toChar()
                    chars[12] = (chars[11].code xor 0x19).toChar()
                    return AppUtils.withPrefix(String(chars).intern())
                }
            }
        }

    /**
     * Returns a one-entry map whose key depends on kind and whose value is the current active
     * flag. No null filtering is needed here, because active is non-nullable and the entry is
     * always present.
     */
    override fun toMap(): Map<*, *> {
        when (kind) {
            0 -> {
                val chars = CharArray(10)
                // Here the first character is an Int XOR of two small positive constants, so no
                // sign extension is involved. toChar keeps the low 16 bits of the result.
                chars[4] = (0x2297 xor 0x22e4).toChar()
                chars[7] = (chars[4].code xor 0x16).toChar()
                chars[1] = (chars[4].code xor 6).toChar()
                chars[6] = (chars[4].code xor 1).toChar()
                chars[2] = (chars[1].code xor 0x19).toChar()
                chars[9] = (chars[1].code xor 0x1b).toChar()
                chars[3] = (chars[9].code xor 2).toChar()
                chars[8] = (chars[2].code xor 9).toChar()
                chars[0] = (chars[1].code xor 0x13).toChar()
                chars[5] = (chars[2].code xor 0xf).toChar()
                val switch = mapOf(Pair(String(chars).intern(), active))
                return switch
            }
            else -> {
                val chars = CharArray(16)
                chars[14] = (0x7892 xor 0x78e0).toChar()
                chars[15] = (chars[14].code xor 0x17).toChar()
                chars[3] = (chars[14].code xor 6).toChar()
                chars[7] = (chars[15].code xor 0x2c).toChar()
                chars[8] = (chars[3].code xor 0x1a).toChar()
                chars[2] = (chars[15].code xor 6).toChar()
                chars[4] = (chars[2].code xor 0x16).toChar()
                chars[9] = (chars[14].code xor 0x22).toChar()
                chars[6] = (chars[7].code xor 0x2c).toChar()
                chars[5] = (chars[4].code xor 7).toChar()
                chars[1] = (chars[6].code xor 0xc).toChar()
                chars[13] = (chars[3].code xor 1).toChar()
                chars[12] = (chars[2].code xor 0x17).toChar()
                chars[10] = (chars[9].code xor 0x39).toChar()
                chars[0] = (chars[9].code xor 0x20).toChar()
                chars[11] = (chars[9].code xor 0x33).toChar()
                val switch = mapOf(Pair(String(chars).intern(), active))
                return switch
            }
        }
    }

    /**
     * Defaults to false, so calling accept before any assignment clears the selected progress flag
     * and toMap reports false.
     */
    var active: Boolean = false

    /**
     * Overwrites the progress flag unconditionally. Unlike DoubleField and OptionBundle, it keeps
     * no earlier value, so the flag's prior state cannot be recovered from this object.
     */
    override fun accept(progress: DownloadProgress) {
        when (kind) {
            0 -> progress.active = active
            else -> progress.enabled = active
        }
    }
}
