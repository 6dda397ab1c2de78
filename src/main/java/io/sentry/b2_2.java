package io.sentry;

/**
 * Carried code under a shrunk name (no sentry release has it): hands out an a2_2.
 */
public interface b2_2 {
    a2_2 s();
}
