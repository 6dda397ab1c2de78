package q;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

/**
 * The camera manager wrapper. impl is what backs it: a CameraManager, or a Context whose camera
 * service is used. a(id) reads one camera's characteristics.
 */
public final class e {
    public final Object impl;

    public e(Object impl) {
        this.impl = impl;
    }

    public c_2 a(String cameraId) throws a_2 {
        CameraManager manager = impl instanceof CameraManager
                ? (CameraManager) impl
                : ((Context) impl).getSystemService(CameraManager.class);
        try {
            return new c_2(manager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException | IllegalArgumentException ex) {
            throw new a_2(ex);
        }
    }
}
