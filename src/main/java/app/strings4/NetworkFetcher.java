package app.strings4;

/**
 * The component the advertising-id upload (AdIdUploadTask) checks before it looks at the network:
 * it must be set up (prepare) and on the worker thread (release) before the connectivity service
 * is read through its measurement's context. Never closable.
 */
public final class NetworkFetcher extends CloseGuard {
    public NetworkFetcher(AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl);
    }

    @Override
    public final boolean canClose() {
        return false;
    }

    /** Throws IllegalStateException until the component has been set up. */
    public final void prepare() {
        ensureClosed();
    }
}
