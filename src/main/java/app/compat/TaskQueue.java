package app.compat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement worker: posted work runs in order on one thread; checkThread() throws on any
 * other thread.
 */
public final class TaskQueue extends MeasurementContext {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        this.worker = thread;
        return thread;
    });

    public TaskQueue(SdkCore sdk) {
        super(sdk);
    }

    public void post(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public void checkThread() {
        if (Thread.currentThread() != this.worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
