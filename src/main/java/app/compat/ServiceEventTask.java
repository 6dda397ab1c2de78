/*
 * Sends one measurement payload to the owner's connected service when run. Each kind reads the
 * owner's service at run time, not at construction; when it is null the task logs an error and
 * discards the data, otherwise it passes the payload, or null when flag is set, to sendToService
 * and then calls onServiceCall.
 */
package app.compat;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzga;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

/**
 * The kind fixes how the payload is cast. Kind 0 casts it to zzok (a user property), kind 1 to zzbh
 * (an event), and any other kind to zzaf (a conditional user property).
 */
public final class ServiceEventTask implements Runnable {
    public final int kind;
    public final zzr request;
    public final boolean flag;
    public final AbstractSafeParcelable payload;
    public final MeasurementUploader owner;

    /**
     * Accepts any kind: 0 and 1 pick the user property and event branches, and every other value
     * the conditional property branch. Unlike the four-argument constructor it does not null-check
     * owner, so a null owner fails only when run reads it.
     */
    public ServiceEventTask(MeasurementUploader owner, zzr request, boolean flag, AbstractSafeParcelable payload, int kind) {
        this.kind = kind;
        this.request = request;
        this.flag = flag;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MeasurementUploader owner = this.owner;
                zzga service = owner.service;
                if (service == null) {
                    AppLogger l = ((SdkCore) owner.sdk).logger;
                    SdkCore.checkComponent(l);
                    l.error.log("Discarding data. Failed to set user property");
                    return;
                }

                // The cast decides at compile time which sendToService overload runs. With flag
                // true the payload is never cast, so its type goes unchecked; with flag false a
                // payload of another type throws ClassCastException.
                owner.sendToService(service, this.flag ? null : (zzok) this.payload, this.request);
                // onServiceCall runs only after a send, never on the discard path.
                owner.onServiceCall();
                return;
            }
            case 1: {
                MeasurementUploader owner = this.owner;
                zzga service = owner.service;
                if (service == null) {
                    AppLogger l = ((SdkCore) owner.sdk).logger;
                    SdkCore.checkComponent(l);
                    l.error.log("Discarding data. Failed to send event to service");
                } else {
                    owner.sendToService(service, this.flag ? null : (zzbh) this.payload, this.request);
                    owner.onServiceCall();
                }

                return;
            }
            default: {
                MeasurementUploader owner = this.owner;
                zzga service = owner.service;
                if (service == null) {
                    AppLogger l = ((SdkCore) owner.sdk).logger;
                    SdkCore.checkComponent(l);
                    l.error.log("Discarding data. Failed to send conditional user property to service");
                    return;
                }

                owner.sendToService(service, this.flag ? null : (zzaf) this.payload, this.request);
                owner.onServiceCall();
                return;
            }
        }
    }

    public ServiceEventTask(MeasurementUploader owner, zzr request, boolean flag, zzaf payload) {
        // Fixed kind 2 routes run to the conditional user property branch.
        this.kind = 2;
        this.request = request;
        this.flag = flag;
        this.payload = payload;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }
}
