// Stand-in for CameraX's UseCase (CameraX is not served): something bound to a camera.
package androidx.camera.core;

public abstract class UseCase {
    Camera boundCamera;

    /** The camera this use case is bound to, or null. */
    public Camera getCamera() {
        return boundCamera;
    }

    /** Called by the camera provider when the use case is bound (camera set) or unbound (null). */
    public void onBind(Camera camera) {
        boundCamera = camera;
    }
}
