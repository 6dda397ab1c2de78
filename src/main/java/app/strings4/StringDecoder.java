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

    /** The app ids this service was handed (DispatchTask3 kinds 0 and 2). */
    public final java.util.Set<String> registeredApps = new java.util.HashSet<>();

    /** Counts one more pass of the service's work (the tasks call it first, as a set-up check). */
    public final void syncCounter() {
        ensureReady();
        batchCount++;
    }

    /** The service's components must be set up before a task touches the stores. */
    public final void checkConnection() {
        ensureInitialized();
    }

    /** Checks the app's metadata before it is registered: an app id is needed. */
    public final void validateApp(com.google.android.gms.measurement.internal.zzp app) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(app);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(app.a);
    }

    /** Keeps the app id as one this service works for. */
    public final synchronized void registerApp(com.google.android.gms.measurement.internal.zzp app) {
        ensureReady();
        if (app != null && app.a != null) {
            registeredApps.add(app.a);
        }
    }

    /**
     * Handles one batch of the queued events (DispatchTask3 kind 1): those of appId, or of any app
     * when appId is null; with a cutoff above 0 only events logged before it. No upload endpoint is
     * carried, so the batch is logged and dropped. True while more such events wait.
     */
    public final synchronized boolean processBundle(String appId, long cutoff) {
        ensureReady();
        int handled = 0;
        java.util.Iterator<Object[]> it = pendingEvents.iterator();
        while (it.hasNext()) {
            Object[] entry = it.next();
            com.google.android.gms.measurement.internal.zzbh event = (com.google.android.gms.measurement.internal.zzbh) entry[0];
            if (appId != null && !appId.equals(entry[1])) {
                continue;
            }
            if (cutoff > 0 && event.d >= cutoff) {
                continue;
            }
            it.remove();
            handled++;
        }
        if (handled > 0) {
            getEventLogger().debugLogger.logWithValue("Event batch dropped, no upload endpoint", handled);
        }
        return false;
    }

    /**
     * Tells the registered apps that trigger data waits: none is kept here (the event database is
     * not carried), so nothing is sent; logged at verbose.
     */
    public final void sendPackageBroadcasts() {
        ensureReady();
        getEventLogger().verboseLogger.logWithValue("No trigger data to announce to apps", registeredApps.size());
    }

    /**
     * An upload finished (EventForwarder2): a 2xx answer without an error resets the retry count,
     * anything else counts one more retry; both are logged.
     */
    public final synchronized void processResponse(String appId, int status, java.io.IOException error, byte[] body, java.util.Map headers) {
        ensureReady();
        if (error == null && status >= 200 && status < 300) {
            retryCount = 0;
            getEventLogger().debugLogger.logWithValue("Upload succeeded", status);
        } else {
            retryCount++;
            getEventLogger().warnLogger.logWithValue("Upload failed", error != null ? error : status);
        }
    }

    /** The worker executor (the name DispatchTask2 uses). */
    public final DualQueueExecutor zzl() {
        return getTaskExecutor();
    }

    /** The metadata each app last handed over, by app id (DispatchTask2). */
    public final java.util.Map<String, com.google.android.gms.measurement.internal.zzp> appRequests = new java.util.HashMap<>();

    /** An app's metadata came in (DispatchTask2 kind 0): the app is registered. */
    public final void onAppRequest(com.google.android.gms.measurement.internal.zzp app) {
        registerApp(app);
    }

    /** An app's metadata is applied (DispatchTask2 kind 1): checked, then stored and registered. */
    public final synchronized void applyAppRequest(com.google.android.gms.measurement.internal.zzp app) {
        validateApp(app);
        storeAppRequest(app);
    }

    /** Keeps the app's metadata and registers the app (DispatchTask2 kind 2). */
    public final synchronized void storeAppRequest(com.google.android.gms.measurement.internal.zzp app) {
        ensureReady();
        if (app != null && app.a != null) {
            appRequests.put(app.a, app);
            registeredApps.add(app.a);
        }
    }

    /** Replaces the app's kept metadata with app (DispatchTask2's other kinds); an app not seen before is stored. */
    public final synchronized void updateAppRequest(com.google.android.gms.measurement.internal.zzp app) {
        storeAppRequest(app);
    }
}
