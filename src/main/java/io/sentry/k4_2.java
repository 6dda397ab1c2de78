package io.sentry;

/**
 * Carried Sentry entry class under its shrunk name; callers of its API use io.sentry.Sentry. Only
 * {@code f} is kept: the time this class was loaded, the cut-off for old profiling files
 * (app.ui.DeferredAction kind 26).
 */
public final class k4_2 {
    public static final long f = System.currentTimeMillis();

    private k4_2() {
    }
}
