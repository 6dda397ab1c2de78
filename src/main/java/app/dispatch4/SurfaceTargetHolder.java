package app.dispatch4;

/**
 * The type of a camera output whose surfaces a capture session puts last, with MediaCodec's
 * (camera.request.CaptureOrderComparator). Only the class is named.
 */
public final class SurfaceTargetHolder {
    private SurfaceTargetHolder() {
    }
}
