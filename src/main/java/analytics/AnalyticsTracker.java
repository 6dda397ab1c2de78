package analytics;

import java.util.List;

/**
 * Result of reading one exit record's trace (io.sentry.android.core.s_2): the outcome type, the
 * raw trace bytes and the parsed threads. Other parts add the members their callers use.
 */
public final class AnalyticsTracker {
    public final Object type;
    public final Object dump;
    public final List threads;

    public AnalyticsTracker(Object type) {
        this(type, null, null, 0);
    }

    public AnalyticsTracker(Object type, byte[] dump) {
        this(type, dump, null, 0);
    }

    /** defaults is the caller's mask of values left at their defaults; nothing here reads it. */
    public AnalyticsTracker(Object type, byte[] dump, List threads, int defaults) {
        this.type = type;
        this.dump = dump;
        this.threads = threads;
    }
}
