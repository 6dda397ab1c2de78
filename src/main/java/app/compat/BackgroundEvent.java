package app.compat;

/**
 * The app went to the background: when (elapsed time and wall time) and the owner whose service
 * handles it.
 */
public final class BackgroundEvent {
    public final Owner owner;
    public final long elapsedTime;
    public final long timestampMillis;

    public BackgroundEvent(Owner owner, long elapsedTime, long timestampMillis) {
        this.owner = owner;
        this.elapsedTime = elapsedTime;
        this.timestampMillis = timestampMillis;
    }

    /** The lifecycle listener that reports the event; service is its MeasurementService. */
    public static final class Owner {
        public final Object service;

        public Owner(MeasurementService service) {
            this.service = service;
        }
    }
}
