package io.sentry.android.core.performance;

import android.os.SystemClock;

/**
 * One timed span of the app start (the Application.onCreate span of g_2). The fields are written
 * by the callers directly; g_2 hands the finished span on to the library's AppStartMetrics.
 */
public final class h_2 {

    /** Description, e.g. the Application class name with ".onCreate". */
    public String a;
    /** Start as epoch milliseconds, derived from the uptime start. */
    public long b;
    /** Start in uptime milliseconds; 0 while not started. */
    public long c;
    /** Stop in uptime milliseconds; 0 while not stopped. */
    public long d;

    /** True while the span was started and not stopped yet. */
    public boolean c() {
        return c != 0L && d == 0L;
    }

    /** Starts the span at the given uptime. */
    public void f(long uptimeMs) {
        c = uptimeMs;
        b = System.currentTimeMillis() - (SystemClock.uptimeMillis() - uptimeMs);
    }

    /** Duration in milliseconds, 0 unless both ends are set. */
    public long e() {
        return (c != 0L && d != 0L) ? d - c : 0L;
    }

    /** Copies this span into the library's time span. */
    void into(TimeSpan span) {
        span.setup(a, b, c, d);
    }
}
