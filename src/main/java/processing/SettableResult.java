package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A result that is set later: the completer of its future is kept here (by
 * {@code i0_2} kind 5) and completed through {@link #set}/{@link #setException}.
 */
public final class SettableResult {
    public CallbackToFutureAdapter.Completer<Object> completer;

    public boolean set(Object value) {
        return completer != null && completer.set(value);
    }

    public boolean setException(Throwable error) {
        return completer != null && completer.setException(error);
    }
}
