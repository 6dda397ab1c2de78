package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzau;

/**
 * Carried billing code under a shrunk name (the served library has no z_2): the carried billing
 * client's connection state, as the shared app.billing.BillingServiceConnection (kind 1) sets it.
 * C is the connection state (0 disconnected, 2 connected), D the connected service, g the log its
 * connection events go to.
 */
public final class z_2 {
    public volatile int C;
    public volatile zzau D;
    public final c0_2 g = new c0_2();
}
