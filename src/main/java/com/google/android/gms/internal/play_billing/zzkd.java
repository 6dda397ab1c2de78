package com.google.android.gms.internal.play_billing;

/**
 * Carried billing code under a shrunk name (the served billing 8.0.0 has no zzkd): one event of the
 * carried billing client's log (com.android.billingclient.api.c0_2), known by its code.
 */
public final class zzkd {
    public final int code;

    public zzkd(int code) {
        this.code = code;
    }
}
