package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the session replay's view hierarchy (the carried replay code; written from its caller,
 * WebViewSetupRunnable kind 1): a view's visible bounds on screen, whether its content is masked
 * in the recording, and its child nodes.
 */
public final class h_2 {
    public final Rect bounds;
    public final boolean masked;
    public final List<h_2> children = new ArrayList<>();

    public h_2(Rect bounds, boolean masked) {
        this.bounds = bounds;
        this.masked = masked;
    }
}
