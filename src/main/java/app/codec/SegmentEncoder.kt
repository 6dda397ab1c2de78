/*
 * Serialises a page index into a bit string: a 12-bit entry count, then, only if a source exists,
 * for each record a 6-bit purpose id, a 2-bit restriction code, a 12-bit range count and its
 * ranges, where ranges may bridge ids the source does not list.
 */
package app.codec

import app.indexed.ConsentRecord
import app.indexed.IntBucket
import app.indexed.PageIndex
import consent.IntBox
import app.consent.exception.CodedException

object SegmentEncoder {
    @JvmStatic
    @Throws(CodedException::class)
    fun encode(pageIndex: PageIndex): String {
        val records = pageIndex.entries
        // The count covers every entry even when the source is missing and nothing else follows.
        var output = BinaryCodec.formatBinary(IntBox(records.size), 12)
        val source = pageIndex.source ?: return output

        if (records.isNotEmpty()) {
            for (entry in pageIndex.keysFor(null)) {
                val record = entry as ConsentRecord
                output += BinaryCodec.formatBinary(IntBox(record.purposeId), 6)
                output += BinaryCodec.formatBinary(IntBox(record.restrictionType.code), 2)

                val key = record.format()
                // A record with no matching bucket still writes a zero range count.
                val valuesList: List<Int> = if (records.containsKey(key)) {
                    (records[key] as IntBucket).values.toList()
                } else {
                    emptyList()
                }

                var segmentCount = 0
                // 0 marks that no segment is open
                var segmentStart = 0
                val payload = buildString {
                    valuesList.forEachIndexed { index, value ->
                        if (segmentStart == 0) {
                            segmentCount++
                            segmentStart = value
                        }

                        // The last value always closes the open range.
                        if (index != valuesList.lastIndex) {
                            val nextValue = valuesList[index + 1]
                            val lastValue = valuesList[valuesList.lastIndex]
                            // First id after the current value that the source lists, or the value itself if none up to the last value
                            var maxAllowed = value + 1
                            while (true) {
                                if (maxAllowed > lastValue) {
                                    maxAllowed = value
                                    break
                                }
                                if (source.vendorIds?.contains(maxAllowed) == true) {
                                    break
                                }
                                maxAllowed++
                            }

                            // Example: with values 3, 4, 7 and source ids 3, 4, 5, 7, value 3
                            // finds 4 and continues; value 4 finds 5, so 7 > 5 closes range 3–4,
                            // and 7 becomes a single range, count 2.
                            if (nextValue <= maxAllowed) {
                                return@forEachIndexed
                            }
                        }

                        // A single-id range writes a 0 bit and its start; a longer one writes a 1
                        // bit, start and end, 33 bits.
                        val multiChunk = value != segmentStart
                        append(BitText.toBitString(multiChunk))
                        append(BinaryCodec.formatBinary(IntBox(segmentStart), 16))

                        if (multiChunk) {
                            append(BinaryCodec.formatBinary(IntBox(value), 16))
                        }

                        segmentStart = 0
                    }
                }

                // The range count precedes its ranges, though it is only known after the payload
                // is built.
                output += BinaryCodec.formatBinary(IntBox(segmentCount), 12) + payload
            }
        }

        return output
    }
}
