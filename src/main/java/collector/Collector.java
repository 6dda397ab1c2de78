package collector;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The tracker's session collector: started with the flush interval and session timeout (seconds)
 * and the four session callbacks, stopped when collection is turned off. restartRequested is set
 * when a setting it was started with changes.
 */
public final class Collector {

    public final Context context;
    public final long flushIntervalSeconds;
    public final long sessionTimeoutSeconds;
    public final Object queue;
    public final Object client;
    public final Runnable[] callbacks;
    public final AtomicBoolean restartRequested = new AtomicBoolean(false);
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    private Collector(Context context, long flushIntervalSeconds, long sessionTimeoutSeconds, Object queue, Object client,
            Runnable[] callbacks) {
        this.context = context;
        this.flushIntervalSeconds = flushIntervalSeconds;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.queue = queue;
        this.client = client;
        this.callbacks = callbacks;
    }

    public static Collector create(Context context, long flushIntervalSeconds, long sessionTimeoutSeconds, Object queue,
            Object client, Runnable[] callbacks) {
        return new Collector(context, flushIntervalSeconds, sessionTimeoutSeconds, queue, client, callbacks);
    }

    /** Stops the collector; it collects nothing more afterwards. */
    public void stop() {
        stopped.set(true);
    }
}
