package cameracompat;

import cameracore.CameraDeviceCompat;

/** The plain device wrapper: the device is used as it is. */
public class CameraDeviceCompatImpl extends CameraDeviceCompat {
}
