package logging;

/**
 * The SDK's logger: log(message, cause) for debug output, warning(message) for problems it
 * recovers from.
 */
public interface Logger {
    void log(String message, Throwable cause);

    void warning(String message);

    /** Logs at info level under tag; cause may be null. */
    static void info(String tag, String message, Throwable cause) {
        android.util.Log.i(tag, message, cause);
    }

    /** Logs at error level under tag; cause may be null. */
    static void error(String tag, String message, Throwable cause) {
        android.util.Log.e(tag, message, cause);
    }

    /** Logs an error the SDK reports (DispatchLambda kind 8): its message with the error as cause. */
    default void reportError(Throwable error) {
        log(error.getMessage(), error);
    }

    /** Logs debug output (the GPP consent manager's messages); the same as log. */
    default void debug(String message, Throwable cause) {
        log(message, cause);
    }
}
