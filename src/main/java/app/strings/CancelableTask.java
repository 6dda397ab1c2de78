package app.strings;

import java.util.concurrent.Future;

/**
 * A running task with a timeout check: future is the work, callback and source are what its
 * outcome goes to (dropped once the task is finished, so they can be collected). Cancelling
 * cancels the work.
 */
public final class CancelableTask {
    public final Future future;
    public Object callback;
    public Object source;

    public CancelableTask(Future future, Object callback, Object source) {
        this.future = future;
        this.callback = callback;
        this.source = source;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }
}
