package capture;

import android.hardware.camera2.CameraDevice;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.core2.CameraSurfaceSource;
import app.lifecycle3.ObjectWrapper2;
import compat.CameraWrapper;
import io.sentry.t1_2;
import java.util.List;
import params.SessionCallback;
import tasks.Task;

/**
 * Opens capture sessions through one CameraSurfaceSource.
 */
public final class CameraSessionFactory {
    public final CameraSurfaceSource source;

    public CameraSessionFactory(CameraSurfaceSource source) {
        this.source = source;
    }

    /**
     * Takes the output surfaces and starts the session on the device; the task is resolved by the
     * completer that the configurator stores on the source.
     */
    public static Task openSession(CameraSessionFactory factory, CameraDevice device, SessionCallback callback, List outputs) {
        t1_2 configurator = new t1_2(factory.source, outputs, new ObjectWrapper2(new CameraWrapper(device), 0), callback);
        return new Task(CallbackToFutureAdapter.<Object>getFuture(configurator::configureSession));
    }
}
