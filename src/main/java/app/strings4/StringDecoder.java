package app.strings4;

import android.content.Context;

import app.compat.AppContextHolder;

import com.android.billingclient.api.f0_2;

/**
 * The measurement service side (upload controller): owns the stores its components
 * (LifecycleSession subclasses) work on and counts their construction and set-up. The components
 * are made and assigned in order by the set-up task (app.strings.DispatchTask kind 24), which then
 * sets closed.
 */
public final class StringDecoder {
    /** The measurement the service runs for. */
    public final AppMeasurementImpl appContext;
    /** Counts constructed LifecycleSession components. */
    public int batchCount;
    /** Counts LifecycleSession components that finished set-up. */
    public int retryCount;
    /** Set once every component exists. */
    public boolean closed;

    public SessionTracker config;
    public DatabaseHelper database;
    public MeasurementConfigStore context;
    public AdIdProvider consentStore;
    public StringDecoder2 appMeasurement;
    public DefaultSession cacheHelper;
    public AlarmJobManager dbHelper;
    public f0_2 billingClient;
    public AppMetricsHelper bundleCodec;
    /** The same config store and bundle codec under the names app.task.TaskRunner kind 10 reads. */
    public MeasurementConfigStore configStore;
    public AppMetricsHelper metricsHelper;

    /** The consent string last given, and the screen it came with (EventTask2). */
    public String consentString;
    public EventRecord2 eventLogger;

    public StringDecoder(AppMeasurementImpl appContext) {
        this.appContext = appContext;
        // The config store and the bundle codec exist before the set-up task runs (it reads
        // context for the flags' source).
        MeasurementConfigStore configStore = new MeasurementConfigStore(this);
        configStore.initialize();
        this.context = configStore;
        this.configStore = configStore;
        AppMetricsHelper metrics = new AppMetricsHelper(this);
        metrics.initialize();
        this.bundleCodec = metrics;
        this.metricsHelper = metrics;
    }

    /**
     * Throws IllegalStateException when the component is missing or has not finished its set-up.
     */
    public static void checkNotNull(LifecycleSession component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!component.finished) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    /** Throws IllegalStateException until every component exists (closed). */
    public final void ensureReady() {
        if (!closed) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public final void ensureInitialized() {
        ensureReady();
    }

    public final void ensureStarted() {
        ensureReady();
    }

    public final MeasurementFlags getFlags() {
        return appContext.configStore;
    }

    public final Context getContext() {
        return appContext.context;
    }

    public final AppContextHolder getClock() {
        return appContext.clock;
    }

    public final AppLogger getEventLogger() {
        return appContext.getEventLogger();
    }

    public final AppLogger zzj() {
        return appContext.getEventLogger();
    }

    public final DualQueueExecutor getTaskExecutor() {
        return appContext.getTaskExecutor();
    }
}
