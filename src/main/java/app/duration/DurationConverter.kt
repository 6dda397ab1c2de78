/*
 * Converts amounts between DurationUnit values by way of java.util.concurrent.TimeUnit, one method
 * for fractional amounts and one for whole ones.
 */
package app.duration

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object DurationConverter {
    fun convertDouble(
        duration: Double,
        source: DurationUnit,
        target: DurationUnit,
    ): Double = if (target.toTimeUnit().convert(1, source.toTimeUnit()) > 0)
        duration * target.toTimeUnit().convert(1, source.toTimeUnit())
    else
        duration / source.toTimeUnit().convert(1, target.toTimeUnit())

    /**
     * TimeUnit.convert truncates fractions and saturates at Long.MIN_VALUE or Long.MAX_VALUE on
     * overflow, so 90 seconds becomes 1 minute.
     */
    fun convertLong(
        duration: Long,
        source: DurationUnit,
        target: DurationUnit,
    ): Long = target.toTimeUnit().convert(duration, source.toTimeUnit())
}
