package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzkd;

import java.util.ArrayList;
import java.util.List;

/**
 * Carried billing code under a shrunk name (the served library has no c0_2): the carried billing
 * client's event log. d builds the event of a code (26: the billing service connected), G records
 * an event.
 */
public final class c0_2 {
    public final List<zzkd> events = new ArrayList<>();

    public static zzkd d(int code) {
        return new zzkd(code);
    }

    public final synchronized void G(zzkd event) {
        events.add(event);
    }
}
