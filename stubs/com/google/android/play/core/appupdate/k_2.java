// Stand-in for Play Core app-update (not served here): the update service client. The store's
// update service can't be had here, so there is no connector and every request fails with -9
// (update API not available), as the library answers on a device without the store.
package com.google.android.play.core.appupdate;

import android.content.Context;

import updates.Logger;
import updates.ServiceConnector;

public final class k_2 {
    public static final Logger e_2 = new Logger("AppUpdateService");
    public final ServiceConnector a;
    public final Context context;

    public k_2(Context context) {
        this.context = context;
        this.a = null;
    }
}
