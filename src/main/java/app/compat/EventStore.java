package app.compat;

import java.util.ArrayList;

/**
 * Trigger URIs waiting to be registered, and the flusher thread working on them (null when none
 * runs).
 */
public final class EventStore extends MeasurementContext {
    public Flusher flusher;
    public final ArrayList<String> pendingTriggers = new ArrayList<>();

    public EventStore(SdkCore sdk) {
        super(sdk);
    }
}
