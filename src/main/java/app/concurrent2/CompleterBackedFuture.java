package app.concurrent2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future completed through its completer; the future itself comes from the completer adapter.
 */
public abstract class CompleterBackedFuture implements ListenableFuture {
    public CallbackToFutureAdapter.Completer completer;
    public final ListenableFuture delegate;

    public CompleterBackedFuture() {
        this.delegate = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver() {
            @Override
            public Object attachCompleter(CallbackToFutureAdapter.Completer c) {
                completer = c;
                return "CompleterBackedFuture[" + CompleterBackedFuture.this.getClass().getSimpleName() + "]";
            }
        });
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
