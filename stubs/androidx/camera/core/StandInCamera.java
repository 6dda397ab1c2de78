// Part of the CameraX stand-in (CameraX is not served): the one camera the stand-in provider offers.
// It produces no frames itself; frames come from ProcessCameraProvider.supplyFrame.
package androidx.camera.core;

import android.util.Size;

public final class StandInCamera implements Camera, CameraInfo {
    public final int lensFacing;
    public final Size previewResolution;
    public final int sensorRotationDegrees;

    public StandInCamera(int lensFacing, Size previewResolution, int sensorRotationDegrees) {
        this.lensFacing = lensFacing;
        this.previewResolution = previewResolution;
        this.sensorRotationDegrees = sensorRotationDegrees;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public int getSensorRotationDegrees() {
        return sensorRotationDegrees;
    }
}
