package camera.retry;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The support chat's unread-count poll (the install wiring, app.task.TaskRunner kind 16, builds it
 * over the chat session, its dialog helper, the backoff timing and the single-thread scheduler).
 * While the app has no push token, syvoTroSecond.H() starts it: each round
 * (app.strings.DispatchTask kind 19) asks the backend (ChatSession.fetchStatus) and hands the
 * status to {@link #onStatus}, which schedules the next round: after the first delay when the
 * request succeeded, else one step longer than the last delay, up to the cap.
 */
public final class CameraSessionRetry {
    public Object session;
    public Object dialogHelper;
    public BackoffState backoff;
    public ScheduledThreadPoolExecutor executor;
    private long delayMs;
    private ScheduledFuture<?> pending;

    /** Starts polling, unless a round is already scheduled. */
    public synchronized void start() {
        if (pending == null || pending.isDone()) {
            delayMs = backoff.initialDelayMs;
            schedule();
        }
    }

    /** Stops polling (a pending round is cancelled). */
    public synchronized void stop() {
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
    }

    public synchronized void onStatus(int status) {
        if (status >= 200 && status < 300) {
            delayMs = backoff.initialDelayMs;
        } else {
            delayMs = Math.min(delayMs + backoff.stepMs, backoff.maxDelayMs);
        }
        schedule();
    }

    private void schedule() {
        pending = executor.schedule(new app.strings.DispatchTask(this, 19), delayMs, TimeUnit.MILLISECONDS);
    }
}
