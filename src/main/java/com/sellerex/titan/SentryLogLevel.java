/*
 * Maps the app's log levels onto Sentry's SentryLevel values; NONE carries null, so any reader of
 * sentryLevel must handle a missing level.
 */
package com.sellerex.titan;

import io.sentry.SentryLevel;

public enum SentryLogLevel {
    NONE(null),
    DEBUG(SentryLevel.DEBUG),
    INFO(SentryLevel.INFO),
    WARNING(SentryLevel.WARNING),
    ERROR(SentryLevel.ERROR),
    FATAL(SentryLevel.FATAL);

    public final SentryLevel sentryLevel;

    private SentryLogLevel(SentryLevel sentryLevel) {
        this.sentryLevel = sentryLevel;
    }
}
