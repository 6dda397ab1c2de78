package io.sentry.config;

/**
 * Carried code under a shrunk name (no sentry release has it): the common base of the consent
 * SDK's value elements (consent.IntValue, ArrayElement, ObjectElement, StringElement, ...).
 */
public abstract class a_2 {
}
