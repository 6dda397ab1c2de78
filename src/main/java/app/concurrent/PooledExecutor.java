/*
 * Routes tasks by kind. Kind 0 goes to its own fixed pool of two threads, kind 1 to the task queue
 * of the event store's core, and any other kind to the delegate Executor with each task wrapped as
 * RunnableWrapper kind 3.
 */
package app.concurrent;

import app.compat.SdkCore;
import app.compat.EventStore;
import app.compat.TaskQueue;
import wrappers.RunnableWrapper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PooledExecutor implements Executor {

    public static volatile PooledExecutor instance;
    public final int kind;
    public final Object delegate;

    /**
     * The no-argument form always builds kind 0, with a new two-thread pool.
     */
    public PooledExecutor() { this.kind = 0; this.delegate = Executors.newFixedThreadPool(2, new ThreadFactoryImpl(0)); }

    public PooledExecutor(Object target, int kind) { this.kind = kind; this.delegate = target; }

    @Override
    public void execute(Runnable r) {
        switch (this.kind) {
            case 0: ((ExecutorService) this.delegate).execute(r); break;
            // The queue passes requireComponent before every post.
            case 1: { TaskQueue tq = ((SdkCore)((EventStore)this.delegate).core).taskQueue; SdkCore.requireComponent(tq); tq.post(r); break; }
            default: ((Executor) this.delegate).execute(new RunnableWrapper(r, 3)); break; }
    }
}
