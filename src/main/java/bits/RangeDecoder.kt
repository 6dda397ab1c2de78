package bits

import app.indexed.PageSet

/**
 * A vendor field: a 16-bit max id and a 1-bit encoding type, then either a bit field of max-id
 * bits or a 12-bit count of entries, each a 1-bit range flag, a 16-bit start id and, for a range,
 * a 16-bit end id. The set's cursor is the number of bits read.
 */
object RangeDecoder {
    @JvmStatic
    fun decode(bits: String): PageSet {
        val maxId = IntDecoder.decode(16, bits.substring(0, 16)).toInt()
        val isRange = BoolDecoder.decode(bits.substring(16, 17))
        var position = 17
        val ids = ArrayList<Int>()
        if (isRange) {
            val count = IntDecoder.decode(12, bits.substring(position, position + 12)).toInt()
            position += 12
            repeat(count) {
                val range = BoolDecoder.decode(bits.substring(position, position + 1))
                val start = IntDecoder.decode(16, bits.substring(position + 1, position + 17)).toInt()
                position += 17
                if (range) {
                    val end = IntDecoder.decode(16, bits.substring(position, position + 16)).toInt()
                    position += 16
                    for (id in start..end) ids.add(id)
                } else {
                    ids.add(start)
                }
            }
        } else {
            for (i in 0 until maxId) {
                if (bits[position + i] == '1') ids.add(i + 1)
            }
            position += maxId
        }
        val set = PageSet()
        set.addAll(ids)
        set.cursor = position
        return set
    }
}
