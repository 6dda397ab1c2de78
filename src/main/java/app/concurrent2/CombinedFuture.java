/*
 * Merges a list of ListenableFutures into one future whose value is a List of per-input results.
 * The result is backed by a delegate built with CallbackToFutureAdapter. The constructor builds
 * the delegate and hooks a listener on it. It then either completes the delegate at once with an
 * empty list, or gives each input a listener that carries the input's index and runs on the
 * supplied executor. remaining starts at the input count and results holds one slot per input;
 * both are reachable from those listeners through this. Status, listener and timed-get calls
 * forward to the delegate, while cancel and the untimed get also reach into the inputs.
 */
package app.concurrent2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import app.concurrent.DispatchRunnable;

public final class CombinedFuture implements ListenableFuture {

    /**
     * Public and non-final, so cancel and get check it for null before walking it.
     */
    public ArrayList futures;
    public final ListenableFuture delegate;
    public CallbackToFutureAdapter.Completer listener;

    /**
     * Read only by get(): when true, the first failed input ends the wait over the inputs that
     * follow it.
     */
    public final boolean allMustSucceed;
    public ArrayList results;
    public final AtomicInteger remaining;


    public CombinedFuture(ArrayList futures, boolean allMustSucceed, Executor lock) {
        this.futures = futures;
        this.results = new ArrayList(futures.size());
        this.allMustSucceed = allMustSucceed;
        this.remaining = new AtomicInteger(futures.size());
        // getFuture calls the resolver before it returns, so whatever the resolver stores on this
        // is in place for the next lines; the empty case below needs listener to be set by then.
        this.delegate = CallbackToFutureAdapter.getFuture(new l4.i_2(this, 11));

        delegate.addListener(new DispatchRunnable(this, 12), a.a_2.k());

        // With no inputs there are no per-input listeners, so the delegate is completed right here
        // with a copy of the still-empty results list.
        if (this.futures.isEmpty()) {
            listener.set(new ArrayList(results));
        } else {
            // ArrayList(capacity) starts with size 0. Filling it with nulls makes results.size()
            // equal futures.size(), so every input index is a valid position.
            for (int i = 0; i < this.futures.size(); i++) {
                results.add(null);
            }

            ArrayList futuresLocal = this.futures;
            for (int i = 0; i < futuresLocal.size(); i++) {
                // Each listener is given its input's index, so with three inputs the listeners get
                // 0, 1 and 2; all of them run on the executor passed in as lock.
                final int index = i;
                final ListenableFuture future = (ListenableFuture) futuresLocal.get(i);
                future.addListener(new androidx.activity.g_2(this, index, 3, future), lock);
            }
        }
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Inputs are cancelled first and then the delegate; only the delegate's cancel result is
        // returned.
        ArrayList futuresToCancel = this.futures;
        if (futuresToCancel != null) {
            for (ListenableFuture future : (ArrayList<ListenableFuture>) futuresToCancel) {
                future.cancel(mayInterruptIfRunning);
            }
        }
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() {
        try {
            final ListenableFuture delegateFuture = delegate;
            final ArrayList futuresToComplete = this.futures;

            // Once the delegate is done the inputs are not waited on; otherwise each input is
            // awaited in list order before the delegate is read.
            if (futuresToComplete != null && !delegateFuture.isDone()) {
                Iterator iterator = futuresToComplete.iterator();
                inputs:
                while (iterator.hasNext()) {
                    Future future = (ListenableFuture) iterator.next();
                    // A get that throws leaves the input done, so this inner loop ends after one
                    // failure. Example: with inputs A (ok), B (failed) and C (pending),
                    // allMustSucceed false still waits for C, while true goes straight to the
                    // delegate after B.
                    while (!future.isDone()) {
                        try {
                            future.get();
                        } catch (InterruptedException e) {
                            throw e;
                        } catch (Error e) {
                            throw e;
                        } catch (Throwable e) {
                            // One failed input is enough when every input has to succeed
                            if (allMustSucceed) {
                                break inputs;
                            }
                        }
                    }
                }
            }
            return (List) delegateFuture.get();
        } catch (Throwable e) {
            // Every throwable leaves through rethrow, including the checked InterruptedException
            // and ExecutionException, which is why get() declares no throws clause.
            throw rethrow(e);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        // Unlike get(), this does not wait on the inputs first; it only waits on the delegate,
        // bounded by the timeout.
        return (List) delegate.get(timeout, unit);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
