package lifecycle

import io.sentry.n_2
import java.util.Timer

/**
 * Calls the given callback once when start() is called and then schedules a periodic task every 180 seconds.
 */
class PeriodicTimerTracker(lifecycleListenerCallback: () -> Unit) : LifecycleListener {

    var timer: Timer? = null

    val lifecycleListenerCallback: () -> Unit = lifecycleListenerCallback

    /**
     * The callback runs once right away, and then every 180 s (3 * 60 * 1000 = 180000 ms).
     */
    override fun start() {
        if (timer != null) {
            stop()
        }

        lifecycleListenerCallback()

        // A daemon timer does not keep the process alive.
        val periodicTimer = Timer(true)
        periodicTimer.scheduleAtFixedRate(n_2(this, 3), 3 * 60 * 1000L, 3 * 60 * 1000L)
        timer = periodicTimer
    }

    override fun stop() {
        timer?.cancel()
        timer = null
    }
}
