// Stand-in for CameraX's AeFpsRangeLegacyQuirk (CameraX is not served): the auto-exposure frame
// rate range (a) that legacy devices must be given.
package androidx.camera.camera2.internal.compat.quirk;

import android.util.Range;

public final class AeFpsRangeLegacyQuirk {
    public final Range<Integer> a;

    public AeFpsRangeLegacyQuirk(Range<Integer> range) {
        this.a = range;
    }
}
