package lifecycle.observer;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Asks a view that was just added or changed for a new pass of window insets.
 */
public final class ViewStateHelper {
    private ViewStateHelper() {
    }

    public static void attachState(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
