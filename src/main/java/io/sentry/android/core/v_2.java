package io.sentry.android.core;

import android.util.Log;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

/**
 * The SDK's own logger, given to h1_2.b at start. a is the lowest Android log priority written
 * (3 = Log.DEBUG); lines at or above it are handed on to the library's AndroidLogger.
 */
public final class v_2 implements ILogger {

    public final int a;
    private final AndroidLogger logger = new AndroidLogger();

    public v_2(int minPriority) {
        this.a = minPriority;
    }

    private static int priority(SentryLevel level) {
        if (level == null) {
            return Log.DEBUG;
        }
        switch (level) {
            case INFO:
                return Log.INFO;
            case WARNING:
                return Log.WARN;
            case ERROR:
            case FATAL:
                return Log.ERROR;
            default:
                return Log.DEBUG;
        }
    }

    @Override
    public void log(SentryLevel level, String message, Object... args) {
        if (isEnabled(level)) {
            logger.log(level, message, args);
        }
    }

    @Override
    public void log(SentryLevel level, String message, Throwable throwable) {
        if (isEnabled(level)) {
            logger.log(level, message, throwable);
        }
    }

    @Override
    public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
        if (isEnabled(level)) {
            logger.log(level, throwable, message, args);
        }
    }

    @Override
    public boolean isEnabled(SentryLevel level) {
        return priority(level) >= a;
    }
}
