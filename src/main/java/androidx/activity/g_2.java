package androidx.activity;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.concurrent2.CombinedFuture;
import app.concurrent2.FutureUtils;

/**
 * Listener posted on one input of a combined future. Kind 3: stores that input's result in its
 * slot (index) and completes the combined future with the whole list once the last input is done.
 * When every input must succeed, a failed input fails the combined future and a cancelled one
 * cancels it.
 */
public final class g_2 implements Runnable {
    public final Object owner;
    public final int index;
    public final int kind;
    public final Object input;

    public g_2(Object owner, int index, int kind, Object input) {
        this.owner = owner;
        this.index = index;
        this.kind = kind;
        this.input = input;
    }

    @Override
    public void run() {
        CombinedFuture combined = (CombinedFuture) owner;
        ArrayList results = combined.results;
        if (combined.isDone() || results == null) {
            // Already finished (failed or cancelled early): only an all-must-succeed combine may see this.
            if (combined.allMustSucceed) {
                return;
            }
            throw new IllegalStateException("Future was done before all dependencies completed");
        }
        try {
            results.set(index, FutureUtils.getUninterruptibly((Future) input));
        } catch (CancellationException e) {
            if (combined.allMustSucceed) {
                combined.cancel(false);
            }
        } catch (ExecutionException e) {
            if (combined.allMustSucceed) {
                combined.listener.setException(e.getCause());
            }
        } catch (RuntimeException | Error e) {
            if (combined.allMustSucceed) {
                combined.listener.setException(e);
            }
        } finally {
            int remaining = combined.remaining.decrementAndGet();
            if (remaining < 0) {
                throw new IllegalStateException("Less than 0 remaining futures");
            }
            if (remaining == 0) {
                ArrayList done = combined.results;
                if (done != null) {
                    combined.listener.set(new ArrayList(done));
                }
            }
        }
    }
}
