/*
 * Builds a new Sample from the given time, the input sample and zero.
 */
package app.function

internal object ShiftFunction : (Long, Sample) -> Sample {
    override fun invoke(time: Long, value: Sample): Sample =
        Sample(time, value, 0)
}
