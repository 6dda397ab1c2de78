/*
 * Holds a tag string with the SystemClock.elapsedRealtime reading taken once at construction;
 * neither field changes afterwards.
 */
package app.strings4;

import android.os.SystemClock;

public final class TimedTag {
    public final String tag;
    public final long createdAt;

    public TimedTag(StringDecoder mh, String tag) {
        this.tag = tag;
        // Monotonic timestamp taken at creation.
        this.createdAt = SystemClock.elapsedRealtime();
    }
}
