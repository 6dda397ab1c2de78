/* Stand-in for the absent protection runtime's window-flag calls: they set the flags as asked. */
package protection;

import android.view.Window;

public final class WindowFlagHelper {
    private WindowFlagHelper() {
    }

    public static void setFlags(Window window, int flags, int mask) {
        window.setFlags(flags, mask);
    }

    public static void applyFlags(Window window, int flags) {
        window.addFlags(flags);
    }
}
