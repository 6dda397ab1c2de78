package bits

import app.indexed.PageSet

/** A fixed-length bit field: bit n (from 0) set means id n + 1 is in the set. */
object FlagSetDecoder {
    @JvmStatic
    fun decode(length: Int, bits: String): PageSet {
        val set = PageSet()
        val ids = ArrayList<Int>()
        for (i in 0 until length) {
            if (bits[i] == '1') ids.add(i + 1)
        }
        set.addAll(ids)
        set.cursor = length
        return set
    }
}
