package app.dispatch;

/** What the camera supports for its output: whether it can deliver YUV frames. */
public class CameraConfig {
    public boolean supportsYuv;
}
