package tasks;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The pending result of an asynchronous camera step: a future that the step's completer resolves.
 */
public final class Task {
    public final ListenableFuture<Object> future;

    public Task(ListenableFuture<Object> future) {
        this.future = future;
    }
}
