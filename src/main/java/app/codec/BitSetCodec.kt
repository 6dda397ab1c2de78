package app.codec

import app.indexed.PageSet

/**
 * Writes a set of ids as a bit field of exactly width bits: bit i (from 0) is '1' when id i + 1 is
 * in the set.
 */
object BitSetCodec {
    fun formatBits(value: PageSet, width: Int): String {
        val sb = StringBuilder(width)
        for (id in 1..width) {
            sb.append(if (value.contains(id)) '1' else '0')
        }
        return sb.toString()
    }
}
