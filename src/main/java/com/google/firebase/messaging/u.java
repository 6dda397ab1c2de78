package com.google.firebase.messaging;

import com.sellerex.id.FlutterSupport;

/**
 * Posted by FlutterSupport.setWindowVisibility: applies the requested window state and hit-test
 * rects on the UI thread.
 */
public final class u implements Runnable {
    public final FlutterSupport support;
    public final float[] rects;
    public final boolean visible;

    public u(FlutterSupport support, float[] rects, boolean visible) {
        this.support = support;
        this.rects = rects;
        this.visible = visible;
    }

    @Override
    public void run() {
        FlutterSupport.applyWindowVisibility(support, rects, visible);
    }
}
