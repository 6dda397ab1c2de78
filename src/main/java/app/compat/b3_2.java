package app.compat;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzga;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;

/**
 * The client of the measurement service. d is the connected service (null while disconnected);
 * work handed to B runs at once when connected and is queued (at most 1000 items) otherwise, to
 * run when the service connects. A remote service below version 241200 does not take consent
 * settings directly (x() false).
 */
public final class b3_2 extends ComponentBase {
    public zzga d;
    public boolean usesRemoteService;
    public int remoteServiceVersion;
    public long lastServiceUse;
    private final ArrayList<Runnable> pending = new ArrayList<>();

    public b3_2(e1_2 owner) {
        super(owner);
    }

    private j0_2 logger() {
        j0_2 logger = this.a.f;
        e1_2.l(logger);
        return logger;
    }

    /** Notes that the service was just used. */
    public final void A() {
        n();
        this.lastServiceUse = this.a.U.elapsedRealtime();
    }

    public final void B(Runnable runnable) {
        n();
        if (this.d != null) {
            runnable.run();
        } else if (this.pending.size() >= 1000) {
            logger().f.a("Discarding data. Max runnable queue size reached");
        } else {
            this.pending.add(runnable);
        }
    }

    /** Stores the connected service and runs the queued work against it. */
    public final void onServiceConnected(zzga service) {
        n();
        this.d = service;
        A();
        ArrayList<Runnable> queued = new ArrayList<>(this.pending);
        this.pending.clear();
        for (Runnable runnable : queued) {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                logger().f.b(e, "Task exception while flushing queue");
            }
        }
    }

    /** This app's metadata for the service; c tells whether the caller asked for the health sample. */
    public final zzr D(boolean withHealthSample) {
        String packageName = this.a.a.getPackageName();
        String version = null;
        try {
            PackageInfo info = this.a.a.getPackageManager().getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logger().f.b(packageName, "Error retrieving package info. appId");
        }
        return new zzr(packageName, version, withHealthSample);
    }

    /** Whether a service is connected. */
    public final boolean w() {
        n();
        o();
        return this.d != null;
    }

    /** Whether the service takes consent settings itself (local, or remote from 241200). */
    public final boolean x() {
        n();
        o();
        return !this.usesRemoteService || this.remoteServiceVersion >= 241200;
    }

    /** The service went away: only the first call for a connection logs it. */
    public final void y(ComponentName name) {
        n();
        if (this.d != null) {
            this.d = null;
            logger().X.b(name, "Disconnected from device MeasurementService");
        }
    }

    /** Sends through the connected service; false (logged) when there is none or it fails. */
    final boolean send(String failure, ServiceCall call) {
        zzga service = this.d;
        if (service == null) {
            logger().f.a(failure);
            return false;
        }
        try {
            call.run(service);
            A();
            return true;
        } catch (RemoteException e) {
            logger().f.b(e, failure);
            return false;
        }
    }

    interface ServiceCall {
        void run(zzga service) throws RemoteException;
    }
}
