package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import dispatch.DelegateHolder;

/**
 * A future that chains on another one. Built without a future, it makes its own, whose completer
 * the DelegateHolder resolver stores in result (set once); built over a future, it forwards to it.
 */
public class FutureChain implements ListenableFuture {
    public final ListenableFuture delegate;
    public CallbackToFutureAdapter.Completer result;

    public FutureChain() {
        this.delegate = CallbackToFutureAdapter.getFuture(new DelegateHolder(this, 0));
    }

    public FutureChain(ListenableFuture delegate) {
        this.delegate = delegate;
    }

    /** The future itself when it already is a chain, otherwise a chain over it. */
    public static FutureChain from(ListenableFuture future) {
        return future instanceof FutureChain ? (FutureChain) future : new FutureChain(future);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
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
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
