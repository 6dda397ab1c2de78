package app.strings4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;

/**
 * The client of the measurement service: binds it through its connection (configStore), queues the
 * calls made while it is not bound (at most 1000) and runs them once it is, and unbinds it after a
 * minute without use. Also holds the name tables the config store maps event, param and user
 * property names with (mapName).
 */
public final class StringTables extends CloseGuard {
    /** The measurement service class the app may declare in its manifest, and its start action. */
    public static final String LOCAL_SERVICE = "com.google.android.gms.measurement.AppMeasurementService";
    public static final String START_ACTION = "com.google.android.gms.measurement.START";
    /** Idle time after which the bound service is let go, and the wait for a binding. */
    public static final long IDLE_MILLIS = 60000L;
    public static final long QUEUE_WAIT_MILLIS = 60000L;

    // Public names and their internal names (index i of one matches index i of the other), for
    // mapName/lookup: event names (resourceStrings/columnNames2, firstTable/secondTable), param
    // names (primaryStrings/decodedStrings) and user property names (indexNames2/errorStrings).
    // No tables are carried, so names are used as they are.
    public static final String[] resourceStrings = new String[0];
    public static final String[] columnNames2 = new String[0];
    public static final String[] firstTable = resourceStrings;
    public static final String[] secondTable = columnNames2;
    public static final String[] primaryStrings = new String[0];
    public static final String[] decodedStrings = new String[0];
    public static final String[] indexNames2 = new String[0];
    public static final String[] errorStrings = new String[0];

    /** The connection the service is bound through. */
    public final MeasurementServiceConnection configStore;
    /** The bound service; null while none is bound. */
    public volatile zzgb service;
    /** Whether the service of Play services is used (worked out on first use). */
    public Boolean remote;
    public final List<Runnable> pending = new ArrayList<>();
    /** Unbinds the service when it has not been used for IDLE_MILLIS (mode 0). */
    public final StatusTask idleTimer;
    /** Warns when calls have waited QUEUE_WAIT_MILLIS for a binding (mode 1). */
    public final StatusTask queueTimer;
    public long lastUsed;

    public StringTables(AppMeasurementImpl host) {
        super(host);
        this.configStore = new MeasurementServiceConnection(this);
        this.idleTimer = new StatusTask(this, host, 0);
        this.queueTimer = new StatusTask(this, host, 1);
    }

    @Override
    public final boolean canClose() {
        return false;
    }

    /** The internal name of a public name (from[i] gives to[i]); null when it has none. */
    public static String mapName(String name, String[] from, String[] to) {
        if (name == null) {
            return null;
        }
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (name.equals(from[i])) {
                return to[i];
            }
        }
        return null;
    }

    public static String lookup(String name, String[] from, String[] to) {
        return mapName(name, from, to);
    }

    public final AppLogger log() {
        return getEventLogger();
    }

    public final boolean hasClient() {
        return service != null;
    }

    /** True while a service is bound. */
    public final boolean isConnected() {
        checkOnMainThread();
        ensureClosed();
        return service != null;
    }

    /**
     * Whether the measurement service of Play services is used rather than one of the app's own:
     * only when Play services is there.
     */
    public final boolean usesRemoteService() {
        checkOnMainThread();
        if (remote == null) {
            Context context = ((AppMeasurementImpl) host).context;
            remote = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == 0;
        }
        return remote;
    }

    public final boolean isRemoteService() {
        return usesRemoteService();
    }

    public final boolean isFlagEnabled() {
        return usesRemoteService();
    }

    /** Version information of the service in use (this client answers it). */
    public final StringTables versionInfo() {
        return this;
    }

    public final StringTables getUtils() {
        return this;
    }

    public final StringTables getClientInfo() {
        return this;
    }

    public final StringTables getAppInfo() {
        return this;
    }

    /** The version of Play services (0 when it is not installed). */
    public final int serviceVersion() {
        Context context = ((AppMeasurementImpl) host).context;
        try {
            return (int) context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public final int getServiceVersion() {
        return serviceVersion();
    }

    public final int getVersionCode() {
        return serviceVersion();
    }

    /** The measurement utilities. */
    public final EventDispatcher getSanitizer() {
        return ((AppMeasurementImpl) host).eventDispatcher;
    }

    /** The metadata of this app sent with each call: its app id and app instance id. */
    public final zzp buildParams(boolean withInstanceId) {
        MeasurementState state = ((AppMeasurementImpl) host).getSessionState();
        return new zzp(state.getAppId(), withInstanceId ? state.appInstanceId : null);
    }

    public final zzp buildAppInfo(boolean withInstanceId) {
        return buildParams(withInstanceId);
    }

    public final zzp createMetadata(boolean withInstanceId) {
        return buildParams(withInstanceId);
    }

    /**
     * Runs the task at once when a service is bound; else queues it (dropped with an error past
     * 1000 queued) and starts binding.
     */
    public final void enqueue(Runnable task) {
        checkOnMainThread();
        ensureClosed();
        if (isConnected()) {
            task.run();
            return;
        }
        if (pending.size() >= 1000) {
            getEventLogger().errorLogger.logMessage("Discarding data. Max runnable queue size reached");
            return;
        }
        pending.add(task);
        queueTimer.schedule(QUEUE_WAIT_MILLIS);
        connect();
    }

    public final void runOnService(Runnable task) {
        enqueue(task);
    }

    /** Runs the queued tasks (now that a service is bound) and clears the queue. */
    public final void flushPending() {
        checkOnMainThread();
        getEventLogger().verboseLogger.logWithValue("Processing queued up service tasks", pending.size());
        for (Runnable task : pending) {
            try {
                task.run();
            } catch (RuntimeException e) {
                getEventLogger().errorLogger.logWithValue("Task exception while flushing queue", e);
            }
        }
        pending.clear();
        queueTimer.cancel();
    }

    /** The service was used: it is kept bound for another IDLE_MILLIS. */
    public final void onServiceUsed() {
        checkOnMainThread();
        lastUsed = android.os.SystemClock.elapsedRealtime();
        idleTimer.schedule(IDLE_MILLIS);
    }

    public final void startUploadTimer() {
        onServiceUsed();
    }

    /** Binds the service unless one is bound: the app's own service when it declares one. */
    public final void connect() {
        checkOnMainThread();
        ensureClosed();
        if (isConnected()) {
            return;
        }
        Context context = ((AppMeasurementImpl) host).context;
        if (usesRemoteService()) {
            getEventLogger().warnLogger.logMessage("Play services measurement service is not used here; trying the app's own");
        }
        Intent probe = new Intent().setClassName(context, LOCAL_SERVICE);
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(probe, PackageManager.MATCH_DEFAULT_ONLY);
        if (services != null && !services.isEmpty()) {
            Intent intent = new Intent(START_ACTION);
            intent.setComponent(new ComponentName(context, LOCAL_SERVICE));
            configStore.bind(intent);
            return;
        }
        getEventLogger().errorLogger.logMessage("Unable to use remote or local measurement implementation. Please register the AppMeasurementService service in the app manifest");
    }

    public final void connectService() {
        connect();
    }

    /** The bound service went away: bind again. */
    public final void onServiceDisconnected() {
        checkOnMainThread();
        if (service != null) {
            service = null;
        }
        connect();
    }

    public final void handleDisconnect() {
        onServiceDisconnected();
    }

    /** Unbinds the service (idle or shutting down). */
    public final void disconnect() {
        checkOnMainThread();
        ensureClosed();
        try {
            ConnectionTracker.getInstance().unbindService(((AppMeasurementImpl) host).context, configStore);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
        }
        service = null;
    }

    /**
     * Hands payload (an event, user property or conditional user property) to the bound service
     * for the app described by app; a failed call is logged. A null payload sends nothing.
     */
    public final void uploadBatches(zzgb client, AbstractSafeParcelable payload, zzp app) {
        checkOnMainThread();
        ensureClosed();
        if (payload == null) {
            return;
        }
        try {
            if (payload instanceof zzbh) {
                client.logEvent((zzbh) payload, app);
            } else if (payload instanceof zzok) {
                client.setUserProperty((zzok) payload, app);
            } else if (payload instanceof zzaf) {
                client.setConditionalUserProperty((zzaf) payload, app);
            } else {
                getEventLogger().errorLogger.logMessage("Discarding data. Unrecognized parcel type.");
            }
        } catch (RemoteException e) {
            getEventLogger().errorLogger.logWithValue("Failed to send data to the service", e);
        }
    }

    /** Sends an event to the service (queued until one is bound). */
    public final void logEvent(zzbh event) {
        checkOnMainThread();
        ensureClosed();
        enqueue(new ServiceCallTask(this, buildParams(true), false, event, 2));
    }

    /** Sends a user property to the service (queued until one is bound). */
    public final void setUserProperty(zzok property) {
        checkOnMainThread();
        ensureClosed();
        enqueue(new ServiceCallTask(this, buildParams(true), false, property, 0));
    }

    /** Sends a conditional user property to the service (queued until one is bound). */
    public final void submit(zzaf property) {
        checkOnMainThread();
        ensureClosed();
        enqueue(new ServiceCallTask(this, buildParams(true), false, property, property));
    }

    public final void uploadEvent(zzaf property) {
        submit(property);
    }

    /**
     * Asks the bound service for the app instance id (queued until one is bound; DeferredTask after
     * a reset) and puts it in ref, then wakes ref's waiters; a failed call leaves ref empty.
     */
    public final void collect(final java.util.concurrent.atomic.AtomicReference ref) {
        checkOnMainThread();
        ensureClosed();
        final zzp app = buildParams(false);
        enqueue(() -> {
            synchronized (ref) {
                try {
                    zzgb client = service;
                    if (client == null) {
                        getEventLogger().errorLogger.logMessage("Failed to get app instance id");
                        return;
                    }
                    String id = client.c0(app);
                    ref.set(id);
                    if (id != null) {
                        getStringTable().setAppInstanceId(id);
                    }
                    startUploadTimer();
                } catch (RemoteException e) {
                    getEventLogger().errorLogger.logWithValue("Failed to get app instance id", e);
                } finally {
                    ref.notify();
                }
            }
        });
    }
}
