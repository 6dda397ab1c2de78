package io.sentry;

/**
 * Carried code under a shrunk name (no sentry release has it): the value a b2_2 hands out.
 */
public interface a2_2 {
}
