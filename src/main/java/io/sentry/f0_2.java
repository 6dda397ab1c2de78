package io.sentry;

import java.util.concurrent.Future;

/**
 * Carried code under a shrunk name (no sentry release has it): the carried copy's executor
 * service (submit, a delayed run, close with a timeout, closed check).
 */
public interface f0_2 {
    Future<?> submit(Runnable runnable);

    Future<?> o(Runnable runnable);

    void g(long timeoutMillis);

    boolean c();
}
