/*
 * Runs one of four actions on the StringDecoder held in host.a for a single zzp request, chosen by
 * the operation code given at construction.
 */
package app.strings4;

import com.google.android.gms.measurement.internal.zzia;
import com.google.android.gms.measurement.internal.zzp;

public final class DispatchTask2 implements Runnable {
    public final int operation;
    public zzp request;
    public zzia host;

    /**
     * Leaves host and request null and operation 0. Both public fields must be assigned before
     * run, which otherwise dereferences a null host.
     */
    public DispatchTask2() {
        this.operation = 0;
    }

    public DispatchTask2(zzia host, zzp request, int operation) {
        this.operation = operation;
        this.request = request;
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // operation selects the action; every branch first calls ensureStarted on the host's
        // StringDecoder before handing it the request.
        switch (this.operation) {
            case 0:
                StringDecoder options = this.host.a;
                options.ensureStarted();
                options.onAppRequest(this.request);
                return;
            case 1:
                zzia hostService = this.host;
                StringDecoder options2 = hostService.a;
                options2.ensureStarted();
                StringDecoder options3 = hostService.a;
                // Only this action also checks the calling thread and readiness, and requires a
                // non-empty request.a. A null or empty value makes checkNotEmpty throw before
                // applyAppRequest runs.
                options3.zzl().checkThread();
                options3.ensureReady();
                zzp appRequest = this.request;
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appRequest.a);
                options3.applyAppRequest(appRequest);
                return;
            case 2:
                zzia hostService2 = this.host;
                hostService2.a.ensureStarted();
                hostService2.a.storeAppRequest(this.request);
                return;
            // Any code other than 0, 1 or 2, including negative values, ends here.
            default:
                zzia hostService3 = this.host;
                hostService3.a.ensureStarted();
                hostService3.a.updateAppRequest(this.request);
                return;
        }
    }
}
