package com.google.android.gms.measurement.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The measurement service as the client copy of app.compat (b3_2) calls it: n reports the current
 * screen (id, name, class, package), k re-sends the app metadata, h0 sends the consent settings
 * with it.
 */
public interface zzga extends IInterface {
    void n(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

    void k(zzr app) throws RemoteException;

    void h0(zzr app) throws RemoteException;

    // Sending data (app.compat.MeasurementUploader.sendToService): a user property, an event or a
    // conditional user property, each for the app described by app.
    void setUserProperty(zzok property, zzr app) throws RemoteException;

    void logEvent(zzbh event, zzr app) throws RemoteException;

    void setConditionalUserProperty(zzaf property, zzr app) throws RemoteException;
}
