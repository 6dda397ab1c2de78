package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Turns the install referrer service's binder into a zzbz: the service object itself when it lives
 * in this process, else a proxy. The remote wire protocol is not carried here, so the proxy's call
 * fails with RemoteException (its callers log that and go on without a referrer).
 */
public final class zzby implements zzbz {
    private final IBinder remote;

    private zzby(IBinder remote) {
        this.remote = remote;
    }

    /** The service for the binder, or null for a null binder. */
    public static zzbz zza(IBinder binder) {
        if (binder == null) {
            return null;
        }
        try {
            IInterface local = binder.queryLocalInterface(binder.getInterfaceDescriptor());
            if (local instanceof zzbz) {
                return (zzbz) local;
            }
        } catch (RemoteException e) {
            // The descriptor of a dead binder can't be read: fall through to the proxy, whose
            // call then fails the same way.
        }
        return new zzby(binder);
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final Bundle zza(Bundle request) throws RemoteException {
        throw new RemoteException("Remote install referrer call not supported");
    }
}
