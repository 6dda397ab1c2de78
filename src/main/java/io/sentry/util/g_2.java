package io.sentry.util;

import io.sentry.ILogger;

/**
 * A small marker record (a holds its kind; the support-chat message reader returns one for each
 * entry it skips) that also carries the class-availability check the integrations use, handed on
 * to the library's LoadClass.
 */
public final class g_2 {
    public final int a;

    public g_2(int kind) {
        this.a = kind;
    }

    /** Whether the named class can be loaded. */
    public static boolean b(String className, ILogger logger) {
        return new LoadClass().isClassAvailable(className, logger);
    }
}
