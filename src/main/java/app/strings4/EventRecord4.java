/*
 * Immutable value holding one event's app id, origin, name, timestamp and payload; construction
 * fails before any field is set if the app id or event name is empty.
 */
package app.strings4;

public final class EventRecord4 {
    public final String appId;
    public final String origin;
    public final String eventName;
    public final long timestamp;
    public final Object payload;

    public EventRecord4(String appId, String origin, String eventName, long timestamp, Object payload) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(eventName);
        this.appId = appId;
        this.origin = origin;
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
