package app.compat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement worker: posted work runs in order on one thread. n() throws unless the caller
 * runs on that thread.
 */
public final class b1_2 extends ComponentBase {
    public volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        this.worker = thread;
        return thread;
    });

    public b1_2(e1_2 owner) {
        super(owner);
    }

    public void post(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public void n() {
        if (Thread.currentThread() != this.worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
