package requests;

import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.function.Consumer;

import app.billing.log.PendingRequest;

/**
 * The carried messenger IPC client's request registry: the requests sent and awaiting their reply
 * ({@code pending}, by request code) and the ones still waiting to be sent. When a request leaves
 * (answered or timed out: tasks.TaskRunnable kind 26, app.concurrent2.TaskRunnable kind 22),
 * {@link #processNext()} sends the next waiting request, or reports the registry idle when nothing
 * is left.
 */
public final class RequestRegistry {
    public final SparseArray<PendingRequest> pending = new SparseArray<>();
    public final ArrayDeque<PendingRequest> waiting = new ArrayDeque<>();
    private final Consumer<PendingRequest> sender;
    private final Runnable onIdle;

    public RequestRegistry(Consumer<PendingRequest> sender, Runnable onIdle) {
        this.sender = sender;
        this.onIdle = onIdle;
    }

    /** Queues a request; it is sent at once when no other request is in flight. */
    public synchronized void enqueue(PendingRequest request) {
        this.waiting.add(request);
        if (this.pending.size() == 0) {
            processNext();
        }
    }

    public synchronized void processNext() {
        PendingRequest next = this.waiting.poll();
        if (next != null) {
            this.pending.put(next.code, next);
            this.sender.accept(next);
        } else if (this.pending.size() == 0 && this.onIdle != null) {
            this.onIdle.run();
        }
    }
}
