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
public final class StringTable extends AbstractMeasurementService {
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

    public StringTable(AppMeasurementImpl host) {
        super(host);
        this.sessionTracker = new SessionTracker(host, 0);
        this.scheduler = this.sessionTracker;
    }

    @Override
    public final boolean canClose() {
        return false;
    }

    public final MainHandlerComponent getMainHandlerComponent() {
        MainHandlerComponent component = ((AppMeasurementImpl) host).alarmManager;
        AppMeasurementImpl.requireEnabled(component);
        return component;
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

    public final DualQueueExecutor getScheduler() {
        return getTaskExecutor();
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
}
