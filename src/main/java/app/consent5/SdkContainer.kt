package app.consent5

import app.scheduling.TaskTimer

/** What one SDK session holds: the timer that ends a too-long initialization. */
class SdkContainer {
    @JvmField
    val taskTimer: Lazy<TaskTimer> = lazy { TaskTimer() }
}
