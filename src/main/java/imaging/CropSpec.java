package imaging;

import android.graphics.Rect;
import android.util.Size;
import java.util.Objects;

/** A camera output's size, the crop rectangle inside it and its rotation in degrees; a value. */
public final class CropSpec {
    public final Size size;
    public final Rect cropRect;
    public final int rotationDegrees;

    public CropSpec(Size size, Rect cropRect, int rotationDegrees) {
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CropSpec)) return false;
        CropSpec that = (CropSpec) other;
        return Objects.equals(size, that.size) && Objects.equals(cropRect, that.cropRect)
                && rotationDegrees == that.rotationDegrees;
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, cropRect, rotationDegrees);
    }

    @Override
    public String toString() {
        return "CropSpec{size=" + size + ", cropRect=" + cropRect + ", rotationDegrees=" + rotationDegrees + "}";
    }
}
