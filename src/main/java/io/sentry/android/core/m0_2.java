package io.sentry.android.core;

/**
 * Logcat wrapper used across the code under this name. Each call hands on to the library's
 * SentryLogcatAdapter, which writes to the Android log and adds a breadcrumb. p_2 and
 * SentryLogcatAdapter are the two other names for the same job.
 */
public final class m0_2 {

    private m0_2() {
    }

    /** Error line without a throwable. */
    public static int d(String tag, String message) {
        return SentryLogcatAdapter.e(tag, message);
    }

    /** Error line with a throwable. */
    public static int e(String tag, String message, Throwable throwable) {
        return SentryLogcatAdapter.e(tag, message, throwable);
    }

    /** Warning line without a throwable. */
    public static int p(String tag, String message) {
        return SentryLogcatAdapter.w(tag, message);
    }

    /** Warning line with a throwable. */
    public static int r(String tag, String message, Throwable throwable) {
        return SentryLogcatAdapter.w(tag, message, throwable);
    }
}
