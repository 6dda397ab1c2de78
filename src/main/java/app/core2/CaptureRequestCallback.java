package app.core2;

/**
 * A capture session of a camera (CameraController) that is being released: the camera keeps it in
 * activeCallbacks until its release completes, and closes its device only after that.
 */
public interface CaptureRequestCallback {
}
