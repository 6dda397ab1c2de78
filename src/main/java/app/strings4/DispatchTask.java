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
        // A secondary that is not a MainHandlerComponent throws ClassCastException.
        DualQueueExecutor taskQueue = ((MainHandlerComponent) holder.secondary).getTaskExecutor();
        app.strings.DispatchTask task = new app.strings.DispatchTask(23);
        // Kind 23 reads the window as a SessionResumeTask (the same three values).
        task.target = new SessionResumeTask(this.holder, this.windowStart, this.windowEnd);
        // This only posts; the window is used by kind 23 on the worker.
        taskQueue.postToMain(task);
    }
}
