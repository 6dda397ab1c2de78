package com.google.android.gms.measurement.internal;

import app.strings4.StringDecoder;

/**
 * The measurement service as it runs in this process: work goes to the backend a once it is
 * ready; o0 hands it an event for the app described by app (by its app id).
 */
public final class zzia {
    public final StringDecoder a;

    public zzia(StringDecoder backend) {
        this.a = backend;
    }

    public final void o0(zzbh event, zzp app) {
        this.a.ensureReady();
        this.a.logEvent(event, app.a);
    }
}
