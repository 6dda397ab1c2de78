package io.sentry.instrumentation.file;

import java.io.FileInputStream;

/** A measured file input stream (carried Sentry code under its shrunk name): reads go to {@code a}. */
public class e {
    public final FileInputStream a;

    public e(FileInputStream delegate) {
        this.a = delegate;
    }
}
