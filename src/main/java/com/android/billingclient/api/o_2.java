package com.android.billingclient.api;

/**
 * Carried consent-UI code under a shrunk name (no billing release has it): a section's labels, a
 * its text and b its title (the second layer's collected-data and data-recipients sections).
 */
public final class o_2 {
    public final String a;
    public final String b;

    public o_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
