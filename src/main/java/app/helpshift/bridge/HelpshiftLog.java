package app.helpshift.bridge;

import android.util.Log;

/** The support SDK's local log: warnings go to logcat with their cause. */
public final class HelpshiftLog {
    private HelpshiftLog() {
    }

    public static void warn(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
