package app.compat;

import com.google.android.gms.measurement.internal.zzr;

/**
 * Work for the measurement service client c with the app metadata b; kind 1 re-sends the metadata
 * so the service picks up the stored settings.
 */
public final class w2 implements Runnable {
    public final b3_2 c;
    public final zzr b;
    public final int kind;

    public w2(b3_2 client, zzr app, int kind) {
        this.c = client;
        this.b = app;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                this.c.send("Failed to send app info to service", service -> service.k(this.b));
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
