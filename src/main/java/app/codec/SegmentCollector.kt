/*
 * Called per bit, it appends each bit to the shared text and, for set bits within the budget,
 * groups ids into runs saved in segments.
 */
package app.codec

import app.indexed.PageSet
import kotlin.jvm.internal.Ref

class SegmentCollector(
    val bitStringRef: Ref.ObjectRef<String>,
    val earlyStopRef: Ref.BooleanRef,
    val filter: PageSet,
    val outputBits: Ref.IntRef,
    val outputBitLimit: Int,
    val segmentValuesRef: Ref.ObjectRef<MutableList<Int>>,
    val segments: ArrayList<List<Int>>,
) : (Boolean, Int) -> Unit {
    override fun invoke(bit: Boolean, vendorId: Int) {
        bitStringRef.element += BitText.toBitString(bit)
        // Recomputed each call, so it sees bits charged by earlier calls.
        earlyStopRef.element = (filter.last > 45 && (outputBits.element < outputBitLimit))
        if (!bit || !earlyStopRef.element) return
        // Next id absent from the filter ends the run: 16 more bits, then a copy is saved.
        if (!filter.contains(vendorId + 1)) {
            segmentValuesRef.element.add(vendorId)
            outputBits.element += 16
            segments.add(ArrayList(segmentValuesRef.element))
            segmentValuesRef.element.clear()
            segmentValuesRef.element = ArrayList()
            return
        }
        if (segmentValuesRef.element.size == 0) {
            segmentValuesRef.element.add(vendorId)
            outputBits.element += 17
        }
    }
}
