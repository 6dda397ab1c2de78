package app.compat;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzga;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;

/**
 * The client of the measurement service for one SdkCore. service is the connected service (null
 * while disconnected); enqueued work runs at once when connected and waits (at most 1000 items)
 * otherwise, until onServiceConnected.
 */
public final class MeasurementUploader extends MeasurementContext {
    public zzga service;
    public long lastServiceUse;
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public MeasurementUploader(SdkCore sdk) {
        super(sdk);
    }

    public boolean isConnected() {
        return this.service != null;
    }

    public void enqueue(Runnable runnable) {
        checkThread();
        if (this.service != null) {
            runnable.run();
        } else if (this.pending.size() >= 1000) {
            this.sdk.logger.errorLog.log("Discarding data. Max runnable queue size reached");
        } else {
            this.pending.add(runnable);
        }
    }

    /** Stores the connected service and runs the waiting work against it. */
    public void onServiceConnected(zzga connected) {
        checkThread();
        this.service = connected;
        onServiceUsed();
        ArrayList<Runnable> queued = new ArrayList<>(this.pending);
        this.pending.clear();
        for (Runnable runnable : queued) {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                this.sdk.logger.errorLog.logValue(e, "Task exception while flushing queue");
            }
        }
    }

    public void onServiceUsed() {
        this.lastServiceUse = this.sdk.clock.elapsedRealtime();
    }

    /** The service component went away: only the first call for a connection logs it. */
    public void handleComponent(ComponentName name) {
        checkThread();
        if (this.service != null) {
            this.service = null;
            this.sdk.logger.verboseLog.logValue(name, "Disconnected from device MeasurementService");
        }
    }

    /** This app's metadata for the service; withHealthSample is passed on in it. */
    public zzr buildRequest(boolean withHealthSample) {
        String packageName = this.sdk.context.getPackageName();
        String version = null;
        try {
            PackageInfo info = this.sdk.context.getPackageManager().getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            this.sdk.logger.errorLog.logValue(packageName, "Error retrieving package info. appId");
        }
        return new zzr(packageName, version, withHealthSample);
    }

    /** Sends through the connected service; false (logged) when there is none or it fails. */
    boolean send(String failure, ServiceCall call) {
        zzga connected = this.service;
        if (connected == null) {
            this.sdk.logger.errorLog.log(failure);
            return false;
        }
        try {
            call.run(connected);
            onServiceUsed();
            return true;
        } catch (RemoteException e) {
            this.sdk.logger.errorLog.logValue(e, failure);
            return false;
        }
    }

    interface ServiceCall {
        void run(zzga service) throws RemoteException;
    }

    /**
     * Hands payload (a user property, an event or a conditional user property; ServiceEventTask)
     * to service for the app described by request; a failed call or an unknown payload is logged.
     * A null payload sends nothing.
     */
    public void sendToService(zzga service, com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable payload, zzr request) {
        checkThread();
        if (payload == null) {
            return;
        }
        try {
            if (payload instanceof com.google.android.gms.measurement.internal.zzok) {
                service.setUserProperty((com.google.android.gms.measurement.internal.zzok) payload, request);
            } else if (payload instanceof com.google.android.gms.measurement.internal.zzbh) {
                service.logEvent((com.google.android.gms.measurement.internal.zzbh) payload, request);
            } else if (payload instanceof com.google.android.gms.measurement.internal.zzaf) {
                service.setConditionalUserProperty((com.google.android.gms.measurement.internal.zzaf) payload, request);
            } else {
                this.sdk.logger.errorLog.log("Discarding data. Unrecognized parcel type.");
            }
        } catch (RemoteException e) {
            this.sdk.logger.errorLog.logValue(e, "Failed to send data to the service");
        }
    }

    /** A call went to the service: it counts as used (ServiceEventTask). */
    public void onServiceCall() {
        checkThread();
        onServiceUsed();
    }
}
