package app.lookup;

import y.Quirk;

/** A camera device quirk; camera.request.CameraRequestChecker's type 3 enables its checks only when it applies. */
public final class AeModeQuirk implements Quirk {
}
