package dispatch;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import ping.PingController;

/**
 * One background job of a PingController. state becomes 3 once its result has been handled on
 * the main thread; latch is released then, for whoever waits on the job.
 */
public final class Task {
    public final PingController controller;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile int state;

    public Task(PingController controller) {
        this.controller = controller;
    }
}
