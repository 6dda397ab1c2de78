// Stand-in for Play Core app-update (not served here): the update manager (service and context).
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class e {
    public final k_2 a;
    public final Context c;

    public e(k_2 service, Context context) {
        this.a = service;
        this.c = context;
    }
}
