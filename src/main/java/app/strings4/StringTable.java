package app.strings4;

import android.os.Bundle;
import android.text.TextUtils;

import app.games.LifecycleDispatcher;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzok;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The measurement's frontend: where the app's events, user properties and consent come in, with
 * typed access to the components they go through.
 */
public final class StringTable extends CloseGuard {
    /** The activity lifecycle callbacks registered for the app (made once, see AppMeasurementImpl). */
    public LifecycleDispatcher clientConnection;
    /** The deep-link tracker; scheduler is the same object. */
    public final SessionTracker sessionTracker;
    public final SessionTracker scheduler;
    /** The app instance id once it is known. */
    public final AtomicReference<String> appInstanceIdRef = new AtomicReference<>();
    /** Delayed tasks of the frontend (made on first use by their owners). */
    public DelayedTask lastEvent;
    public DelayedTask listener;
    /** Upload state kept by the hub tasks (tasks.TaskRunnable). */
    public boolean isUploading;
    public int uploadState;
    /** Upload entries waiting to be sent, oldest (b) first; failed ones go back in (app.core2.CompletionTask type 5). */
    private final java.util.PriorityQueue<com.google.android.gms.measurement.internal.zznk> priorityQueue =
            new java.util.PriorityQueue<>((x, y) -> Long.compare(x.b, y.b));
    /** Re-runs the upload after a failure, with a doubling delay (made on the first retry). */
    public DelayedTask retryTask;
    /** Cleared on each classified upload failure; set again when the failure says so. */
    public boolean initialized;

    public final java.util.PriorityQueue<com.google.android.gms.measurement.internal.zznk> getPriorityQueue() {
        return priorityQueue;
    }

    /**
     * Sends the next queued upload entry (its a is the trigger URI) to the platform measurement
     * service (Android 13 and later), one entry at a time; nothing happens while an upload runs or
     * when the queue is empty. The outcome is handled on the worker thread by tasks.TaskRunnable 0
     * with app.core2.CompletionTask type 5: a success stores the entry's time and goes on, a
     * failure requeues the entry (with a retry) or drops it.
     */
    public final void uploadNextEvent() {
        checkThread();
        if (isUploading) {
            return;
        }
        final com.google.android.gms.measurement.internal.zznk entry = priorityQueue.poll();
        if (entry == null) {
            return;
        }
        isUploading = true;
        final android.content.Context context = getContext();
        final com.google.common.util.concurrent.ListenableFuture<Object> future =
                androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(completer -> {
                    if (android.os.Build.VERSION.SDK_INT < 33) {
                        completer.setException(new IllegalStateException("Trigger registration needs Android 13"));
                        return "registerTrigger";
                    }
                    android.adservices.measurement.MeasurementManager manager =
                            android.adservices.measurement.MeasurementManager.get(context);
                    manager.registerTrigger(android.net.Uri.parse(entry.a), Runnable::run,
                            new android.os.OutcomeReceiver<Object, Exception>() {
                                @Override
                                public void onResult(Object result) {
                                    completer.set(result);
                                }

                                @Override
                                public void onError(Exception error) {
                                    completer.setException(error);
                                }
                            });
                    return "registerTrigger";
                });
        final DualQueueExecutor worker = getTaskExecutor();
        future.addListener(new tasks.TaskRunnable(0, future, new app.core2.CompletionTask(5, this, entry)), worker::post);
    }

    public StringTable(AppMeasurementImpl host) {
        super(host);
        this.sessionTracker = new SessionTracker(host, 0);
        this.scheduler = this.sessionTracker;
    }

    @Override
    public final boolean canClose() {
        return false;
    }

    /** The measurement utilities (event and param checks). */
    public final EventDispatcher getEventSanitizer() {
        EventDispatcher dispatcher = ((AppMeasurementImpl) host).eventDispatcher;
        AppMeasurementImpl.requireNotNull(dispatcher);
        return dispatcher;
    }

    public final EventDispatcher getParamSanitizer() {
        return getEventSanitizer();
    }

    public final EventDispatcher eventBuilder() {
        return getEventSanitizer();
    }

    public final AppLogger getLog() {
        return getEventLogger();
    }

    /** The persisted settings under the name the trigger retry (ScheduledTask kind 1) uses. */
    public final MessageStore getConfigPrefs() {
        return getStorage();
    }

    /** The worker-thread check made before the service client is read (AdIdUploadTask). */
    public final void refresh() {
        checkThread();
    }

    /** The persisted settings (the hubs' name for getStorage()). */
    public final MessageStore storage() {
        return getStorage();
    }

    /** Goes on with the queued uploads after one finished (tasks.TaskRunnable kind 0). */
    public final void continueUploads() {
        uploadNextEvent();
    }

    /** Keeps the app instance id once the service has answered it. */
    public final void setAppInstanceId(String appInstanceId) {
        appInstanceIdRef.set(appInstanceId);
    }

    /**
     * Turns collection on or off as the app asked (tasks.TaskRunnable kind 20); with persist the
     * choice is stored (null leaves the stored choice as it is).
     */
    public final void updateEnabled(Boolean enabled, boolean persist) {
        checkThread();
        if (persist && enabled != null) {
            getStorage().setAutoInitEnabled(enabled);
        }
    }


    /** Logs an event of the app (origin, name, params) at the current time. */
    public final void logEvent(String origin, String name, Bundle params) {
        logEvent(origin, name, params, System.currentTimeMillis());
    }

    public final void logEvent(String origin, String name, Bundle params, long time) {
        logEventInternal(origin, name, params, true, true, time);
    }

    /** Logs an event the SDK makes itself. */
    public final void sendInternalEvent(String origin, String name, Bundle params) {
        logEventInternal(origin, name, params, false, true, System.currentTimeMillis());
    }

    /**
     * Makes the event from name and a cleaned copy of params (see EventParamSanitizer.createEvent,
     * internal params kept unless the app sent it) and hands it to the service client on the
     * worker thread. An event without a name is dropped with an error.
     */
    public final void logEventInternal(String origin, String name, Bundle params, boolean fromApp, boolean keep, long time) {
        if (TextUtils.isEmpty(name)) {
            getEventLogger().errorLogger.logMessage("Event name is required");
            return;
        }
        String eventOrigin = origin == null ? AppMetricsHelper.ORIGIN_APP : origin;
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        final zzbh event = getEventSanitizer().createEvent(name, copy, eventOrigin, time, !fromApp);
        if (event == null) {
            return;
        }
        final AppMeasurementImpl measurement = (AppMeasurementImpl) host;
        getTaskExecutor().postToMain(() -> com.google.android.recaptcha.internal.a_2.n(measurement).logEvent(event));
    }

    /** Sets a user property (value null removes it) at time; handed to the service client. */
    public final void logEvent(long time, Object value, String origin, String name) {
        if (TextUtils.isEmpty(name)) {
            getEventLogger().errorLogger.logMessage("User property name is required");
            return;
        }
        final zzok property = new zzok(time, value, name, origin == null ? AppMetricsHelper.ORIGIN_APP : origin);
        final AppMeasurementImpl measurement = (AppMeasurementImpl) host;
        getTaskExecutor().postToMain(() -> com.google.android.recaptcha.internal.a_2.n(measurement).setUserProperty(property));
    }

    public final void setUserProperty(String origin, String name, Object value, boolean fromApp) {
        logEvent(System.currentTimeMillis(), value, origin, name);
    }

    /** The consent settings in force (CallbackTask kind 0 sets them; AdIdUploadTask mode 1 loads the stored ones). */
    public ConsentSettings2 consent = ConsentSettings2.DEFAULT;
    /** When the settings in force were set (their timestamp); older settings are dropped. */
    public long consentTime;

    /** Starts the retry loop of ScheduledTask kind 1 on the worker (from its own thread, kinds 0/3). */
    public final void requestConsentUpdate() {
        ScheduledTask task = new ScheduledTask(1);
        task.service = this;
        getTaskExecutor().postToMain(task);
    }

    /** The worker-thread check ScheduledTask kind 1 makes before it reads the settings. */
    public final void getAttrCache() {
        checkThread();
    }

    /** Takes the stored consent settings as the ones in force (AdIdUploadTask mode 1). */
    public final void loadConsentFromPrefs() {
        checkThread();
        this.consent = getStorage().loadTokenInfo();
    }

    /** First step of a consent change (CallbackTask kind 0): the worker check. */
    public final void updateConsentState(ConsentSettings2 settings) {
        checkThread();
    }

    /**
     * Second step: the settings set at timestamp take force unless they are older than those in
     * force or their source has no precedence over the stored one (both logged at debug). The two
     * flags (false and CallbackTask's flag) change nothing here.
     */
    public static void applyConsent(StringTable table, ConsentSettings2 settings, long timestamp, boolean first, boolean second) {
        table.checkThread();
        if (timestamp <= table.consentTime) {
            table.getEventLogger().debugLogger.logWithValue("Consent settings older than those in force, dropped", settings);
            return;
        }
        if (!table.getStorage().isAllowed(settings.source)) {
            table.getEventLogger().debugLogger.logWithValue("Consent source without precedence, ignored", settings.source);
            return;
        }
        table.consentTime = timestamp;
        // Types the new settings leave unset keep their status in force.
        table.consent = settings.fillFrom(table.consent);
    }

    /**
     * Consent the app set in a bundle (source, at time; io.sentry.android.core.s_2 kind 1): a
     * consent change (CallbackTask kind 0) on the worker, against the settings in force.
     */
    public final void applyConsent(Bundle bundle, int source, long time) {
        getTaskExecutor().postToMain(new CallbackTask(this, ConsentSettings2.fromBundle(source, bundle), time, false, consent));
    }

    /** Last step: storage newly denied against the previous settings drops the app instance id. */
    public static void handleConsentChange(StringTable table, ConsentSettings2 settings, ConsentSettings2 previous) {
        if (previous != null && settings.hasNewlyDenied(previous, ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE)) {
            table.appInstanceIdRef.set(null);
        }
    }

    /** Measurement was turned on or off (com.sellerex.titan.KeepScreenOnTask): the service client binds while it is on, else unbinds. */
    public final void startSession() {
        checkThread();
        AppMeasurementImpl measurement = (AppMeasurementImpl) host;
        if (measurement.isEnabled()) {
            measurement.getClientManager().connect();
        } else {
            measurement.getClientManager().disconnect();
        }
    }

    /**
     * Measurement data is reset at time (DeferredTask, and DeferredEventTask after a consent
     * change): the app instance id is forgotten and a new session starts at time; the app's own
     * reset (fromApp) also drops the default event parameters and the locally kept records.
     */
    public final void resetData(long time, boolean fromApp) {
        checkThread();
        appInstanceIdRef.set(null);
        getStorage().sessionStart.setValue(time);
        if (fromApp) {
            getStorage().bundleSetting.set(null);
            ((AppMeasurementImpl) host).getConfigManager().clearRecords();
        }
    }

    /** The default event parameters as they may be kept: only the values a param may hold, internal ones dropped. */
    public final Bundle filterParams(Bundle params) {
        return getEventSanitizer().filterParams(null, params, null, false);
    }

    public final Bundle filterEventParams(Bundle params) {
        return filterParams(params);
    }

    /** The persisted settings (BundleEventTask's name for getStorage()). */
    public final MessageStore persistedState() {
        return getStorage();
    }

    /** The persisted settings (BundleEventTask2's name for getStorage()). */
    public final MessageStore getEventReceiver() {
        return getStorage();
    }

    /** The worker-thread check made before a conditional property is read (BundleEventTask2 default kind). */
    public final void prepareState() {
        checkThread();
    }

    /** The closed check made before a conditional property is read (BundleEventTask2 default kind). */
    public final void verifyState() {
        checkReady();
    }

    /**
     * A conditional user property the app set (app.analytics.MeasurementServiceImpl, at time): a
     * copy of the bundle is built into the property and handed to the service on the worker
     * (BundleEventTask kind 1). The time stays the caller's: the property carries the creation
     * time the bundle holds.
     */
    public final void validateUserProperties(Bundle bundle, long time) {
        Bundle copy = bundle == null ? new Bundle() : new Bundle(bundle);
        getTaskExecutor().postToMain(new BundleEventTask(this, copy));
    }
}
