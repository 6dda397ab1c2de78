package app.compat;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs one task after a delay on the main looper; schedule() replaces a pending run, cancel()
 * drops it.
 */
public final class Scheduler {
    public final SdkCore sdk;
    public final Runnable task;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public volatile long scheduledAt;

    public Scheduler(SdkCore sdk, Runnable task) {
        this.sdk = sdk;
        this.task = task;
    }

    public void schedule(long delayMillis) {
        cancel();
        this.scheduledAt = this.sdk.clock.currentTimeMillis();
        this.handler.postDelayed(this.task, Math.max(0L, delayMillis));
    }

    public void cancel() {
        this.scheduledAt = 0L;
        this.handler.removeCallbacks(this.task);
    }
}
