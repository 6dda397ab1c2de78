package io.sentry.android.replay.capture;

import app.bootstrap.AppBootstrap;

/**
 * A posted task whose kind picks the work (a shrunk runnable shared by several callers; each
 * part adds the kinds its callers post). Kind 8 (PushNotificationTask, after the support chat's
 * install): sets the app's event listener in first on the SDK's event proxy
 * (AppBootstrap.listener), so the chat's events (session started/ended, unread count) reach
 * HelpshiftTitan.
 */
public final class c_2 implements Runnable {
    public final Object first;
    public final int kind;

    public c_2(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                AppBootstrap.instance.listener.callback = first;
                return;
            default:
                throw new IllegalStateException("c_2 kind " + kind + " is not written");
        }
    }
}
