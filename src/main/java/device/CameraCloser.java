package device;

import android.hardware.camera2.CameraDevice;

/**
 * Closes an opened camera device.
 */
public final class CameraCloser {
    private CameraCloser() {
    }

    public static void close(CameraDevice device) {
        device.close();
    }
}
