/*
 * Holds mutable timing state for one timer: durations, start and end dates, hit, miss, sample and
 * reset counters, a reading snapshot and an ordered listener set, plus a clock function for
 * current dates. In the code here only progress and millisBetween compute anything, and every
 * other field is plain storage.
 */
package app.cache

import app.time.DurationRecord
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

public class ElapsedTimer(record: DurationRecord, val clock: () -> Date) {
    var lapCount: Long = 0
    var duration: Duration = Duration.ZERO
    var markTime: Duration = Duration.ZERO
    var totalTime: Duration = Duration.ZERO
    var pausedTime: Duration = Duration.ZERO

    var startTime: Date? = null
    var endTime: Date? = null
    var lastSample: Double? = null
    var snapshot: ReadingSnapshot? = null
    var sampleCount = 0
    var resetCount = 0
    var hitCount = 0
    var missCount = 0
    var accumulated = Duration.ZERO
    val listeners = LinkedHashSet<Chronology>()

    companion object {
        // Subtracts epoch milliseconds, so start 1000 and end 3500 give 2500 ms, and an end before
        // the start gives a negative duration.
        fun millisBetween(start: Date, end: Date): Duration = (end.time - start.time).milliseconds
    }

    // Ratio of accumulated time to duration, or 1.0 when duration is not positive.
    public val progress: Double get() {
        if (duration <= 0.seconds) {
            return 1.0
        }

        // Dividing one Duration by another yields a Double: 30 s accumulated over 60 s gives 0.5,
        // and nothing clamps the result above 1.0.
        return accumulated / duration
    }
}
