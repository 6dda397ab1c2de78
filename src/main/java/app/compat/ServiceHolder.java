package app.compat;

/**
 * The connection of a measurement service client (uploader) to its service.
 */
public final class ServiceHolder {
    public final MeasurementUploader uploader;

    public ServiceHolder(MeasurementUploader uploader) {
        this.uploader = uploader;
    }
}
