// Stand-in for CameraX's ExtraCroppingQuirk (CameraX is not served): marks a device that crops
// its outputs beyond what was asked.
package androidx.camera.camera2.internal.compat.quirk;

public final class ExtraCroppingQuirk {
}
