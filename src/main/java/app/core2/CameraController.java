package app.core2;

import common.StateError;
import java.util.ArrayList;
import java.util.List;
import sessionconfig.CameraSession;

/**
 * One camera of the camera copy: the sessions attached to it, its state code and the error that
 * goes with that state.
 */
public final class CameraController {
    public final SessionRegistry sessionRegistry = new SessionRegistry();
    public final Info cameraInfo;
    public volatile int state;
    public volatile StateError error;

    /** Capture sessions being released; the device may close only once none is left. */
    public final java.util.Set<CaptureRequestCallback> activeCallbacks = new java.util.LinkedHashSet<>();
    /** Non-zero while a device error is pending (the camera reopens after it). */
    public int pendingCount;
    /** The open camera device, or null. */
    public android.hardware.camera2.CameraDevice cameraDevice;

    /** Whether the device may be closed: no capture session is still being released. */
    public boolean canClose() {
        return activeCallbacks.isEmpty();
    }

    public CameraController(String cameraId) {
        this.cameraInfo = new Info(cameraId);
    }

    /** Sets the state and its error; notify is false when the caller reports the change itself. */
    public void updateState(int state, StateError error, boolean notify) {
        this.state = state;
        this.error = error;
    }

    /** The sessions attached to the camera. */
    public static final class SessionRegistry {
        private final List<CameraSession> sessions = new ArrayList<>();

        public List<CameraSession> getSessions() {
            return sessions;
        }
    }

    /** What is known of the camera. */
    public static final class Info {
        public final String cameraId;

        public Info(String cameraId) {
            this.cameraId = cameraId;
        }
    }
}
