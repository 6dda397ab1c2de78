package app.runner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Runs the tasks handed to it one at a time, in the order given, on the wrapped executor. One
 * queue worker (DispatchTask type 0) drains the queue; workerState is 1 idle, 2 queuing, 3 queued
 * and 4 running.
 */
public final class ActivityFlowProducer implements Executor {
    public static final Logger logger = Logger.getLogger(ActivityFlowProducer.class.getName());

    public final Executor executor;
    public final ArrayDeque queue = new ArrayDeque();
    public int workerState = 1;
    public long workerRunCount;
    public final DispatchTask worker = new DispatchTask(this);

    public ActivityFlowProducer(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            // A worker that is queued or running takes the task from the queue itself.
            if (workerState != 1) {
                return;
            }
            workerState = 2;
        }
        try {
            executor.execute(worker);
        } catch (RuntimeException | Error e) {
            synchronized (queue) {
                queue.removeLastOccurrence(task);
                workerState = 1;
            }
            throw e;
        }
        synchronized (queue) {
            if (workerState == 2) {
                workerState = 3;
            }
        }
    }
}
