package com.google.android.gms.measurement.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The measurement service as the app.strings4 client calls it. a0 reports the current screen
 * (id, name, class, package); c0 asks for the app instance id; N for the consent bundle; Y and B
 * for the user properties of an app (by metadata, or by app id with an origin); the others hand
 * the app metadata over for the service's own work.
 */
public interface zzgb extends IInterface {
    void a0(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

    String c0(zzp app) throws RemoteException;

    zzak N(zzp app) throws RemoteException;

    List Y(String appId, String name, boolean includeRaw, zzp app) throws RemoteException;

    List B(String origin, String appId, String name, boolean includeRaw) throws RemoteException;

    void D(zzp app) throws RemoteException;

    void F(zzp app) throws RemoteException;

    void K(zzp app) throws RemoteException;

    void S(zzp app) throws RemoteException;

    void h0(zzp app) throws RemoteException;

    void k(zzp app) throws RemoteException;

    void n(zzp app) throws RemoteException;

    // Sending data to the service (app.strings4.StringTables.uploadBatches): an event, a user
    // property and a conditional user property, each for the app described by app.
    void logEvent(zzbh event, zzp app) throws RemoteException;

    void setUserProperty(zzok property, zzp app) throws RemoteException;

    void setConditionalUserProperty(zzaf property, zzp app) throws RemoteException;

    // The app's default event parameters (app.strings4.ServiceTask3).
    void setDefaultEventParameters(android.os.Bundle params, zzp app) throws RemoteException;

    // The app's conditional user properties of an origin and name (app.strings4.ConditionalPropertiesTask).
    List getConditionalUserProperties(String origin, String name, zzp app) throws RemoteException;
}
