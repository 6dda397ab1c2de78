package logging;

import android.util.Log;

/**
 * The event tracker's logger: verbose, debug and error lines under a tag, the message being a
 * {@link String#format} pattern with its arguments.
 */
public interface EventLogger {
    /** Logs the event of the given code with its message (implemented by app.util.MiscHelper). */
    void logMessage(int event, java.io.Serializable msg);

    static void verbose(String tag, String format, Object... args) {
        Log.v(tag, format(format, args));
    }

    static void debug(String tag, String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    static void error(String tag, String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    /** The pattern filled with its arguments; a pattern that does not fit them is kept as it is. */
    static String format(String format, Object... args) {
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }
}
