package io.sentry.android.core;

/** Produces one value on demand (carried Sentry callback type under its shrunk name). */
public interface l1_2 {
    Object c() throws Exception;
}
