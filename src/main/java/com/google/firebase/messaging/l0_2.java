package com.google.firebase.messaging;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A pending intent delivery to the in-app messaging service (carried firebase-messaging code under its
 * shrunk name): {@code a} is the intent, {@code b} completes when the service is done with it (or
 * with null after the timeout, app.ui.DeferredAction kind 10).
 */
public final class l0_2 {
    public final Intent a;
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

    public l0_2(Intent intent) {
        this.a = intent;
    }
}
