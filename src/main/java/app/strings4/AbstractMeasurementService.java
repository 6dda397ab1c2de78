package app.strings4;

/**
 * Base of the measurement's frontend components (screen tracker, main-thread handler, record
 * store, state, string table, service client): started once, with typed access to the other
 * components.
 */
public abstract class AbstractMeasurementService extends ManagedComponent {

    public AbstractMeasurementService(AppMeasurementImpl host) {
        super(host);
    }

    /** Throws IllegalStateException until this component has started. */
    public final void requireInitialized() {
        ensureClosed();
    }

    /** The measurement utilities. */
    public final EventDispatcher getDispatcher() {
        EventDispatcher dispatcher = ((AppMeasurementImpl) host).eventDispatcher;
        AppMeasurementImpl.requireNotNull(dispatcher);
        return dispatcher;
    }

    /** The frontend the app's events go through. */
    public final StringTable getEventTracker() {
        StringTable table = ((AppMeasurementImpl) host).stringTable;
        AppMeasurementImpl.requireEnabled(table);
        return table;
    }

    /** The engagement timing component (main-thread handler). */
    public final MainHandlerComponent getTimingState() {
        MainHandlerComponent component = ((AppMeasurementImpl) host).alarmManager;
        AppMeasurementImpl.requireEnabled(component);
        return component;
    }

    /** The screen tracker. */
    public final ActivityScreenTracker getScreenTracker() {
        ActivityScreenTracker tracker = ((AppMeasurementImpl) host).activityTracker;
        AppMeasurementImpl.requireEnabled(tracker);
        return tracker;
    }
}
