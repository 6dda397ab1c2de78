/*
 * Holds a fixed duration of 1800 seconds and converts it to any TimeUnit. Two instances are equal
 * when their millisecond values match.
 */
package time

import java.io.Serializable
import java.util.concurrent.TimeUnit

class TimeMeasure : Serializable {
    private val value = 1800

    private val unit: TimeUnit = TimeUnit.SECONDS

    /**
     * TimeUnit.convert truncates toward zero, so MINUTES gives 30 and HOURS gives 0.
     */
    fun valueIn(toUnit: TimeUnit):Long {
        return toUnit.convert(value.toLong(), unit)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other == null || TimeMeasure::class.java != other.javaClass)
            return false

        val that = other as TimeMeasure

        val thisMillis = valueIn(TimeUnit.MILLISECONDS)
        val thatMillis = that.valueIn(TimeUnit.MILLISECONDS)
        return thisMillis == thatMillis
    }

    override fun hashCode(): Int {
        return value * 31 + unit.hashCode()
    }

    override fun toString(): String {
        return "TimeMeasure{value=$value, unit=$unit}"
    }
}
