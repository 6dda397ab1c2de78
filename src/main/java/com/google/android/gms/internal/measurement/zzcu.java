package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * A caller's receiver for one answer bundle (app.compat copy); a null bundle means no answer.
 */
public interface zzcu extends IInterface {
    void zzb(Bundle bundle) throws RemoteException;
}
