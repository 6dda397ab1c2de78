// Stand-in for guava's ListenableFuture (the listenablefuture artifact is not served): a Future that
// runs listeners on an executor once it completes.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
