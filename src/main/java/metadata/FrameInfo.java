package metadata;

import app.compat.ServiceDetails;

/** The info a re-wrapped camera image carries in place of its source's. */
public final class FrameInfo {
    public final ServiceDetails imageInfo;

    public FrameInfo(ServiceDetails imageInfo) {
        this.imageInfo = imageInfo;
    }
}
