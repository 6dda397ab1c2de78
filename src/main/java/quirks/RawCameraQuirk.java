package quirks;

import y.Quirk;

/** A camera device quirk; camera.request.CameraRequestChecker's default type enables its checks only when it applies. */
public final class RawCameraQuirk implements Quirk {
}
