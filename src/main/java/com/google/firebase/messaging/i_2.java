package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Hands a messaging event to the app's messaging service by binding to it (when starting the
 * service was refused): one connection to the service is kept and reused. A high-priority event
 * is sent under a wake lock when the app may hold one. An instance holds running requests by key
 * (see {@link #b}).
 */
public final class i_2 {
    private static final Object lock = new Object();
    private static WithinAppServiceConnection connection;

    /** As a request de-duplicator (dispatch.TaggedDispatcher kind 3): the running requests by key. */
    public final java.util.Map<String, Task<?>> b = new java.util.HashMap<>();

    public i_2() {
    }

    @SuppressWarnings("unchecked")
    public static Task<Object> a(Context context, Intent intent, boolean highPriority) {
        WithinAppServiceConnection current;
        synchronized (lock) {
            if (connection == null) {
                connection = new WithinAppServiceConnection(context, "com.google.firebase.MESSAGING_EVENT");
            }
            current = connection;
        }
        if (highPriority && ServiceStarter.getInstance().hasWakeLockPermission(context)) {
            WakeLockHolder.sendWakefulServiceIntent(context, current, intent);
            return (Task<Object>) (Task<?>) Tasks.forResult(-1);
        }
        return (Task<Object>) (Task<?>) current.sendIntent(intent);
    }
}
