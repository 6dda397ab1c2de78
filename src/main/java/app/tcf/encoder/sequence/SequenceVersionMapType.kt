package app.tcf.encoder.sequence

import app.tcf.core.Segment
import app.tcf.encoder.SequenceVersionMap

/** The field order of a TC string version. */
sealed class SequenceVersionMapType {
    /** The fields of each of [segments], in string order. */
    class SVMItemMap(val segments: List<Segment>) : SequenceVersionMapType() {
        val map: Map<Segment, List<String>> = segments.associateWith { SequenceVersionMap.FIELDS.getValue(it) }
    }
}
