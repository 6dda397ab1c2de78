// Stand-in for CameraX's SmallDisplaySizeQuirk (CameraX is not served): marks a device whose
// reported display size is too small.
package androidx.camera.camera2.internal.compat.quirk;

public final class SmallDisplaySizeQuirk {
}
