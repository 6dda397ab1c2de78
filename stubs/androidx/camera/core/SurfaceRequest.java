// Stand-in for CameraX's SurfaceRequest (CameraX is not served): the camera asks the preview's owner
// for a surface of the given resolution.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class SurfaceRequest {
    private final Size resolution;
    private Surface surface;
    private Consumer<Result> resultListener;
    private Executor resultExecutor;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    /** The dynamic range the camera asks for: the stand-in camera delivers standard range. */
    public DynamicRange getDynamicRange() {
        return DynamicRange.SDR;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = resultListener;
    }

    /** The surface the owner provided, or null. */
    public Surface getProvidedSurface() {
        return surface;
    }

    /** Tells the owner the camera is done with the surface. */
    public void releaseSurface() {
        if (surface != null && resultListener != null) {
            Result result = new Result(Result.RESULT_SURFACE_USED_SUCCESSFULLY, surface);
            Consumer<Result> listener = resultListener;
            resultExecutor.execute(() -> listener.accept(result));
        }
        surface = null;
        resultListener = null;
    }

    public static final class Result {
        public static final int RESULT_SURFACE_USED_SUCCESSFULLY = 0;

        private final int resultCode;
        private final Surface surface;

        Result(int resultCode, Surface surface) {
            this.resultCode = resultCode;
            this.surface = surface;
        }

        public int getResultCode() {
            return resultCode;
        }

        public Surface getSurface() {
            return surface;
        }
    }
}
