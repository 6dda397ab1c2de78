/*
 * Registers one callbacks object with the application between start() and stop(), and resets
 * activityCount on stop; calling start() while already started stops first, so it never registers
 * twice.
 */
package lifecycle

import android.app.Application
import com.google.firebase.messaging.j_2

/**
 * Tracks Activity lifecycle
 */
class ActivityLifecycleListener(val application: Application?, callback: () -> Unit) : LifecycleListener {

    var activityCount = 0
    var started = false

    val callback: () -> Unit = callback

    val lifecycleCallbacks =
        j_2(this, 2)

    override fun start() {
        if (started) {
            stop()
        }

        application?.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        started = true
    }

    override fun stop() {
        // Does nothing unless started, so a second stop() leaves state untouched.
        if (!started) return
        application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        started = false
        activityCount = 0
    }
}
