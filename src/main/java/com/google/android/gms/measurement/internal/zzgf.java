package com.google.android.gms.measurement.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The callback through which the measurement service answers a request for upload batches
 * (app.compat.UploadBatchCallback): i0 receives them. It is its own binder, handed to the service.
 */
public abstract class zzgf extends Binder implements IInterface {
    public abstract void i0(zzop batches) throws RemoteException;

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
