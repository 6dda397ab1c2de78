package logging;

import android.util.Log;

/**
 * Debug log of the support-chat bridge: a message under a tag, with an optional throwable.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message, Throwable throwable) {
        if (throwable != null) {
            Log.d(tag, message, throwable);
        } else {
            Log.d(tag, message);
        }
    }
}
