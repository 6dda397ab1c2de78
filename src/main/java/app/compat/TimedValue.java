/*
 * Records a name with the elapsed-realtime reading taken at construction.
 */
package app.compat;

import android.os.SystemClock;

import java.util.Objects;

public final class TimedValue {
    public final String name;
    public final long startedAt;

    public TimedValue(MeasurementContext context, String name) {
        this.name = name;
        // The context's clock is only null-checked; the time comes from
        // SystemClock.elapsedRealtime, which keeps counting through deep sleep.
        Objects.requireNonNull(context.getClock());
        this.startedAt = SystemClock.elapsedRealtime();
    }
}
