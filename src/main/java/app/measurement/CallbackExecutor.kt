package app.measurement

import java.util.concurrent.Executor

/**
 * Runs the measurement service's callbacks on the thread that delivers them (MeasurementApi hands
 * it to MeasurementManager together with the continuation's receiver).
 */
internal class CallbackExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
