package app.strings;

/**
 * One Runnable type for several posted tasks; kind picks the work, first and second are its two
 * captured values. Callers: HelpCenterFragment (kind 14), DelayedTask (17), AppMeasurementImpl
 * (18), the support-chat push token of HelpshiftTitan through TextInputRunnable (28: first the
 * AppBootstrap, second the token) and the billing ServiceConnector (29: first the connector,
 * second the binder). Each part adds the kinds its callers post.
 */
public final class CharTableDecoder implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CharTableDecoder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The flag is not stored. */
    public CharTableDecoder(Object first, Object second, int kind, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14: {
                // Runs a script in the help centre's page; dropped once the web view is gone.
                app.helpcenter.HelpCenterFragment fragment = (app.helpcenter.HelpCenterFragment) first;
                if (fragment.webView != null) {
                    fragment.webView.evaluateJavascript((String) second, null);
                }
                return;
            }
            case 28: {
                // The support chat's push token (HelpshiftTitan.setPushNotificationToken): kept in
                // the chat's store under "push_token", where TaggedHolder.getPushToken reads it
                // when the token is registered with the backend.
                ((app.bootstrap.AppBootstrap) first).storage.a.putString("push_token", (String) second);
                return;
            }
            case 17: {
                // A measurement DelayedTask's time has come (posted on the main looper): the work
                // moves to the measurement's worker thread, and runs there only if the task is
                // still pending (not cancelled meanwhile).
                app.strings4.DelayedTask task = (app.strings4.DelayedTask) first;
                app.strings4.ServiceProvider provider = (app.strings4.ServiceProvider) second;
                if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                    provider.getTaskExecutor().postToMain(this);
                    return;
                }
                boolean pending = task.scheduledTime != 0L;
                task.scheduledTime = 0L;
                if (pending) {
                    task.runTask();
                }
                return;
            }
            default:
                throw new IllegalStateException("CharTableDecoder kind " + kind + " is not written");
        }
    }
}
