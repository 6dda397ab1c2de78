/*
 * Base Runnable whose work lives in execute(). Any Exception thrown there is caught and handed to
 * fail(), which completes the optional TaskCompletionSource exceptionally. With the no-argument
 * constructor there is no source, so failures are dropped.
 */
package app.billing;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
    @Nullable
    private final TaskCompletionSource completionSource;

    public abstract void execute();

    public TaskRunnable() {
        this.completionSource = null;
    }

    public TaskRunnable(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Nullable
    public final TaskCompletionSource getCompletionSource() {
        return this.completionSource;
    }

    public void fail(Exception ex) {
        TaskCompletionSource completionSource = this.completionSource;
        if (completionSource != null) {
            completionSource.trySetException(ex);
        }
    }

    @Override
    public final void run() {
        try {
            this.execute();
        } catch (Exception ex) {
            // trySetException does not throw if the task is already complete. Errors are not
            // Exceptions, so they propagate out of run().
            this.fail(ex);
        }
    }
}
