package model

/** The segments by the 3-bit segment type id at the start of each non-core segment (0 is core). */
object SegmentTypes {
    @JvmField
    val byId: Array<SegmentType> = arrayOf(
        SegmentType.CORE,
        SegmentType.VENDORS_DISCLOSED,
        SegmentType.VENDORS_ALLOWED,
        SegmentType.PUBLISHER_TC,
    )
}
