package app.billing.log;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread: a task listener added through it runs on whichever
 * thread completes the task, or at once if the task is already complete.
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();
    public static final DirectExecutor sameThreadAlt = new DirectExecutor();

    private DirectExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
