package androidx.fragment.app;

/**
 * The state a fragment's view is in, as read from its visibility and alpha
 * (util6.AppUtils.getViewVisibilityState).
 */
public enum a2_2 {
    VISIBLE,
    GONE,
    INVISIBLE
}
