package app.camera2;

/** One output of a capture session: the surface it writes to. */
public final class CaptureRequestEntry {
    public final ConfigEntry surface;

    public CaptureRequestEntry(ConfigEntry surface) {
        this.surface = surface;
    }
}
