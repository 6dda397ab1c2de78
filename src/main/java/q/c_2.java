package q;

import android.hardware.camera2.CameraCharacteristics;

/** The characteristics of one camera; a(key) reads one value (null when absent). */
public final class c_2 {
    public final CameraCharacteristics characteristics;

    public c_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object a(CameraCharacteristics.Key<?> key) {
        return characteristics.get(key);
    }
}
