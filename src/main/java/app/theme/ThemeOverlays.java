/*
 * Resolves a view's materialThemeOverlay attribute and returns a context that carries it. If an
 * overlay is set, the context is wrapped in an ActivityContext for that overlay. The view's own
 * theme attribute is then reapplied on top of the wrapper.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import wrapper.ActivityContext;

public abstract class ThemeOverlays {
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};
    public static final int[] themeAttrs = {android.R.attr.theme, androidx.appcompat.R.attr.theme};

    // Wraps the context in its overlay theme unless it already carries that theme.
    public static Context resolveOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = overlayArray.getResourceId(0, 0);
        // Recycled right away, because only the resource id is needed.
        overlayArray.recycle();
        // Skipping an identical wrap keeps repeated calls from stacking ActivityContext layers for
        // the same overlay.
        boolean alreadyWrapped = (context instanceof ActivityContext) && ((ActivityContext) context).themeResId == resourceId;
        if (resourceId == 0 || alreadyWrapped) {
            return context;
        }
        ActivityContext activityContext = new ActivityContext(context, resourceId);
        TypedArray themeArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int themeId = themeArray.getResourceId(0, 0);
        // The appcompat theme at index 1 is used only when the platform theme at index 0 is unset.
        int appThemeId = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        if (themeId == 0) {
            themeId = appThemeId;
        }
        if (themeId == 0) {
            return activityContext;
        }
        // Applied with force true, so the view's explicit theme overrides values that the overlay
        // also sets.
        activityContext.getTheme().applyStyle(themeId, true);
        return activityContext;
    }
}
