package app.scheduling;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the timer of one SDK session (the initialization timeout). Whoever ends the session cancels
 * {@link #timer} and clears it.
 */
public final class TaskTimer {
    public Timer timer;

    /** Runs {@code action} once after {@code delayMillis} on this holder's timer, made on first use. */
    public synchronized void schedule(long delayMillis, final Runnable action) {
        if (timer == null) {
            timer = new Timer("consent-timer", true);
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                action.run();
            }
        }, delayMillis);
    }
}
