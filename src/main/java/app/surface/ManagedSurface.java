package app.surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A surface shared by users that count themselves in and out. It terminates once it is closed and
 * no user holds it any more; terminationFuture completes then. activeCount counts surfaces not yet
 * terminated, totalCount all surfaces made.
 */
public class ManagedSurface {
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    public static final AtomicInteger totalCount = new AtomicInteger(0);

    public final Object lock = new Object();
    public boolean closed;
    public int useCount;
    public final ListenableFuture<Void> terminationFuture;
    private CallbackToFutureAdapter.Completer<Void> terminationCompleter;
    /**
     * The type of the output the surface belongs to (a use case's class, or MediaCodec); a capture
     * session orders its outputs by it (camera.request.CaptureOrderComparator). Null when not set.
     */
    public Class<?> containerClass;

    public ManagedSurface() {
        terminationFuture = CallbackToFutureAdapter.getFuture(completer -> {
            synchronized (lock) {
                terminationCompleter = completer;
            }
            return "ManagedSurface-termination(" + ManagedSurface.this + ")";
        });
        activeCount.incrementAndGet();
        terminationFuture.addListener(activeCount::decrementAndGet, Runnable::run);
        totalCount.incrementAndGet();
    }

    /** One more user holds the surface; fails once it is closed. */
    public void incrementUseCount() {
        synchronized (lock) {
            if (closed && useCount == 0) {
                throw new IllegalStateException("Surface " + this + " is closed");
            }
            useCount++;
        }
    }

    /** A user lets go; the last one out of a closed surface terminates it. */
    public void decrementUseCount() {
        CallbackToFutureAdapter.Completer<Void> done = null;
        synchronized (lock) {
            if (useCount == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            useCount--;
            if (useCount == 0 && closed) {
                done = terminationCompleter;
                terminationCompleter = null;
            }
        }
        if (done != null) {
            done.set(null);
        }
    }

    /** Closes the surface; it terminates now if no user holds it. */
    public void close() {
        CallbackToFutureAdapter.Completer<Void> done = null;
        synchronized (lock) {
            if (!closed) {
                closed = true;
                if (useCount == 0) {
                    done = terminationCompleter;
                    terminationCompleter = null;
                }
            }
        }
        if (done != null) {
            done.set(null);
        }
    }
}
