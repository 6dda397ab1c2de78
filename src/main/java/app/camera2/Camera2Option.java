package app.camera2;

import android.hardware.camera2.CaptureRequest;

/**
 * Camera2 capture-request options: captureRequestOption names the option that sets one
 * CaptureRequest key, and an instance carries a set of such options for a capture config.
 */
public class Camera2Option extends ConfigSource {
    /** The prefix of the option ids that set a CaptureRequest key. */
    public static final String CAPTURE_REQUEST_PREFIX = "camera2.captureRequest.option.";

    /** The second constructor argument, kept as given (the callers pass 10). */
    public final int kind;

    public Camera2Option(ConfigSource config, int kind) {
        super(config.options());
        this.kind = kind;
    }

    public static String captureRequestOption(CaptureRequest.Key<?> key) {
        return CAPTURE_REQUEST_PREFIX + key.getName();
    }
}
