package com.android.billingclient.api;

/**
 * The measurement upload controller's dispatcher (this shrunk name is not billing's): d is the
 * controller whose uploads it starts (DispatchRunnable kind 20).
 */
public final class n0_2 {
    public final app.compat.Preconditions d;

    public n0_2(app.compat.Preconditions controller) {
        this.d = controller;
    }
}
