package io.sentry.instrumentation.file;

import java.io.FileOutputStream;

/** A measured file output stream (carried Sentry code under its shrunk name): writes go to {@code a}. */
public class g_2 {
    public final FileOutputStream a;

    public g_2(FileOutputStream delegate) {
        this.a = delegate;
    }
}
