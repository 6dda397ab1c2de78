package lifecycle.observer;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * View helpers for window insets and names.
 */
public final class ViewPaddingHelper {
    private ViewPaddingHelper() {
    }

    /** Installs the listener that turns window insets into the view's padding. */
    public static void setPaddingInsets(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /** The view's transition name (null when it has none). */
    public static String viewName(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
