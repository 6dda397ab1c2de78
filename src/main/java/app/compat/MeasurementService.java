package app.compat;

/**
 * The app-side measurement service of one SdkCore: whether the app is backgrounded and its session
 * tracker.
 */
public final class MeasurementService extends MeasurementContext {
    public boolean backgrounded;
    public final SessionTracker sessionTracker;

    public MeasurementService(SdkCore sdk) {
        super(sdk);
        this.sessionTracker = new SessionTracker(this, new Scheduler(sdk, () -> this.backgrounded = true));
    }
}
