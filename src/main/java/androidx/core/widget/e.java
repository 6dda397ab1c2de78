package androidx.core.widget;

import android.widget.EdgeEffect;

import androidx.appcompat.widget.j1_2;

/**
 * Two shrunk roles under one name (carried core internals). As an object: the auto-scroll of a
 * drop-down list (DispatchRunnable kind 6) — c the list, a its speed ramp, a0 the list that is
 * scrolled, Y while scrolling runs, W before the first frame, X until the list got its cancel
 * event. As a static helper: a() pulls an edge effect on releases before 31 (util5 AppUtils).
 */
public class e {
    public j1_2 c;
    public a_2 a;
    public j1_2 a0;
    public boolean Y;
    public boolean W;
    public boolean X;

    /** Whether the list can still scroll in the ramp's direction. */
    public boolean e() {
        int direction = (int) Math.signum(a.d);
        return direction != 0 && a0.canScrollList(direction);
    }

    public static void a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
