package app.strings4;

import app.core2.CookieStore;

/**
 * Holds a time window and forwards work to the main queue.
 */
public final class DispatchTask implements Runnable {
    public final long windowEnd;
    public final CookieStore holder;
    public final long windowStart;

    public DispatchTask(CookieStore holder, long windowStart, long windowEnd) {
        this.holder = holder;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    @Override
    public final void run() {
        // A secondary that is not a MeasurementComponent throws ClassCastException.
        DualQueueExecutor taskQueue = ((MeasurementComponent) holder.secondary).getTaskQueue();
        app.strings.DispatchTask task = new app.strings.DispatchTask(23);
        task.target = this;
        // This only posts; windowStart and windowEnd are unused here.
        taskQueue.postToMain(task);
    }
}
