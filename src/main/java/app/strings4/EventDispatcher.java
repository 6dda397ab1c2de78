package app.strings4;

/**
 * The measurement utilities component AppMeasurementImpl builds (see EventParamSanitizer).
 */
public final class EventDispatcher extends EventParamSanitizer {

    public EventDispatcher(AppMeasurementImpl host) {
        super(host);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
