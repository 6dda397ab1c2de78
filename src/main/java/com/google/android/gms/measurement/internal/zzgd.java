package com.google.android.gms.measurement.internal;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

/**
 * The measurement service behind a binder of another process (the Play services measurement
 * service). Its wire protocol is not carried here, so every call fails with RemoteException, which
 * the callers already handle (they log it and drop or requeue the call). The app's own in-process
 * service is reached without this class (queryLocalInterface gives its zzgb directly).
 */
public final class zzgd implements zzgb {
    private final IBinder remote;

    public zzgd(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    private RemoteException unavailable(String call) {
        return new RemoteException("Remote measurement service call not supported: " + call);
    }

    @Override
    public final void a0(long screenId, String screenName, String screenClass, String packageName) throws RemoteException {
        throw unavailable("a0");
    }

    @Override
    public final String c0(zzp app) throws RemoteException {
        throw unavailable("c0");
    }

    @Override
    public final zzak N(zzp app) throws RemoteException {
        throw unavailable("N");
    }

    @Override
    public final List Y(String appId, String name, boolean includeRaw, zzp app) throws RemoteException {
        throw unavailable("Y");
    }

    @Override
    public final List B(String origin, String appId, String name, boolean includeRaw) throws RemoteException {
        throw unavailable("B");
    }

    @Override
    public final void D(zzp app) throws RemoteException {
        throw unavailable("D");
    }

    @Override
    public final void F(zzp app) throws RemoteException {
        throw unavailable("F");
    }

    @Override
    public final void K(zzp app) throws RemoteException {
        throw unavailable("K");
    }

    @Override
    public final void S(zzp app) throws RemoteException {
        throw unavailable("S");
    }

    @Override
    public final void h0(zzp app) throws RemoteException {
        throw unavailable("h0");
    }

    @Override
    public final void k(zzp app) throws RemoteException {
        throw unavailable("k");
    }

    @Override
    public final void n(zzp app) throws RemoteException {
        throw unavailable("n");
    }

    @Override
    public final void logEvent(zzbh event, zzp app) throws RemoteException {
        throw unavailable("logEvent");
    }

    @Override
    public final void setUserProperty(zzok property, zzp app) throws RemoteException {
        throw unavailable("setUserProperty");
    }

    @Override
    public final void setConditionalUserProperty(zzaf property, zzp app) throws RemoteException {
        throw unavailable("setConditionalUserProperty");
    }

    @Override
    public final void setDefaultEventParameters(android.os.Bundle params, zzp app) throws RemoteException {
        throw unavailable("setDefaultEventParameters");
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name, zzp app) throws RemoteException {
        throw unavailable("getConditionalUserProperties");
    }
}
