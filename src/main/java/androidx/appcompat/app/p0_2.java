package androidx.appcompat.app;

import android.util.Log;

/**
 * The support chat's logger (HelpshiftBaseDecoder.logger), built at install from the app's
 * debuggable flag and the enableLogging option. Messages reach the Android log only when both
 * are on; c is the crash reporter set up in that case.
 */
public final class p0_2 {
    public final boolean debuggable;
    public final boolean enabled;
    public Object c;

    public p0_2(boolean debuggable, boolean enabled) {
        this.debuggable = debuggable;
        this.enabled = enabled;
    }

    /** Level 1 debug, 2 info, 3 warning, anything else error. */
    public final void m(String tag, int level, String message, Throwable error) {
        if (!debuggable || !enabled) {
            return;
        }
        String text = message == null ? "null" : message;
        switch (level) {
            case 1: Log.d(tag, text, error); break;
            case 2: Log.i(tag, text, error); break;
            case 3: Log.w(tag, text, error); break;
            default: Log.e(tag, text, error); break;
        }
    }
}
