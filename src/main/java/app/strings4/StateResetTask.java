/*
 * Runnable that changes an ActivityScreenTracker's saved events in one of two ways, chosen by
 * mode.
 */
package app.strings4;

public final class StateResetTask implements Runnable {
    public final int mode;
    public final ActivityScreenTracker tracker;

    public StateResetTask(final ActivityScreenTracker tracker, final int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        // Mode 0 restores lastEvent from fallbackEvent; every other mode clears fallbackEvent.
        switch (this.mode) {
            case 0: {
                final ActivityScreenTracker tracker = this.tracker;
                tracker.lastEvent = tracker.fallbackEvent;
                return;
            }
            default:
                this.tracker.fallbackEvent = null;
        }
    }
}
