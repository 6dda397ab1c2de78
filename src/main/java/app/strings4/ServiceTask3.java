package app.strings4;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzp;

/**
 * Hands the app's default event parameters to the bound service (BundleEventTask kind 0,
 * BundleEventTask2 kind 0, queued by StringTables.enqueue); kind is the caller's tag (0, 1) and
 * changes nothing. A missing service or a failed call is logged; a sent one keeps the service
 * bound for another while.
 */
public final class ServiceTask3 implements Runnable {
    public final StringTables host;
    public final zzp metadata;
    public final Bundle params;
    public final int kind;

    public ServiceTask3(StringTables host, zzp metadata, Bundle params, int kind) {
        this.host = host;
        this.metadata = metadata;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final void run() {
        zzgb client = host.service;
        if (client == null) {
            host.getEventLogger().errorLogger.logMessage("Failed to send default event parameters to service");
            return;
        }
        try {
            client.setDefaultEventParameters(params, metadata);
            host.startUploadTimer();
        } catch (RemoteException e) {
            host.getEventLogger().errorLogger.logWithValue("Failed to send default event parameters to service", e);
        }
    }
}
