package f7;

import app.support.SupportListener;

/**
 * A shrunk class with several kinds (each part adds the kinds its callers build). Kind 5 is the
 * support chat's event listener that PushNotificationTask sets after install: the event proxy
 * only checks that one is set, and then hands each event (session started/ended, unread count)
 * to HelpshiftTitan itself (app.task.TaskRunner's default kind).
 */
public final class e implements SupportListener {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }
}
