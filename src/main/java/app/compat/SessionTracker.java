package app.compat;

/**
 * Keeps the times of the current session: record() notes when the app went to the foreground or
 * background; scheduler ends the session when its timeout passes.
 */
public final class SessionTracker {
    public final MeasurementService service;
    public final Object scheduler;
    public long lastRecordedAt;
    public boolean foreground;

    public SessionTracker(MeasurementService service, Scheduler scheduler) {
        this.service = service;
        this.scheduler = scheduler;
    }

    /** Records the time; inForeground tells the new state, forced records even an unchanged one. */
    public void record(long elapsedTime, boolean inForeground, boolean forced) {
        if (!forced && inForeground == this.foreground && elapsedTime <= this.lastRecordedAt) {
            return;
        }
        this.lastRecordedAt = elapsedTime;
        this.foreground = inForeground;
    }
}
