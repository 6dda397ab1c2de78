package util;

import android.util.Log;

/**
 * Log helper. The camera helpers use the static warnings (logW without a cause, logWT with one);
 * it is an interface because id/ConsentStorage also holds a Logger instance (its members are that
 * part's to add).
 */
public interface Logger {
    static void logW(String tag, String message) {
        Log.w(tag, message);
    }

    static void logWT(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
