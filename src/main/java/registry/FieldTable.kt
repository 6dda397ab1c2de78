package registry

import model.SegmentType

/** Each segment's fields in the order they stand in the TC string. */
class FieldTable(val fields: Map<SegmentType, List<String>>)
