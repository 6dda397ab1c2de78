// Stand-in for CameraX's ExtraSupportedSurfaceCombinationsQuirk (CameraX is not served): marks a
// device that supports more surface combinations than its level says.
package androidx.camera.camera2.internal.compat.quirk;

public final class ExtraSupportedSurfaceCombinationsQuirk {
}
