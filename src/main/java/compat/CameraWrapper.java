package compat;

import android.hardware.camera2.CameraDevice;

import devices.DeviceHolder;

/**
 * The camera device as the session code holds it.
 */
public final class CameraWrapper extends DeviceHolder {
    public CameraWrapper(CameraDevice device) {
        super(device);
    }
}
