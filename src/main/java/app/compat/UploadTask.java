package app.compat;

import com.google.android.gms.measurement.internal.zzr;

/**
 * Work for the measurement service client uploader with the app metadata request; kind 1 hands
 * the metadata to the service so it uploads what it holds for the app.
 */
public final class UploadTask implements Runnable {
    public final MeasurementUploader uploader;
    public final zzr request;
    public final int kind;

    public UploadTask(MeasurementUploader uploader, zzr request, int kind) {
        this.uploader = uploader;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                this.uploader.send("Failed to request upload from service", service -> service.k(this.request));
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
