package io.sentry;

import java.io.File;

/**
 * Carried code under a shrunk name (no sentry release has it): the cached-envelope directory
 * processor as t1_2 reads it, over the served DirectoryProcessor (the EnvelopeSender it is given).
 * a is its logger, b its flush timeout (both the running options' values, which the sender was
 * built from), b(File, Hint) hands one file to the processor and c(name) says whether a file name
 * is one the processor takes.
 */
final class n_2 {
    final DirectoryProcessor processor;
    final ILogger a;
    final long b;

    n_2(Object processor) {
        this.processor = (DirectoryProcessor) processor;
        SentryOptions options = ScopesAdapter.getInstance().getOptions();
        this.a = options.getLogger();
        this.b = options.getFlushTimeoutMillis();
    }

    void b(File file, Hint hint) {
        processor.processFile(file, hint);
    }

    boolean c(String fileName) {
        return processor.isRelevantFileName(fileName);
    }
}
