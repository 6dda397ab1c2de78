package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * A caller's listener for measurement events: origin, name, parameters and time.
 */
public interface zzdq extends IInterface {
    void zza(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
