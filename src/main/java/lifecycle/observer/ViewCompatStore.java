package lifecycle.observer;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view state kept beside the views (weakly, so views can be collected). store and viewMap are
 * the same map under the two names the callers use.
 */
public final class ViewCompatStore {
    public static final WeakHashMap<View, Object> store = new WeakHashMap<>();
    public static final WeakHashMap<View, Object> viewMap = store;

    private ViewCompatStore() {
    }
}
