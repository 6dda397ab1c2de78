package app.tcf.encoder.field

import app.tcf.model.Vector

/**
 * Vectors as bits. [encode] gives the plain bitfield (position 0 is id 1), which is also the form
 * of the IABTCF_ vector values; [encodeVendors] / [decodeVendors] give the TC string's vendor
 * section: a 16-bit highest id, a range flag, then the bitfield or the ranges, whichever is shorter.
 */
object VectorEncoder {
    private const val MAX_ID_BITS = 16
    private const val NUM_ENTRIES_BITS = 12

    @JvmStatic
    fun encode(vector: Vector, length: Int?): String {
        val size = length ?: vector.length()
        val bits = StringBuilder(size)
        for (id in 1..size) bits.append(if (vector.has(id)) '1' else '0')
        return bits.toString()
    }

    /** Reads a plain bitfield of [bits] into [vector]. */
    @JvmStatic
    fun decode(bits: String, vector: Vector) {
        vector.clear()
        bits.forEachIndexed { i, c -> if (c == '1') vector.set(i + 1) }
        vector.bitLength = bits.length
    }

    @JvmStatic
    fun encodeVendors(vector: Vector): String {
        val maxId = vector.maxId
        val ranges = encodeRanges(vector.ids.toList())
        val bitfield = encode(vector, maxId)
        val body = if (ranges.length < bitfield.length) "1$ranges" else "0$bitfield"
        val out = IntEncoder.encodeLong(MAX_ID_BITS, maxId.toLong()) + body
        vector.bitLength = out.length
        return out
    }

    /** Reads a vendor section starting at [offset] of [bits] into [vector]; gives the bits read. */
    @JvmStatic
    fun decodeVendors(bits: String, offset: Int, vector: Vector): Int {
        var pos = offset
        val maxId = IntEncoder.decode(bits.substring(pos, pos + MAX_ID_BITS)).toInt()
        pos += MAX_ID_BITS
        val isRange = bits[pos] == '1'
        pos += 1
        vector.clear()
        if (isRange) {
            pos += decodeRanges(bits, pos) { vector.set(it) }
        } else {
            decode(bits.substring(pos, pos + maxId), vector)
            pos += maxId
        }
        vector.bitLength = pos - offset
        return pos - offset
    }

    /** The ranges form: a 12-bit entry count, then per entry a range flag, a start id and, for a range, an end id. */
    @JvmStatic
    fun encodeRanges(ids: List<Int>): String {
        val entries = ArrayList<IntRange>()
        for (id in ids.sorted()) {
            val last = entries.lastOrNull()
            if (last != null && last.last + 1 == id) entries[entries.size - 1] = last.first..id else entries.add(id..id)
        }
        val out = StringBuilder(IntEncoder.encodeLong(NUM_ENTRIES_BITS, entries.size.toLong()))
        for (range in entries) {
            if (range.first == range.last) {
                out.append('0').append(IntEncoder.encodeLong(MAX_ID_BITS, range.first.toLong()))
            } else {
                out.append('1').append(IntEncoder.encodeLong(MAX_ID_BITS, range.first.toLong()))
                    .append(IntEncoder.encodeLong(MAX_ID_BITS, range.last.toLong()))
            }
        }
        return out.toString()
    }

    /** Reads the ranges form at [offset], handing each id to [add]; gives the bits read. */
    @JvmStatic
    fun decodeRanges(bits: String, offset: Int, add: (Int) -> Unit): Int {
        var pos = offset
        val count = IntEncoder.decode(bits.substring(pos, pos + NUM_ENTRIES_BITS)).toInt()
        pos += NUM_ENTRIES_BITS
        repeat(count) {
            val isRange = bits[pos] == '1'
            pos += 1
            val start = IntEncoder.decode(bits.substring(pos, pos + MAX_ID_BITS)).toInt()
            pos += MAX_ID_BITS
            if (isRange) {
                val end = IntEncoder.decode(bits.substring(pos, pos + MAX_ID_BITS)).toInt()
                pos += MAX_ID_BITS
                if (end < start) throw IllegalArgumentException("Invalid vendor range $start-$end")
                for (id in start..end) add(id)
            } else {
                add(start)
            }
        }
        return pos - offset
    }
}
