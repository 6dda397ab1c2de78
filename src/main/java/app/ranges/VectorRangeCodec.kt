/*
 * Converts a set of ids held in an IndexedBooleanFunction to and from a bit string. Both
 * directions share one layout: 16 bits of maxId, one type bit, then either a RANGE list or a FIELD
 * of maxId bits, one per id from 1. A RANGE list is a 12-bit count followed by entries, each a
 * flag bit, a 16-bit start and, when the flag is set, a 16-bit end. encode builds both forms in a
 * single pass and emits the shorter one, while decode reads either form and records how many bits
 * it consumed.
 */
package app.ranges

import app.codec.ParseMode as VectorEncodingType
import app.tcf.encoder.field.BooleanEncoder as BooleanCodec
import app.tcf.encoder.field.IntEncoder as ButtonAction
import app.tcf.encoder.field.VectorEncoder
import app.tcf.model.EncodableNumber as NumberCodec
import app.tcf.model.Vector as IndexedBooleanFunction

object VectorRangeCodec {
    @JvmStatic
    fun decode(value: String): IndexedBooleanFunction {
        // index is the read cursor; if value is shorter than a field needs, substring throws
        // StringIndexOutOfBoundsException.
        var index = 0

        val maxId = ButtonAction.decode(16, value.substring(index, index + 16)).toInt()
        index += 16

        val encodingTypeValue = ButtonAction.decode(1, value.substring(index, index + 1)).toInt()
        val encodingType = when (encodingTypeValue) {
            0 -> VectorEncodingType.FIELD
            1 -> VectorEncodingType.RANGE
            else -> throw Throwable("Invalid Value for VectorEncodingType: $encodingTypeValue, valid values are 0 and 1")
        }
        index += 1

        val result = if (encodingType == VectorEncodingType.RANGE) {
            val ranges = IndexedBooleanFunction()

            val rangeCount = ButtonAction.decode(12, value.substring(index, index + 12)).toInt()
            index += 12
            for (i in 0 until rangeCount) {
                val isRange = BooleanCodec.decode(value.substring(index, index + 1))
                index += 1

                val start = ButtonAction.decode(16, value.substring(index, index + 16)).toInt()
                index += 16
                if (isRange) {
                    val end = ButtonAction.decode(16, value.substring(index, index + 16)).toInt()
                    index += 16
                    // A run sets every id from start to end inclusive; when end is below start
                    // nothing is set.
                    for (j in start..end) {
                        ranges.set(j)
                    }
                } else {
                    ranges.set(start)
                }
            }

            ranges
        } else {
            val ranges = IndexedBooleanFunction().also { VectorEncoder.decode(value.substring(index, index + maxId), it) }
            index += maxId
            ranges
        }

        // Records the bits consumed so a caller can read on after this vector; for example, FIELD
        // with maxId 5 gives 16 + 1 + 5 = 22.
        result.bitLength = index
        return result
    }

    @JvmStatic
    fun encode(value: IndexedBooleanFunction): String {
        val ranges = ArrayList<MutableList<Int>>()
        var currentRange: MutableList<Int> = ArrayList()
        val maxIdBits = ButtonAction.encode(NumberCodec(value.maxId), 16)
        var bitField = ""
        var useRange = false
        // Lengths of the FIELD and RANGE encodings, compared to pick the shorter one
        val fieldLength = 17 + value.maxId
        // 29 is the RANGE header: 16 maxId bits, one type bit and 12 count bits.
        var rangeLength = 29

        // Called once per id in ascending order; it appends the FIELD bit and grows the open run,
        // whose list keeps the first id and, once longer, overwrites the second slot with the
        // latest id.
        val callback = { isSet: Boolean, id: Int ->
            bitField += BooleanCodec.encode(isSet)
            if (isSet) {
                if (currentRange.size < 2) {
                    currentRange.add(id)
                } else {
                    currentRange[1] = id
                }
            }
            if ((!isSet || id == value.maxId) && currentRange.isNotEmpty()) {
                // A run closes at the first unset id after it or at maxId; a single id costs 17
                // bits and a run costs 33.
                ranges.add(currentRange)
                rangeLength += if (currentRange.size == 1) 17 else 33
                currentRange = ArrayList()
            }
            useRange = rangeLength < fieldLength
        }
        for (id in 1..value.maxId) {
            callback(value.has(id), id)
        }

        // useRange holds the comparison after the last id, and ties go to FIELD. For example, with
        // ids 1..100 set and maxId 100, FIELD needs 117 bits and RANGE needs 29 + 33 = 62, so
        // RANGE is used; with maxId 0 no id is visited and only the 17-bit FIELD header is
        // returned.
        if (useRange) {
            // RANGE type
            val prefix = maxIdBits + "1"
            var rangeBits = ButtonAction.encode(NumberCodec(ranges.size), 12)
            for (range in ranges) {
                val isSingle = range.size == 1
                rangeBits += BooleanCodec.encode(!isSingle)
                rangeBits += ButtonAction.encode(NumberCodec(range[0]), 16)
                if (!isSingle) {
                    rangeBits += ButtonAction.encode(NumberCodec(range[1]), 16)
                }
            }
            return prefix + rangeBits
        }
        // FIELD type
        return maxIdBits + "0" + bitField
    }
}
