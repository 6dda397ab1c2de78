// Stand-in for CameraX's ProcessCameraProvider (CameraX is not served). There is no camera device: the
// provider offers one back camera (1280x720 preview, sensor at 90 degrees), binds use cases to a
// lifecycle owner, and hands frames that a caller supplies (supplyFrame) to the bound analyzers while
// the owner is at least STARTED, as a real camera runs only then.
package androidx.camera.lifecycle;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.StandInCamera;
import androidx.camera.core.UseCase;
import androidx.camera.core.YuvFrame;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final List<UseCase> bound = new ArrayList<>();
    private LifecycleOwner owner;
    private StandInCamera camera;

    private ProcessCameraProvider() {
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        ProcessCameraProvider provider = instance;
        return new ListenableFuture<ProcessCameraProvider>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public ProcessCameraProvider get() throws ExecutionException {
                return provider;
            }

            @Override
            public ProcessCameraProvider get(long timeout, TimeUnit unit) throws ExecutionException {
                return provider;
            }
        };
    }

    public synchronized Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case group with destroyed lifecycle.");
        }
        if (cameraSelector.getLensFacing() != CameraSelector.LENS_FACING_BACK) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        if (owner != null && owner != lifecycleOwner && !bound.isEmpty()) {
            throw new IllegalStateException("Use cases are bound to another lifecycle owner");
        }
        owner = lifecycleOwner;
        if (camera == null) {
            camera = new StandInCamera(CameraSelector.LENS_FACING_BACK, new Size(1280, 720), 90);
        }
        for (UseCase useCase : useCases) {
            if (useCase != null && !bound.contains(useCase)) {
                bound.add(useCase);
                useCase.onBind(camera);
            }
        }
        return camera;
    }

    public synchronized boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    public synchronized void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (bound.remove(useCase)) {
                useCase.onBind(null);
            }
        }
    }

    public synchronized void unbindAll() {
        for (UseCase useCase : new ArrayList<>(bound)) {
            useCase.onBind(null);
        }
        bound.clear();
        owner = null;
    }

    /**
     * Hands a frame to every bound analysis use case, as the camera would. Returns the number of
     * analyzers it reached; a frame that reaches none is closed.
     */
    public int supplyFrame(YuvFrame frame) {
        List<ImageAnalysis> analyses = new ArrayList<>();
        synchronized (this) {
            boolean running = owner != null && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
            if (running) {
                for (UseCase useCase : bound) {
                    if (useCase instanceof ImageAnalysis) {
                        analyses.add((ImageAnalysis) useCase);
                    }
                }
            }
        }
        if (analyses.isEmpty()) {
            frame.close();
            return 0;
        }
        int reached = 0;
        for (ImageAnalysis analysis : analyses) {
            if (analysis.deliver(frame)) {
                reached++;
            }
        }
        return reached;
    }
}
