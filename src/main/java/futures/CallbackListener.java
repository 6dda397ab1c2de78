package futures;

import app.concurrent2.FutureUtils;
import callbacks.CompletionCallback;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Listener of a finished future (kind 0): hands its value, or the cause of its failure, to the callback. */
public final class CallbackListener implements Runnable {
    private final int kind;
    private final Future<?> future;
    private final CompletionCallback callback;

    public CallbackListener(int kind, Future<?> future, CompletionCallback callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = FutureUtils.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
