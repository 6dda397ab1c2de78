package app.billing;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Registered by EnqueueTask on a request's task: once the task completes, its completion source
 * leaves the store's pending set and the store counts the request as done (SessionStore.cancelTask).
 */
public final class PendingTaskListener implements OnCompleteListener {
    public final SessionStore owner;
    public final TaskCompletionSource completionSource;

    public PendingTaskListener(SessionStore owner, TaskCompletionSource completionSource) {
        this.owner = owner;
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(Task task) {
        owner.cancelTask(completionSource);
    }
}
