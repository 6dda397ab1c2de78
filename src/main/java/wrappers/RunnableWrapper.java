package wrappers;

/**
 * Wraps a task so that it can be handed on as a plain Runnable (tasks.TaskRunnable kind 1 runs it
 * on the main thread, app.concurrent.PooledExecutor hands it to its delegate); kind tells the
 * wrapping callers apart, and every kind runs the task.
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable task;
    public final int kind;

    public RunnableWrapper(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
