package app.compat;

/**
 * Work for the measurement service client uploader; kind 0 asks the connected service to upload
 * what it holds for this app (nothing happens while disconnected: the next connection runs it).
 */
public final class UploaderTask implements Runnable {
    public final MeasurementUploader uploader;
    public final int kind;

    public UploaderTask(MeasurementUploader uploader, int kind) {
        this.uploader = uploader;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                this.uploader.checkThread();
                this.uploader.enqueue(new UploadTask(this.uploader, this.uploader.buildRequest(false), 1));
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
