package app.concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs its tasks one after another, in order, on the given executor. state: 1 idle, 2 queuing,
 * 3 queued, 4 running (the worker is DispatchRunnable kind 1, which drains the queue).
 */
public final class SerialQueue implements Executor {
    public final ArrayDeque queue = new ArrayDeque();
    public final Executor executor;
    public final DispatchRunnable worker = new DispatchRunnable(this, 1);
    public int state = 1;
    public long runCount;

    public SerialQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        long oldRunCount;
        synchronized (queue) {
            // A worker that is queued or running picks the task up.
            if (state == 4 || state == 3) {
                queue.add(task);
                return;
            }
            oldRunCount = runCount;
            queue.add(task);
            state = 2;
        }
        try {
            executor.execute(worker);
        } catch (RuntimeException | Error t) {
            synchronized (queue) {
                boolean removed = (state == 1 || state == 2) && queue.removeLastOccurrence(task);
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
            }
            return;
        }
        synchronized (queue) {
            if (runCount == oldRunCount && state == 2) {
                state = 3;
            }
        }
    }
}
