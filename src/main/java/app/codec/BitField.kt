package app.codec

import app.indexed.PageSet

/**
 * Reads a bit field: bit i (from 0) of bits stands for id i + 1, and every id whose bit is '1' is
 * put in the set.
 */
object BitField {
    fun decode(maxValue: Int, bits: String): PageSet {
        val set = PageSet()
        for (id in 1..maxValue) {
            if (bits[id - 1] == '1') {
                set.add(id)
            }
        }
        return set
    }
}
