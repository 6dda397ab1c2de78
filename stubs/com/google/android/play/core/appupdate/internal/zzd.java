// Stand-in for Play Core app-update (not served here): the proxy that wraps a remote app-update
// service binder (app.billing.util.BindTask builds it when the binder is not local).
package com.google.android.play.core.appupdate.internal;

import android.os.IBinder;

public class zzd implements zzf {
    private final IBinder remote;

    public zzd(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
