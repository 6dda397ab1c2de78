/*
 * Hands a result received from the service to a thread waiting on the shared AtomicReference,
 * logging a count from it on the way.
 */
package app.compat;

import com.google.android.gms.measurement.internal.zzgf;
import com.google.android.gms.measurement.internal.zzop;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchCallback extends zzgf {
    public final AtomicReference resultHolder;
    public final MeasurementUploader owner;

    public UploadBatchCallback(MeasurementUploader owner, AtomicReference resultHolder) {
        this.resultHolder = resultHolder;
        this.owner = owner;
    }

    @Override
    public final void i0(zzop zzop) {
        AtomicReference t = this.resultHolder;
        // Setting and notifyAll happen under the reference's own monitor, so a waiter must
        // synchronize on the same object to see the value and receive the wake-up.
        synchronized (t) {
            AppLogger l = ((SdkCore) this.owner.sdk).logger;
            SdkCore.checkComponent(l);
            l.verbose.logValue(zzop.a.size(), "[sgtm] Got upload batches from service. count");
            t.set(zzop);
            t.notifyAll();
        }
    }
}
