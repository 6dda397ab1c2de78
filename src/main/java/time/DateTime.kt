package time

import java.util.Calendar
import java.util.TimeZone

/** A point in time (ms since the epoch, UTC); now by default. */
class DateTime(private val millis: Long = System.currentTimeMillis()) {
    /** Whole days since the epoch. */
    val days: Long get() = Math.floorDiv(millis, 86_400_000L)

    fun timeMillis(): Long = millis

    /** This time moved by [amount] of the calendar [field] (java.util.Calendar's: 2 months, 5 days, 13 seconds). */
    fun plus(field: Int, amount: Int): DateTime {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = millis
        calendar.add(field, amount)
        return DateTime(calendar.timeInMillis)
    }
}
