package session;

import com.google.common.util.concurrent.ListenableFuture;

/** A capture session: close() stops it, release() frees it and completes when that is done. */
public interface SessionController {
    void close();

    ListenableFuture<?> release();
}
