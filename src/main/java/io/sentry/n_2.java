package io.sentry;

import java.io.File;
import java.util.TimerTask;

/**
 * Carried code under a shrunk name (no sentry release has it): the cached-envelope directory
 * processor as t1_2 reads it, over the served DirectoryProcessor (the EnvelopeSender it is given).
 * a is its logger, b its flush timeout (both the running options' values, which the sender was
 * built from), b(File, Hint) hands one file to the processor and c(name) says whether a file name
 * is one the processor takes.
 * The same class is the timer task that other code schedules by kind: kind 3 is the consent SDK's
 * lifecycle.PeriodicTimerTracker tick, which runs the tracker's callback again.
 */
public final class n_2 extends TimerTask {
    final DirectoryProcessor processor;
    final ILogger a;
    final long b;
    final Object target;
    final int kind;

    public n_2(Object target, int kind) {
        this.processor = null;
        this.a = null;
        this.b = 0L;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((lifecycle.PeriodicTimerTracker) target).getLifecycleListenerCallback().invoke();
                return;
            default:
                throw new IllegalStateException("no timer task of kind " + kind);
        }
    }

    n_2(Object processor) {
        this.processor = (DirectoryProcessor) processor;
        SentryOptions options = ScopesAdapter.getInstance().getOptions();
        this.a = options.getLogger();
        this.b = options.getFlushTimeoutMillis();
        this.target = null;
        this.kind = -1;
    }

    void b(File file, Hint hint) {
        processor.processFile(file, hint);
    }

    boolean c(String fileName) {
        return processor.isRelevantFileName(fileName);
    }
}
