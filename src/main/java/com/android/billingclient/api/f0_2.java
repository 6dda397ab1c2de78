package com.android.billingclient.api;

import app.strings.DispatchTask;
import app.strings4.DelayedTask;
import app.strings4.StringDecoder;

/**
 * The measurement service's upload timer (app.strings4.StringDecoder.billingClient): when it
 * fires, the service's pending uploads are handled on its worker thread (DispatchTask kind 22).
 */
public final class f0_2 extends DelayedTask {
    public final StringDecoder d;

    public f0_2(StringDecoder service) {
        super(service.appContext);
        this.d = service;
    }

    @Override
    public final void runTask() {
        d.getTaskExecutor().postToMain(new DispatchTask(this, false));
    }
}
