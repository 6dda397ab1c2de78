// Stand-in for Play Core app-update (not served here): the module that makes the update manager.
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
        return new e(new k_2(context), context);
    }
}
