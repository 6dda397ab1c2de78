package util;

import android.os.SystemClock;

/**
 * Holds the one running profiling session. instance stays null until a session is started, so
 * callers check it before stopping.
 */
public final class ProfilerHolder {
    public static volatile ProfilerHolder instance;

    public final long startedAt;
    public long stoppedAt = -1L;

    private ProfilerHolder(long startedAt) {
        this.startedAt = startedAt;
    }

    /** Returns the running session, starting one if there is none. */
    public static synchronized ProfilerHolder get() {
        if (instance == null) {
            instance = new ProfilerHolder(SystemClock.elapsedRealtime());
        }
        return instance;
    }

    public synchronized boolean isRunning() {
        return stoppedAt < 0;
    }

    /** Ends the session; a second stop keeps the first end time. */
    public synchronized void stop() {
        if (stoppedAt < 0) {
            stoppedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized long durationMillis() {
        return (stoppedAt < 0 ? SystemClock.elapsedRealtime() : stoppedAt) - startedAt;
    }
}
