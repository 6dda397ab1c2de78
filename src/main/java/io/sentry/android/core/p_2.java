package io.sentry.android.core;

/**
 * Second logcat wrapper name (see m0_2). Each call hands on to the library's SentryLogcatAdapter.
 */
public final class p_2 {

    private p_2() {
    }

    /** Error line without a throwable. */
    public static int c(String tag, String message) {
        return SentryLogcatAdapter.e(tag, message);
    }

    /** Error line with a throwable. */
    public static int d(String tag, String message, Throwable throwable) {
        return SentryLogcatAdapter.e(tag, message, throwable);
    }

    /** Warning line without a throwable. */
    public static int r(String tag, String message) {
        return SentryLogcatAdapter.w(tag, message);
    }

    /** Warning line with a throwable. */
    public static int t(String tag, String message, Throwable throwable) {
        return SentryLogcatAdapter.w(tag, message, throwable);
    }

    /** Failure that should never happen, with a throwable. */
    public static int u(String tag, String message, Throwable throwable) {
        return SentryLogcatAdapter.wtf(tag, message, throwable);
    }
}
