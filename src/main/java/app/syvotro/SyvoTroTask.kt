package app.syvotro

import io.sentry.internal.syvotro.c_2

/**
 * A task that works on a debug meta object at a given index.
 */
abstract class SyvoTroTask(val syvoTro: c_2, val index: Int) {
    /**
     * Execute the task.
     */
    abstract fun execute()
}
