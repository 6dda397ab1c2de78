/*
 * A TimerTask that calls the callback on every firing, but once the timer is limited it stops
 * after maxCount counted runs.
 */
package app.cache

import app.config7.LazyViewFunction
import timing.BaseMetadata
import java.util.TimerTask

class TimeoutTask(
    val timer: BaseMetadata,
    val callback: LazyViewFunction
) : TimerTask() {
    override fun run() {
        if (timer.limited == true && timer.count >= timer.maxCount) {
            // Ignore on max count
            return
        }
        // Only an explicit true counts as limited.
        if (timer.limited == true) {
            timer.count++
        }

        callback()
    }
}
