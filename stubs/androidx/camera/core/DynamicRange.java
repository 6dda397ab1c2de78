// Stand-in for CameraX's DynamicRange (CameraX is not served): standard or high dynamic range.
package androidx.camera.core;

public final class DynamicRange {
    public static final DynamicRange SDR = new DynamicRange(false);
    public static final DynamicRange HDR = new DynamicRange(true);

    private final boolean hdr;

    private DynamicRange(boolean hdr) {
        this.hdr = hdr;
    }

    public boolean isHdr() {
        return hdr;
    }
}
