package app.strings4;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzp;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the measurement service for the app's conditional user properties of an origin and name
 * (app.analytics.MeasurementServiceImpl.getConditionalUserProperties, which waits on ref): queued
 * on the service client like the user-property query (MeasurementTask2 mode 1). ref gets the list,
 * or an empty one when no service is bound or the call fails; its waiter is woken on every path.
 */
public final class ConditionalPropertiesTask implements Runnable {
    public final StringTable owner;
    public final AtomicReference ref;
    public final String origin;
    public final String name;

    public ConditionalPropertiesTask(StringTable owner, AtomicReference ref, String origin, String name) {
        this.owner = owner;
        this.ref = ref;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final void run() {
        final StringTables tables = com.google.android.recaptcha.internal.a_2.n((AppMeasurementImpl) owner.host);
        final zzp app = tables.buildParams(false);
        tables.enqueue(() -> {
            synchronized (ref) {
                try {
                    zzgb client = tables.service;
                    if (client == null) {
                        tables.getEventLogger().errorLogger.logWithValues("Failed to get conditional properties; not connected to service", origin, name);
                        ref.set(Collections.emptyList());
                        return;
                    }
                    ref.set(client.getConditionalUserProperties(origin, name, app));
                    tables.startUploadTimer();
                } catch (RemoteException e) {
                    tables.getEventLogger().errorLogger.logWithValues("Failed to get conditional properties; remote exception", origin, e);
                    ref.set(Collections.emptyList());
                } finally {
                    ref.notify();
                }
            }
        });
    }
}
