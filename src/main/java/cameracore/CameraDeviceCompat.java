package cameracore;

import android.hardware.camera2.CameraDevice;

/** The camera copy's wrapper around an opened camera device (ObjectWrapper2 kind 25 stores one). */
public abstract class CameraDeviceCompat {
    /** The wrapped device. */
    public CameraDevice device;
}
