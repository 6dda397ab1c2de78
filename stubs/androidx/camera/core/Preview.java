// Stand-in for CameraX's Preview use case (CameraX is not served): when bound, it asks its surface
// provider for a surface of the camera's preview resolution.
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;
    private SurfaceRequest surfaceRequest;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        requestSurface();
    }

    public ResolutionInfo getResolutionInfo() {
        Camera camera = getCamera();
        if (!(camera instanceof StandInCamera)) {
            return null;
        }
        return new ResolutionInfo(((StandInCamera) camera).previewResolution);
    }

    @Override
    public void onBind(Camera camera) {
        if (camera == null && surfaceRequest != null) {
            surfaceRequest.releaseSurface();
            surfaceRequest = null;
        }
        super.onBind(camera);
        requestSurface();
    }

    private void requestSurface() {
        Camera camera = getCamera();
        if (surfaceProvider == null || !(camera instanceof StandInCamera) || surfaceRequest != null) {
            return;
        }
        Size resolution = ((StandInCamera) camera).previewResolution;
        surfaceRequest = new SurfaceRequest(resolution);
        surfaceProvider.onSurfaceRequested(surfaceRequest);
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
