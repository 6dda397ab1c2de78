/*
 * Turns a Callable into a one-shot RunnableScheduledFuture. Its future comes from
 * CallbackToFutureAdapter with a LabelSet of kind 0, the type DispatchRunnable kind 0 takes to
 * cancel a pending task. run() takes the completer out of pendingResult and completes it with the
 * call's result or exception. Cancel, get and the done checks all go to that future.
 */
package app.concurrent;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.common.util.concurrent.ListenableFuture;

public final class ScheduledTask implements RunnableScheduledFuture {
    public final AtomicReference pendingResult;
    public final ListenableFuture future;
    public final Callable callable;
    /**
     * This is a System.currentTimeMillis time, not an uptime value, because getDelay compares it
     * with the wall clock.
     */
    public final long triggerTimeMillis;

    public ScheduledTask(Handler handler, long triggerTimeMillis, Callable callable) {
        this.pendingResult = new AtomicReference(null);
        this.triggerTimeMillis = triggerTimeMillis;
        this.callable = callable;
        this.future = CallbackToFutureAdapter.getFuture(new LabelSet(this, handler, callable, 0));
    }

    @Override public boolean cancel(boolean z) { return this.future.cancel(z); }
    /**
     * Sorts by remaining delay, shortest first; a task already past due has a negative delay and
     * sorts ahead of pending ones.
     */
    @Override public int compareTo(Object obj) { Delayed other = (Delayed) obj; TimeUnit u = TimeUnit.MILLISECONDS; return Long.compare(this.getDelay(u), other.getDelay(u)); }
    @Override public Object get() throws InterruptedException, ExecutionException { return this.future.get(); }
    @Override public Object get(long j, TimeUnit u) throws InterruptedException, ExecutionException, TimeoutException { return this.future.get(j, u); }
    /**
     * The delay is the trigger time minus wall-clock now. A trigger at 5,000 with now at 3,000
     * gives 2,000 ms, or 2 in SECONDS because convert truncates; once past due the delay turns
     * negative.
     */
    @Override public long getDelay(TimeUnit u) { return u.convert(this.triggerTimeMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS); }
    @Override public boolean isCancelled() { return this.future.isCancelled(); }
    @Override public boolean isDone() { return this.future.isDone(); }
    @Override public boolean isPeriodic() { return false; }

    @Override
    public void run() {
        // Only the first run claims the completer; later runs do nothing.
        Completer completer = (Completer) this.pendingResult.getAndSet(null);
        if (completer != null) {
            // An exception from the callable fails the future instead of escaping run().
            try { completer.set(this.callable.call()); }
            catch (Exception e) { completer.setException(e); }
        }
    }
}
