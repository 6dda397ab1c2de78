package app.callbacks;

/**
 * The support chat's reply to a backend request, by kind. Kind 19: the push token registration
 * (PushSender.send, from app.strings.DispatchTask 21, app.concurrent.DispatchRunnable 19,
 * tasks.TaskRunnable 17 and com.sellerex.titan.MaintenanceTask 3); on a 2xx status the dialog helper in owner records the token as synced
 * ("push_token_synced").
 */
public final class TaskCallback {
    public final Object owner;
    public final int kind;

    public TaskCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The HTTP status of the request; -1 when the backend could not be reached. */
    public void onResult(int status) {
        switch (kind) {
            case 19:
                if (status >= 200 && status < 300) {
                    ((com.google.android.material.datepicker.c_2) owner).n(Boolean.TRUE, "push_token_synced");
                }
                return;
            default:
                throw new IllegalStateException("TaskCallback kind " + kind + " is not written");
        }
    }
}
