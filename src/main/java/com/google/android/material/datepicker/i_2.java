package com.google.android.material.datepicker;

import app.strings4.ActivityScreenTracker;
import app.strings4.TimingTracker;

/**
 * Carried analytics code under a shrunk name (the material library has no such class): the
 * screen-timing steps that LifecycleDispatcher posts on the measurement's task executor, with the
 * clock reading taken when the activity paused or resumed.
 *
 * Kind 1 (a TimingTracker, on resume): every running timer restarts from the resume time.
 * Kind 2 (an ActivityScreenTracker, on pause while per-activity screens are off): the engagement
 * of the last screen is recorded up to the pause time and the last screen is cleared; the resume
 * path restores it from fallbackEvent (StateResetTask 0).
 */
public final class i_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final long time;

    public i_2(Object target, int kind, long time) {
        this.target = target;
        this.kind = kind;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((TimingTracker) target).resetTimers(time);
                return;
            default:
                ActivityScreenTracker tracker = (ActivityScreenTracker) target;
                tracker.recordEngagement(tracker.lastEvent, false, time);
                tracker.lastEvent = null;
        }
    }
}
