package common;

import sessionconfig.CameraSession;

/** Told when a session's surface failed and the session needs to be set up again. */
public interface SurfaceHandle {
    void onError(CameraSession session);
}
