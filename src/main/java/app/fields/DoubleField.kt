/*
 * Carries a speed override for a DownloadProgress. The first time accept runs it remembers the
 * progress's original speed, then it writes value over that speed. toMap reports both the
 * remembered speed and the current value under two fixed string keys and leaves out any entry
 * whose value is null. The key getter and toMap rebuild their strings from XOR chains on every
 * call.
 */
package app.fields

import app.auth.ParamBase
import app.mapping.Listener
import app.progress.DownloadProgress
import app.util5.AppUtils

class DoubleField : ParamBase(), Listener {
    /**
     * A 20-character name built fresh on each access and passed through AppUtils.withPrefix.
     */
    override val key: String
        get() {
            val chars = CharArray(20)
            chars[3] = (0xffffbf3e.toInt() xor 0xffffbf47.toInt()).toChar()
            chars[16] = (chars[3].code xor 0x18).toChar()
            chars[19] = (chars[16].code xor 4).toChar()
            chars[1] = (chars[16].code xor 0xd).toChar()
            chars[4] = (chars[3].code xor 0x1b).toChar()
            chars[8] = (chars[3].code xor 0x26).toChar()
            chars[11] = (chars[1].code xor 0x18).toChar()
            chars[14] = (chars[3].code xor 0x1a).toChar()
            chars[7] = (chars[19].code xor 0xe).toChar()
            chars[2] = (chars[11].code xor 0x15).toChar()
            chars[5] = (chars[7].code xor 0xa).toChar()
            chars[17] = (chars[11].code xor 0x1a).toChar()
            chars[0] = (chars[14].code xor 0x13).toChar()
            chars[12] = (chars[11].code xor 0x11).toChar()
            chars[10] = (chars[8].code xor 0x3e).toChar()
            chars[6] = (chars[2].code xor 2).toChar()
            chars[15] = (chars[19].code xor 0xd).toChar()
            chars[18] = (chars[17].code xor 9).toChar()
            chars[13] = (chars[2].code xor 0x3e).toChar()
            chars[9] = (chars[8].code xor 0x2d).toChar()
            return AppUtils.withPrefix(String(chars).intern())
        }

    override fun toMap(): Map<*, *> {
        // The array has exactly two slots and both are filled below, so requireNoNulls does not
        // throw here. Adding another pair means raising this size.
        val pairs = arrayOfNulls<Pair<String, Any?>>(2)
        val chars = CharArray(12)
        chars[2] = (0x12ff xor 0x129a).toChar()
        chars[7] = (chars[2].code xor 0x16).toChar()
        chars[3] = (chars[2].code xor 0x13).toChar()
        chars[8] = (chars[2].code xor 0x37).toChar()
        chars[9] = (chars[2].code xor 4).toChar()
        chars[1] = (chars[7].code xor 1).toChar()
        chars[4] = (chars[8].code xor 0x3b).toChar()
        chars[10] = (chars[1].code xor 6).toChar()
        chars[11] = (chars[3].code xor 0x13).toChar()
        chars[6] = (chars[2].code xor 0x10).toChar()
        chars[0] = (chars[10].code xor 4).toChar()
        chars[5] = (chars[1].code xor 0x1d).toChar()
        // cached is null until accept has run with a non-null speed, and in that case this entry
        // is dropped by the filter below.
        pairs[0] = Pair(String(chars).intern(), cached)
        val chars1 = CharArray(7)
        chars1[6] = (0x906 xor 0x963).toChar()
        chars1[2] = (chars1[6].code xor 0x12).toChar()
        chars1[4] = (chars1[6].code xor 4).toChar()
        chars1[5] = (chars1[4].code xor 0x15).toChar()
        chars1[1] = (chars1[5].code xor 0x11).toChar()
        chars1[0] = (chars1[4].code xor 0xf).toChar()
        chars1[3] = (chars1[4].code xor 0x33).toChar()
        pairs[1] = Pair(String(chars1).intern(), value)
        val map = mapOf(*pairs.requireNoNulls())
        // Copying into a LinkedHashMap keeps the pair order and skips null values. For example,
        // before any accept call the result holds only the value entry.
        val destination = LinkedHashMap<Any?, Any?>()
        for (element in map.entries) {
            if (element.value != null) {
                destination.put(element.key, element.value)
            }
        }
        return destination
    }

    /**
     * Defaults to 0.0, so calling accept without setting it first sets the progress speed to zero.
     */
    var value: Double = 0.0

    /**
     * Holds the speed the progress had before this field first overwrote it. It stays null while
     * that speed is null.
     */
    var cached: Double? = null

    override fun accept(progress: DownloadProgress) {
        // The null check keeps the first observed speed. Without it, a second accept would record
        // this field's own value as the original.
        if (this.cached == null) {
            this.cached = progress.speed?.toDouble()
        }
        progress.speed = this.value
    }
}
