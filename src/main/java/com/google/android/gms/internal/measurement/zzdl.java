package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * A caller's receiver for one answer bundle (app.strings4 copy); a null bundle means no answer.
 */
public interface zzdl extends IInterface {
    void zzb(Bundle bundle) throws RemoteException;
}
