/*
 * Maps the app's log levels to Sentry levels; NONE has no Sentry counterpart and carries null.
 */
package com.sellerex.titan;

import io.sentry.SentryLevel;

public enum LogLevel {
    NONE(null),
    DEBUG(SentryLevel.DEBUG),
    INFO(SentryLevel.INFO),
    WARNING(SentryLevel.WARNING),
    ERROR(SentryLevel.ERROR),
    FATAL(SentryLevel.FATAL);

    public final SentryLevel sentryLevel;

    LogLevel(SentryLevel sentryLevel) {
        this.sentryLevel = sentryLevel;
    }
}
