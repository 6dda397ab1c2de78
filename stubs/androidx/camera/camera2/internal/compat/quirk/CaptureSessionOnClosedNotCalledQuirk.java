// Stand-in for CameraX's CaptureSessionOnClosedNotCalledQuirk (CameraX is not served): marks a
// device whose capture sessions never report onClosed.
package androidx.camera.camera2.internal.compat.quirk;

public final class CaptureSessionOnClosedNotCalledQuirk {
}
