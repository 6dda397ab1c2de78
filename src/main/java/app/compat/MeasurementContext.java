package app.compat;

/**
 * Base of the components of one SdkCore. sdk and core are the same instance (callers use both
 * names). checkThread() requires the core's task queue thread, checkInitialized() that the
 * component was initialized; checkComponent is the creation check callers run before use.
 */
public abstract class MeasurementContext {
    public final SdkCore sdk;
    public final Object core;
    public boolean initialized;

    public MeasurementContext(SdkCore sdk) {
        this.sdk = sdk;
        this.core = sdk;
    }

    public void initialize() {
        this.initialized = true;
    }

    public Clock getClock() {
        return Clock.INSTANCE;
    }

    public void checkThread() {
        this.sdk.taskQueue.checkThread();
    }

    public void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public static void checkComponent(Object component) {
        SdkCore.requireComponent(component);
    }
}
