/*
 * Runs one of two deferred jobs as a DelayedTask, chosen by kind, against a target whose type must
 * match. Kind 0 expects an EventRateLimiter and any other kind expects an AlarmJobManager; a
 * mismatch fails with ClassCastException. Kind 0 releases the limiter's host, re-runs its event
 * check at the current elapsed time, then flushes the task manager's timers with a fresh reading.
 * Other kinds reset alarm scheduling, write a fixed verbose line and clear pending uploads.
 */
package app.strings4;

import android.os.SystemClock;

import app.database.core.ConsentServiceBase;

public final class PostedTask extends DelayedTask {
    public final int kind;
    public final Object target;

    public PostedTask(Object target, ServiceProvider provider, int kind) {
        super(provider);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void runTask() {
        switch (this.kind) {
            case 0:
                EventRateLimiter limiter = (EventRateLimiter) this.target;
                limiter.host.release();
                ConsentServiceBase host = limiter.host;
                ((AppMeasurementImpl) host.host).clock.getClass();
                limiter.maybeLogEvent(SystemClock.elapsedRealtime(), false, false);
                AppMeasurementImpl impl = (AppMeasurementImpl) host.host;
                TimingTracker tm = impl.getTaskManager();
                impl.clock.getClass();
                // The time is read again rather than reused, so the flush sees any time spent in
                // maybeLogEvent.
                tm.flushTimers(SystemClock.elapsedRealtime());
                break;
            default:
                AlarmJobManager manager = (AlarmJobManager) this.target;
                manager.resetScheduling();
                AppLogger logger = manager.getLogger();
                // Message chars derive from chars[17] through chains of XORs, so the order of
                // these assignments must be kept.
                char[] chars = new char[36];
                chars[17] = (char) (0xffffb09a ^ 0xffffb0e8);
                chars[33] = (char) (chars[17] ^ 16);
                chars[1] = (char) (chars[17] ^ 6);
                chars[7] = (char) (chars[33] ^ 5);
                chars[26] = (char) (chars[7] ^ 2);
                chars[28] = (char) (chars[17] ^ 32);
                chars[18] = (char) (chars[17] ^ 29);
                chars[29] = (char) (chars[18] ^ 26);
                chars[15] = (char) (chars[28] ^ 114);
                chars[4] = (char) (chars[29] ^ 1);
                chars[19] = (char) (chars[18] ^ 2);
                chars[24] = (char) (chars[7] ^ 6);
                chars[9] = (char) (chars[17] ^ 7);
                chars[30] = (char) (chars[28] ^ 60);
                chars[34] = (char) (chars[1] ^ 24);
                chars[11] = (char) (chars[29] ^ 25);
                chars[2] = (char) (chars[29] ^ 20);
                chars[27] = (char) (chars[34] ^ 8);
                chars[13] = (char) (chars[26] ^ 4);
                chars[25] = (char) (chars[19] ^ 20);
                chars[23] = (char) (chars[30] ^ 2);
                chars[32] = (char) (chars[2] ^ 0);
                chars[5] = (char) (chars[19] ^ 4);
                chars[20] = (char) (chars[24] ^ 65);
                chars[12] = (char) (chars[13] ^ 14);
                chars[6] = (char) (chars[19] ^ 3);
                chars[3] = (char) (chars[9] ^ 7);
                chars[35] = (char) (chars[15] ^ 69);
                chars[16] = (char) (chars[2] ^ 7);
                chars[0] = (char) (chars[13] ^ 50);
                chars[31] = (char) (chars[24] ^ 15);
                chars[14] = (char) (chars[20] ^ 68);
                chars[21] = (char) (chars[18] ^ 43);
                chars[8] = (char) (chars[34] ^ 76);
                chars[10] = (char) (chars[18] ^ 31);
                chars[22] = (char) (chars[34] ^ 9);
                String message = new String(chars).intern();
                logger.verboseLogger.logMessage(message);
                // Uploads are cleared last, after scheduling has been reset and the line has been
                // logged.
                manager.service.clearPendingUploads();
                break;
        }
    }
}
