package app.compat;

import android.util.Log;

/**
 * Writes measurement log lines at one Android log priority under the logger's tag, only when that
 * priority is loggable. Values follow the message after ": ", separated by ", ".
 */
public final class DebugLogger {
    public final AppLogger owner;
    public final int priority;

    public DebugLogger(AppLogger owner, int priority) {
        this.owner = owner;
        this.priority = priority;
    }

    private void write(String message, Object... values) {
        String tag = this.owner.getLogTag();
        if (!Log.isLoggable(tag, this.priority)) {
            return;
        }
        StringBuilder line = new StringBuilder(message == null ? "" : message);
        for (int index = 0; index < values.length; index++) {
            line.append(index == 0 ? ": " : ", ").append(values[index]);
        }
        Log.println(this.priority, tag, line.toString());
    }

    public void log(String message) {
        write(message);
    }

    public void logValue(Object value, String message) {
        write(message, value);
    }

    public void logPrefixed(Object value, String message) {
        write(message, value);
    }

    public void logValues(String message, Object first, Object second) {
        write(message, first, second);
    }

    public void logTwoArgs(String message, Object first, Object second) {
        write(message, first, second);
    }

    public void logThreeArgs(String message, Object first, Object second, Object third) {
        write(message, first, second, third);
    }
}
