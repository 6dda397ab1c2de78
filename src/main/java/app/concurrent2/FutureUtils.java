/*
 * Static helpers for futures. immediateFuture returns a completed future, with one shared instance
 * for null. wrapIfPending returns a done future unchanged and wraps a pending one through
 * CallbackToFutureAdapter. addCallback and transformFuture attach work to a future as listeners.
 * getDone and getUninterruptibly read a result while holding off interrupts. addCallback schedules
 * a type-0 TaskRunnable, which reads the future through getDone once it completes and reports the
 * outcome to the wrapped callback.
 */
package app.concurrent2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import app.concurrent.DispatchRunnable;

/**
 * Static helpers for working with futures.
 */
public abstract class FutureUtils {

    public static CompletedFuture immediateFuture(Object val) {
        if (val == null) {
            // Every null value shares this single instance instead of allocating a new one.
            return CompletedFuture.NULL_FUTURE;
        } else {
            return new CompletedFuture(val, 0);
        }
    }

    public static ListenableFuture wrapIfPending(ListenableFuture asyncOp) {
        ListenableFuture result;
        // Calling getClass() on a null reference throws NullPointerException, so a null argument
        // is rejected before isDone is reached.
        asyncOp.getClass();
        if (asyncOp.isDone()) {
            result = asyncOp;
        } else {
            result = CallbackToFutureAdapter.getFuture(new ButtonActionCompanion(asyncOp, 1));
        }
        return result;
    }

    public static void addCallback(boolean catchError, ListenableFuture future, CallbackToFutureAdapter.Completer callback,
                                   Executor executor) {
        // The same getClass() idiom rejects any null argument before a listener is attached.
        future.getClass();
        callback.getClass();
        executor.getClass();
        // The callback is wrapped so that TaskRunnable type 0 can call onSuccess or onFailure on
        // it. That runnable reads the future with getDone, which expects it to be done, so it is
        // only run as a listener.
        final b9.c_2 completer = new b9.c_2(callback, 10);

        future.addListener(new TaskRunnable(0, future, completer), executor);

        // Only when catchError is true is a cancellation listener added to the callback, and it
        // runs on the executor from a.a_2.k() rather than the caller's.
        if (catchError) {
            final DispatchRunnable runnable = new DispatchRunnable(future, 11);

            final Executor finalExec = a.a_2.k();
            callback.addCancellationListener(runnable, finalExec);
        }
    }

    public static ChainedFuture transformFuture(ListenableFuture input, AsyncTransform program, Executor executor) {
        final ChainedFuture output = new ChainedFuture(program, input);
        // The returned future is itself the listener, so it runs on executor once input completes;
        // output is handed back before that happens.
        input.addListener(output, executor);
        return output;
    }

    public static Object getDone(Future future) throws ExecutionException {
        boolean done = future.isDone();
        // getDone is meant for futures that have already completed, so the read that follows is
        // not expected to block.
        app.helpshift.bridge.HelpshiftBaseDecoder.checkState("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        // Records whether any interrupt arrived while waiting; the wait itself carries on
        // regardless.
        boolean interrupted = false;

        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException e) {
                interrupted = true;
                // Catching InterruptedException clears the thread's interrupt status, so get() is
                // retried. Example: two interrupts followed by a value give one return, with the
                // status set again.
                continue;
            } catch (Throwable e) {
                // A failure (ExecutionException or unchecked) also restores the interrupt status
                // before it propagates.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            // Restore the interrupt flag swallowed while waiting
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }
}
