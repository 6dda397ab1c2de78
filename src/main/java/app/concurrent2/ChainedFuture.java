package app.concurrent2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future chained after another: when the input is done, the transform turns its value into the
 * next future, whose outcome then completes this one (TaskRunnable type 4). inputFuture holds the
 * future being waited on and is cleared once its outcome was copied.
 */
public final class ChainedFuture extends CompleterBackedFuture implements Runnable {
    public final AsyncTransform program;
    public ListenableFuture inputFuture;

    public ChainedFuture(AsyncTransform program, ListenableFuture input) {
        super();
        this.program = program;
        this.inputFuture = input;
    }

    @Override
    public void run() {
        Object source;
        try {
            source = FutureUtils.getUninterruptibly(inputFuture);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            completer.setException(e.getCause());
            return;
        } finally {
            inputFuture = null;
        }
        ListenableFuture output;
        try {
            output = program.apply(source);
        } catch (Throwable t) {
            completer.setException(t);
            return;
        }
        inputFuture = output;
        // A chain cancelled while the transform ran cancels the new future too.
        if (isCancelled()) {
            output.cancel(false);
            inputFuture = null;
            return;
        }
        output.addListener(new TaskRunnable(4, output, this), a.a_2.k());
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (super.cancel(mayInterruptIfRunning)) {
            ListenableFuture pending = inputFuture;
            if (pending != null) {
                pending.cancel(mayInterruptIfRunning);
            }
            return true;
        }
        return false;
    }
}
