// Stand-in for CameraX's Camera (CameraX is not served): the camera a use case group is bound to.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();
}
