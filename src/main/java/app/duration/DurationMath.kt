package app.duration

import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * Duration operations under plain JVM names, so that Java (app.time.DurationRecord) can call them
 * on a Duration's inline long value; Kotlin's own names for them are mangled.
 */
object DurationMath {
    @JvmStatic
    @JvmName("compare")
    fun compare(duration: Duration, other: Duration): Int = duration.compareTo(other)

    @JvmStatic
    @JvmName("toDouble")
    fun toDouble(duration: Duration, unit: DurationUnit): Double = duration.toDouble(unit)
}
