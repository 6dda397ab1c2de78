package app.util6;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Hands tasks to a wrapped executor service while hiding it, so holders of the wrapper cannot
 * shut it down or reconfigure it (app.util.MiscHelper's supplier role makes one per call).
 */
public final class ExecutorWrapper implements Executor {
    private final ExecutorService delegate;

    public ExecutorWrapper(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
