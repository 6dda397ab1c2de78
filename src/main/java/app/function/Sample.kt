package app.function

/**
 * A timed sample derived from an earlier one (ScaleFunction and ShiftFunction build one from a
 * time and a sample): its time, the sample it came from, and its count.
 */
class Sample(val time: Long, val source: Sample?, val count: Int)
