package app.util;

/** A camera could not be reached (f0_2.j declares it; the default answer is no camera ids). */
public class CameraAccessFailure extends Exception {
    public CameraAccessFailure(String message) {
        super(message);
    }
}
