package io.sentry.android.replay.screenshot;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * The session replay's hierarchy walker (the carried replay code; written from its caller,
 * WebViewSetupRunnable kind 1, which runs it on the UI thread): d adds a node for the view, and
 * for each visible child below it, to the parent node; mask marks their content as masked.
 */
public final class h_2 {
    public final void d(View view, io.sentry.android.replay.viewhierarchy.h_2 parent, boolean mask) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        io.sentry.android.replay.viewhierarchy.h_2 node = new io.sentry.android.replay.viewhierarchy.h_2(bounds, mask);
        parent.children.add(node);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                d(group.getChildAt(i), node, mask);
            }
        }
    }
}
