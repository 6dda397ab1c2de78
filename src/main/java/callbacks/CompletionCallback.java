package callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Result callback told apart by kind. Kind 18 (CameraX init) completes the completer with null or fails it with the error. */
public final class CompletionCallback {
    private final int kind;
    private final CallbackToFutureAdapter.Completer<Object> completer;
    private final Object source;

    public CompletionCallback(int kind, CallbackToFutureAdapter.Completer<Object> completer, Object source) {
        this.kind = kind;
        this.completer = completer;
        this.source = source;
    }

    public void onSuccess(Object result) {
        completer.set(null);
    }

    public void onFailure(Throwable error) {
        completer.setException(error);
    }
}
