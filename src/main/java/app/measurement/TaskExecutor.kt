package app.measurement

import java.util.concurrent.Executor

/**
 * Runs each task at once on the thread that hands it over, so a continuation runs on whichever
 * thread completes the task it follows.
 */
open class TaskExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
