package io.sentry;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Carried code under a shrunk name (no sentry release has it): lists only the files whose names
 * the processor takes.
 */
final class l_2 implements FilenameFilter {
    private final n_2 processor;

    l_2(n_2 processor) {
        this.processor = processor;
    }

    @Override
    public boolean accept(File dir, String name) {
        return processor.c(name);
    }
}
