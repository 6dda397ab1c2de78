package qd;

import android.util.Log;

/** The consent SDK's error log ({@code logger.error(message, cause)} writes to logcat). */
public final class ErrorReporter {
    public static final ErrorLogger logger = new ErrorLogger();

    private ErrorReporter() {
    }

    public static final class ErrorLogger {
        public void error(String message, Throwable cause) {
            Log.e("ErrorReporter", message, cause);
        }
    }
}
