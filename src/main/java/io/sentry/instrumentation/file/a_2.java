package io.sentry.instrumentation.file;

import java.io.IOException;

/** One file operation whose duration a file span measures (carried Sentry type under its shrunk name). */
public interface a_2 {
    Object call() throws IOException;
}
