// Stand-in for the carried app-update module that the hubs name (dispatch.DelegateHolder kind 23,
// app.concurrent.DispatchRunnable's overload); the served app-update 2.1.0 has no f_2. It keeps the
// context and makes the update manager through the served public factory.
package com.google.android.play.core.appupdate;

import android.content.Context;

import updates.Provider;

public final class f_2 implements Provider {
    public final Context context;
    public final int kind;

    public f_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return AppUpdateManagerFactory.create(context);
    }
}
