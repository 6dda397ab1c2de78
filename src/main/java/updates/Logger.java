package updates;

import java.util.Locale;

import io.sentry.android.core.m0_2;

/**
 * Logger of the app update client: every line carries the client's tag as a prefix.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /** The message with its arguments filled in, after the tag. */
    public static String format(String tag, String message, Object... args) {
        String text = args.length > 0 ? String.format(Locale.US, message, args) : message;
        return tag + " : " + text;
    }

    public void log(String message, Object... args) {
        m0_2.p(tag, format(tag, message, args));
    }
}
