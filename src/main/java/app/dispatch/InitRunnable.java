package app.dispatch;

import android.content.Context;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;

/**
 * CameraX init on its executor (dispatch.TaggedDispatcher kind 27, attempt {@code attempt}, started
 * at {@code startedAt} elapsed-realtime ms). CameraX is a stand-in here (stubs/androidx/camera): it
 * has no camera factory to set up, so the init completes at once.
 */
public final class InitRunnable implements Runnable {
    private final CameraXConfig cameraX;
    private final Context context;
    private final Executor executor;
    private final int attempt;
    private final CallbackToFutureAdapter.Completer<Object> completer;
    private final long startedAt;

    public InitRunnable(CameraXConfig cameraX, Context context, Executor executor, int attempt,
            CallbackToFutureAdapter.Completer<Object> completer, long startedAt) {
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.attempt = attempt;
        this.completer = completer;
        this.startedAt = startedAt;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
