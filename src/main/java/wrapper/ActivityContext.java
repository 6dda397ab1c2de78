package wrapper;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context wrapped in an overlay theme; it keeps the theme's resource id so that
 * ThemeOverlays can tell a context that already carries the overlay.
 */
public class ActivityContext extends ContextThemeWrapper {
    public final int themeResId;

    public ActivityContext(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
