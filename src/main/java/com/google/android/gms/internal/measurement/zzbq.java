package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The Play Store's install referrer service (app.compat copy): zze asks for the referrer of the
 * package named in the request bundle ("package_name").
 */
public interface zzbq extends IInterface {
    Bundle zze(Bundle request) throws RemoteException;
}
