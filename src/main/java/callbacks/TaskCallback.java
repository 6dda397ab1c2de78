package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * A task continuation whose kind picks the answer. Kind 4 (the messaging event handed to the
 * service by binding, after starting it was refused): answers 403, "fell back to binding".
 */
public final class TaskCallback implements Continuation<Object, Object> {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task<Object> task) {
        switch (kind) {
            case 4:
                return 403;
            default:
                throw new IllegalStateException("TaskCallback kind " + kind + " is not written");
        }
    }
}
