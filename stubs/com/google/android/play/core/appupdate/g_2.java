// Stand-in for Play Core app-update (not served here): an update-info request (first form) and its
// posting on the connector (second form, kind 2). With no update service the request fails with -9.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

import errors.UpdateException;
import updates.ServiceConnector;

public final class g_2 implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object extra;
    public final g_2 request;
    public final int kind;

    public g_2(k_2 service, TaskCompletionSource source, String packageName, TaskCompletionSource result) {
        this.owner = service;
        this.source = source;
        this.extra = packageName;
        this.request = null;
        this.kind = 0;
    }

    public g_2(ServiceConnector connector, TaskCompletionSource source, TaskCompletionSource result, g_2 request, int kind) {
        this.owner = connector;
        this.source = source;
        this.extra = result;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
            return;
        }
        source.trySetException(new UpdateException(-9));
    }
}
