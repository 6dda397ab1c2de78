package app.compat;

import android.os.SystemClock;

/**
 * The system clock: wall time, time since boot and a monotonic nano count.
 */
public final class Clock implements AppContextHolder, com.google.android.gms.common.util.Clock {
    public static final Clock INSTANCE = new Clock();

    private Clock() {
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
