package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A surface output of the processing pipeline: its close future's completer is kept here (by
 * {@code i0_2} kind 6) and completed when the output is closed.
 */
public final class SurfaceOutputHandle {
    public CallbackToFutureAdapter.Completer<Object> closeCompleter;
    public boolean closed;

    public void close() {
        if (!closed) {
            closed = true;
            if (closeCompleter != null) {
                closeCompleter.set(null);
            }
        }
    }
}
