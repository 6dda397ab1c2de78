package io.sentry;

import io.sentry.android.core.SentryAndroidOptions;

/**
 * Carried code under a shrunk name (no sentry release has it): builds the sender that walks the
 * cached-envelope directory, once the directory path is known to be usable.
 */
public interface u1_2 {
    t1_2 b(SentryAndroidOptions options);

    /** A directory path is usable when it is set and not empty; otherwise this is logged. */
    static boolean d(String dirPath, ILogger logger) {
        if (dirPath == null || dirPath.isEmpty()) {
            logger.log(SentryLevel.INFO, "No cached dir path is defined in options.");
            return false;
        }
        return true;
    }
}
