package com.google.android.gms.common.api.internal;

import android.os.Bundle;

/**
 * The lifecycle state of a host that keeps LifecycleCallbacks (carried play-services internals under
 * a shrunk name; app.task.TaskRunner kind 7 replays it to a callback added late): b is
 * the stage reached (0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed), c the
 * saved states of the callbacks, keyed by callback tag.
 */
public class x0_2 {
    public int b;
    public Bundle c;
}
