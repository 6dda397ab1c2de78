package app.dispatch4;

import android.graphics.Matrix;

import imaging.TagSet;

/** What is known of a re-wrapped analysis frame: its tags, timestamp, rotation and sensor-to-buffer transform. */
public final class ImageTransformInfo {
    public final TagSet tags;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;

    public ImageTransformInfo(TagSet tags, long timestamp, int rotationDegrees, Matrix sensorToBufferTransform) {
        this.tags = tags;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
    }
}
