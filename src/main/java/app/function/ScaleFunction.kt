/*
 * Builds a new Sample from the time, the area sample and zero, exactly as ShiftFunction does.
 */
package app.function

internal object ScaleFunction : (Long, Sample) -> Sample {
    override fun invoke(time: Long, area: Sample): Sample =
        Sample(time, area, 0)
}
