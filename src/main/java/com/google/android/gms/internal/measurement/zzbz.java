package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The Play Store's install referrer service (app.strings4 copy): zza asks for the referrer of the
 * package named in the request bundle.
 */
public interface zzbz extends IInterface {
    Bundle zza(Bundle request) throws RemoteException;
}
