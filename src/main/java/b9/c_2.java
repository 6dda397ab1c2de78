package b9;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.concurrent2.ResultCallback;

/**
 * Callback object whose job depends on kind; b is its captured value. Kind 10 hands a future's
 * outcome on to a completer (b): the value is set, a failure is set as the exception.
 */
public final class c_2 implements ResultCallback {
    public final Object b;
    public final int kind;

    public c_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ((CallbackToFutureAdapter.Completer) b).set(result);
    }

    @Override
    public void onFailure(Throwable t) {
        ((CallbackToFutureAdapter.Completer) b).setException(t);
    }
}
