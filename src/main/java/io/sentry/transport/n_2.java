package io.sentry.transport;

/**
 * Carried code under a shrunk name (no sentry release has it): the value ObjectWrapper2 kind 11
 * holds; nothing reads a member of it.
 */
public final class n_2 {
}
