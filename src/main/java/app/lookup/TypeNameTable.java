package app.lookup;

import y.Quirk;

/**
 * A device quirk of the camera copy, looked up by its class (camera.CameraConfig,
 * camera.CapabilityFlags); present only when the device's quirk list names it.
 */
public final class TypeNameTable implements Quirk {
}
