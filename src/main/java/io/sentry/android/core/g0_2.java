package io.sentry.android.core;

/**
 * A time source in milliseconds (io.sentry.hints.i_2 answers with elapsedRealtime).
 */
public interface g0_2 {
    long getTime();
}
