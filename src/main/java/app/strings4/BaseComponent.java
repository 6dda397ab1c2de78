package app.strings4;

/**
 * Base of the components that are set up once through {@link #init()} (the logger, the frontend
 * components): the hook is {@link #onInitialize()}; true means the component stays unmarked.
 */
public abstract class BaseComponent extends GuardedSession {

    public BaseComponent(AppMeasurementImpl host) {
        super(host);
    }

    /** Set-up hook run once by {@link #init()}. */
    public abstract boolean onInitialize();

    @Override
    public final boolean onInit() {
        return onInitialize();
    }

    /** The stored preferences of the measurement. */
    public final MessageStore storage() {
        MessageStore store = ((AppMeasurementImpl) host).preferenceStore;
        AppMeasurementImpl.requireStarted(store);
        return store;
    }
}
