package th;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import app.concurrent2.TaskRunnable;

/**
 * A dispatcher that runs at most parallelism tasks of the underlying dispatcher c at a time. Queued
 * tasks are drained by workers (TaskRunnable's default case), which take the next task from m()
 * until the queue is empty.
 */
public final class i_2 extends CoroutineDispatcher {
    public final CoroutineDispatcher c;
    public final int parallelism;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int runningWorkers;

    public i_2(CoroutineDispatcher c, int parallelism) {
        this.c = c;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (queue) {
            queue.addLast(block);
            if (runningWorkers >= parallelism) {
                return;
            }
            runningWorkers++;
        }
        Runnable first = m();
        if (first != null) {
            c.dispatch(this, new TaskRunnable(-1, first, this));
        }
    }

    /** The next queued task, or null; a worker that gets null stops (its slot is freed). */
    public Runnable m() {
        synchronized (queue) {
            Runnable next = queue.pollFirst();
            if (next == null) {
                runningWorkers--;
            }
            return next;
        }
    }
}
