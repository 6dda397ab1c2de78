/*
 * Converts a set of page ids into a string of '0'/'1' characters and back again. encodeToken walks
 * ids 1 through last once, building a bit field and a list of runs together. It then writes a
 * 16-bit last-id header, a mode bit, and whichever body is shorter. parseToken reads the same
 * header and branches on the mode bit. It rebuilds a PageSet from run entries or through
 * BitField.decode, then stores in the set's cursor the index just past the token so a caller can
 * keep reading after it.
 */
package app.codec

import consent.IntBox
import app.consent.exception.CodedException
import app.indexed.PageSet

// Token layout: 16-bit max value, 1-bit encoding type (0 = bit field, 1 = ranges), then the encoded entries
object TokenParser {
    @Throws(CodedException::class)
    fun encodeToken(base: PageSet): String {
        // Each closed run adds one entry here: a one-element list for a lone id, or a two-element
        // list holding its first and last id.
        val ranges = ArrayList<List<Int>>()
        // Holds the ids of the run still in progress; it is replaced with a fresh list each time a
        // run closes.
        var current = ArrayList<Int>()
        val header = BinaryCodec.formatBinary(IntBox(base.last), 16)
        var bitField = ""
        var useRanges = false
        // Counts 16 header bits, 1 mode bit and one bit per id from 1 to last, so last = 10 gives
        // 27.
        val bitFieldLength = 17 + base.last
        var rangeLength = 29
        // Builds the bit field and the list of runs at the same time, then picks the shorter encoding
        val visitor: (Boolean, Int) -> Unit = { isSet, id ->
            bitField += BitFlag.toBit(isSet)
            if (isSet) {
                current.add(id)
            }
            if ((!isSet || id == base.last) && current.isNotEmpty()) {
                val entry = if (current.size == 1) listOf(current[0]) else listOf(current[0], current.last())
                ranges.add(entry)
                // For last = 200 and the set 5..150, the one run gives 29 + 33 = 62, which is
                // below the bit field's 217, so ranges win.
                rangeLength += if (entry.size == 1) 17 else 33
                current = ArrayList()
            }
            if (id == base.last) {
                // The choice is made only when the final id is visited; if last is below 1 the
                // loop never runs and the empty bit-field form is emitted.
                useRanges = rangeLength < bitFieldLength
            }
        }
        // Id 0 and ids above last are never visited, so they are not encoded.
        for (id in 1..base.last) {
            visitor(base.contains(id), id)
        }
        return if (useRanges) {
            // The range count takes 12 bits, matching the characters 17 to 29 that parseToken
            // reads.
            var body = BinaryCodec.formatBinary(IntBox(ranges.size), 12)
            for (range in ranges) {
                val isSingle = range.size == 1
                // A flag of 1 means a start and an end follow, and 0 means a single id, which
                // matches the 33 and 17 lengths counted in rangeLength.
                body += BitFlag.toBit(!isSingle) + BinaryCodec.formatBinary(IntBox(range[0]), 16)
                if (!isSingle) {
                    body += BinaryCodec.formatBinary(IntBox(range[1]), 16)
                }
            }
            header + 1 + body
        } else {
            header + 0 + bitField
        }
    }

    @Throws(Throwable::class)
    fun parseToken(token: String): PageSet {
        // The first 16 characters hold the largest id; only the bit-field branch uses it, to know
        // how long its body is.
        val maxValue = BinaryCodec.parseBinary(16, token.substring(0, 16)).toInt()
        // The character at index 16 selects between the two body layouts written by encodeToken.
        val rawMode = BinaryCodec.parseBinary(1, token[16].toString()).toInt()
        val mode = when (rawMode) {
            0 -> ParseMode.FIELD
            1 -> ParseMode.RANGE
            else -> {
                // For any other mode value, a message is built from two character arrays around
                // the raw value and thrown as a Throwable, so no set is returned.
                val firstPart = CharArray(38)
                firstPart[24] = (0xffffc8c6.toInt() xor 0xffffc883.toInt()).toChar()
                firstPart[25] = (firstPart[24].code xor 0x2b).toChar()
                firstPart[14] = (firstPart[25].code xor 8).toChar()
                firstPart[23] = (firstPart[25].code xor 0x1c).toChar()
                firstPart[37] = (firstPart[14].code xor 0x46).toChar()
                firstPart[6] = (firstPart[14].code xor 2).toChar()
                firstPart[2] = (firstPart[37].code xor 0x56).toChar()
                firstPart[22] = (firstPart[14].code xor 9).toChar()
                firstPart[31] = (firstPart[2].code xor 0x11).toChar()
                firstPart[36] = (firstPart[23].code xor 0x48).toChar()
                firstPart[35] = (firstPart[6].code xor 1).toChar()
                firstPart[17] = (firstPart[35].code xor 0x45).toChar()
                firstPart[7] = (firstPart[2].code xor 0x56).toChar()
                firstPart[9] = (firstPart[23].code xor 0x13).toChar()
                firstPart[21] = (firstPart[22].code xor 0x1b).toChar()
                firstPart[11] = (firstPart[9].code xor 0x14).toChar()
                firstPart[3] = (firstPart[37].code xor 0x41).toChar()
                firstPart[29] = (firstPart[31].code xor 0xe).toChar()
                firstPart[18] = (firstPart[2].code xor 0x20).toChar()
                firstPart[12] = (firstPart[36].code xor 0x5f).toChar()
                firstPart[27] = (firstPart[24].code xor 0x2a).toChar()
                firstPart[8] = (firstPart[23].code xor 0x24).toChar()
                firstPart[5] = (firstPart[14].code xor 0xf).toChar()
                firstPart[34] = (firstPart[3].code xor 0x11).toChar()
                firstPart[26] = (firstPart[18].code xor 0x35).toChar()
                firstPart[4] = (firstPart[8].code xor 0x3a).toChar()
                firstPart[33] = (firstPart[4].code xor 0x15).toChar()
                firstPart[32] = (firstPart[9].code xor 0x35).toChar()
                firstPart[28] = (firstPart[36].code xor 0x5e).toChar()
                firstPart[19] = (firstPart[22].code xor 0xa).toChar()
                firstPart[20] = (firstPart[32].code xor 0x37).toChar()
                firstPart[30] = (firstPart[20].code xor 0xd).toChar()
                firstPart[13] = (firstPart[21].code xor 0x54).toChar()
                firstPart[1] = (firstPart[4].code xor 2).toChar()
                firstPart[16] = (firstPart[31].code xor 0x15).toChar()
                firstPart[0] = (firstPart[1].code xor 0x27).toChar()
                firstPart[15] = (firstPart[11].code xor 0x1a).toChar()
                firstPart[10] = (firstPart[18].code xor 0x3a).toChar()
                val first = String(firstPart).intern()
                val secondPart = CharArray(26)
                secondPart[9] = (0xfffff42e.toInt() xor 0xfffff44f.toInt()).toChar()
                secondPart[25] = (secondPart[9].code xor 0x50).toChar()
                secondPart[18] = (secondPart[9].code xor 0x41).toChar()
                secondPart[6] = (secondPart[9].code xor 5).toChar()
                secondPart[11] = (secondPart[9].code xor 0x14).toChar()
                secondPart[23] = (secondPart[6].code xor 0).toChar()
                secondPart[13] = (secondPart[11].code xor 6).toChar()
                secondPart[12] = (secondPart[11].code xor 0x10).toChar()
                secondPart[2] = (secondPart[13].code xor 5).toChar()
                secondPart[16] = (secondPart[2].code xor 4).toChar()
                secondPart[5] = (secondPart[16].code xor 0x1b).toChar()
                secondPart[10] = (secondPart[6].code xor 8).toChar()
                secondPart[19] = (secondPart[16].code xor 0x42).toChar()
                secondPart[8] = (secondPart[10].code xor 0x1a).toChar()
                secondPart[0] = (secondPart[25].code xor 0x1d).toChar()
                secondPart[21] = (secondPart[18].code xor 0x41).toChar()
                secondPart[1] = (secondPart[5].code xor 0x49).toChar()
                secondPart[4] = (secondPart[16].code xor 0x1e).toChar()
                secondPart[22] = (secondPart[0].code xor 0x42).toChar()
                secondPart[17] = (secondPart[6].code xor 1).toChar()
                secondPart[7] = (secondPart[11].code xor 0x55).toChar()
                secondPart[24] = (secondPart[17].code xor 0x45).toChar()
                secondPart[15] = (secondPart[17].code xor 4).toChar()
                secondPart[20] = (secondPart[19].code xor 0x10).toChar()
                secondPart[3] = (secondPart[4].code xor 0xd).toChar()
                secondPart[14] = (secondPart[25].code xor 0x11).toChar()
                val message = first + rawMode + String(secondPart).intern()
                throw Throwable(message)
            }
        }

        val base: PageSet
        var cursor: Int
        if (mode == ParseMode.RANGE) {
            base = PageSet()
            // The first entry starts after the header, the mode bit and the 12-bit count.
            cursor = 29
            val rangeCount = BinaryCodec.parseBinary(12, token.substring(17, 29)).toInt()
            repeat(rangeCount) {
                // The flag character says whether this entry carries a start and an end, or only a
                // start.
                val isRange = BitFlag.fromBit(token[cursor].toString())
                val startEnd = cursor + 17
                val start = BinaryCodec.parseBinary(16, token.substring(cursor + 1, startEnd)).toInt()
                if (isRange) {
                    // A paired entry takes 1 + 16 + 16 = 33 characters, and the end value is read
                    // from the 16 characters after the start.
                    cursor += 33
                    val finish = BinaryCodec.parseBinary(16, token.substring(startEnd, cursor)).toInt()
                    // The range is inclusive; if finish is below start, nothing is added.
                    for (value in start..finish) {
                        base.add(value)
                    }
                } else {
                    base.add(start)
                    // A single entry takes 17 characters, so the cursor moves to just past its
                    // start value.
                    cursor = startEnd
                }
            }
        } else {
            // The bit field holds one character per id, so the token ends at 17 + maxValue, for
            // example at 27 when maxValue is 10.
            cursor = 17 + maxValue
            base = BitField.decode(maxValue, token.substring(17, cursor))
        }
        // Records where this token ended in the input string, so the caller can read any data that
        // follows it.
        base.cursor = cursor

        return base
    }

}
