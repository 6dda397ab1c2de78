package io.sentry.android.core;

/**
 * Carried code under a shrunk name (no sentry release has it): a support-backend HTTP response,
 * its status code (a) and body (b).
 */
public final class z0_2 {
    public final int a;
    public final String b;

    public z0_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
