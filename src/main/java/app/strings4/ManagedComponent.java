package app.strings4;

/**
 * Base of the components that are set up once through {@link #start()}; AppMeasurementImpl's
 * requireEnabled passes them only after that ({@link #closed} set).
 */
public abstract class ManagedComponent extends BaseComponent {
    /** Set once {@link #start()} has run and {@link #canClose()} returned false. */
    public boolean closed;

    public ManagedComponent(AppMeasurementImpl host) {
        super(host);
    }

    /** Set-up hook run by {@link #start()}; true leaves the component unmarked. */
    public abstract boolean canClose();

    @Override
    public final boolean onInitialize() {
        return canClose();
    }

    /** Runs {@link #canClose()} once; a second call throws IllegalStateException. */
    public final void start() {
        if (closed) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!canClose()) {
            ((AppMeasurementImpl) host).activeOps.incrementAndGet();
            closed = true;
        }
    }

    /** Throws IllegalStateException unless {@link #start()} has marked this component. */
    public final void ensureClosed() {
        if (!closed) {
            throw new IllegalStateException("Not initialized");
        }
    }

    // The set-up check under the names callers use.
    @Override
    public void ensureReady() {
        ensureClosed();
    }

    @Override
    public void ensureInitialized() {
        ensureClosed();
    }

    @Override
    public void checkInitialized() {
        ensureClosed();
    }

    @Override
    public void checkReady() {
        ensureClosed();
    }

    @Override
    public void ensureStarted() {
        ensureClosed();
    }

    @Override
    public void initialized() {
        ensureClosed();
    }
}
