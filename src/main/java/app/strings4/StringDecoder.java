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

    /*
     * What the in-process service is handed (zzia, app.task.TaskRunner kinds 8/9/11): events wait
     * in pendingEvents until clearPendingUploads; user properties and conditional user properties
     * are kept per app id by name. The event database's tables are not carried (their names are
     * hidden), so these stay in memory.
     */
    public final java.util.List<Object[]> pendingEvents = new java.util.ArrayList<>();
    public final java.util.Map<String, java.util.Map<String, com.google.android.gms.measurement.internal.zzok>> userProperties = new java.util.HashMap<>();
    public final java.util.Map<String, java.util.Map<String, com.google.android.gms.measurement.internal.zzaf>> conditionalProperties = new java.util.HashMap<>();

    /** Queues an event for the app with the given app id. */
    public final synchronized void logEvent(com.google.android.gms.measurement.internal.zzbh event, String appId) {
        ensureReady();
        pendingEvents.add(new Object[] {event, appId});
    }

    public final synchronized void setUserProperty(com.google.android.gms.measurement.internal.zzok property, com.google.android.gms.measurement.internal.zzp app) {
        ensureReady();
        userProperties.computeIfAbsent(app.a, k -> new java.util.HashMap<>()).put(property.b, property);
    }

    public final synchronized void clearUserProperty(String name, com.google.android.gms.measurement.internal.zzp app) {
        ensureReady();
        java.util.Map<String, com.google.android.gms.measurement.internal.zzok> byName = userProperties.get(app.a);
        if (byName != null) {
            byName.remove(name);
        }
    }

    public final synchronized void setConditional(com.google.android.gms.measurement.internal.zzaf property, com.google.android.gms.measurement.internal.zzp app) {
        ensureReady();
        conditionalProperties.computeIfAbsent(app.a, k -> new java.util.HashMap<>()).put(property.c.b, property);
    }

    public final synchronized void clearConditional(com.google.android.gms.measurement.internal.zzaf property, com.google.android.gms.measurement.internal.zzp app) {
        ensureReady();
        java.util.Map<String, com.google.android.gms.measurement.internal.zzaf> byName = conditionalProperties.get(app.a);
        if (byName != null) {
            byName.remove(property.c.b);
        }
    }

    /**
     * Ends the wait of the queued events (the upload timer, app.strings.DispatchTask kind 22, and the
     * end of set-up, kind 24): no upload endpoint is carried, so they are logged and dropped.
     */
    public final synchronized void clearPendingUploads() {
        ensureReady();
        if (!pendingEvents.isEmpty()) {
            getEventLogger().debugLogger.logWithValue("Pending events dropped, no upload endpoint", pendingEvents.size());
            pendingEvents.clear();
        }
    }
}
