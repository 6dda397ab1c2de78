package app.dispatch4;

/**
 * The type of a camera output whose surfaces a capture session puts first
 * (camera.request.CaptureOrderComparator); app.camera.Camera2Config sets it as a config's target
 * class. Only the class is named.
 */
public final class LegacyDeviceTarget {
    private LegacyDeviceTarget() {
    }
}
