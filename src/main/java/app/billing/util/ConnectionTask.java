package app.billing.util;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A unit of work queued on a ServiceBridge until its service is bound (BindTask, ReleaseTask). A
 * task may carry the completion source that a failed bind or a dead binder fails.
 */
public abstract class ConnectionTask implements Runnable {
    public final TaskCompletionSource completionSource;

    public ConnectionTask() {
        this.completionSource = null;
    }

    public ConnectionTask(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }
}
