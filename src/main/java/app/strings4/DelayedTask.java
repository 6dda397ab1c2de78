/*
 * Runs a subclass's work after a delay by posting one runnable to a Handler on the main looper.
 * schedule always cancels any pending post first, so each instance has at most one run waiting,
 * and it records the wall-clock time of the request in scheduledTime. cancel clears that time and
 * removes the post. The Handler is created lazily, once, and then shared through a static field.
 */
package app.strings4;

import android.os.Handler;

import app.strings.CharTableDecoder;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdh;

import app.compat.Clock;

/**
 * Schedules a delayed callback on a handler bound to the main looper that all instances share.
 */
public abstract class DelayedTask {
    public final ServiceProvider provider;
    /**
     * Built with this task and its provider; it is the object posted to and removed from the
     * handler, so cancel removes only this instance's posts.
     */
    public final CharTableDecoder runnable;
    /**
     * Wall-clock milliseconds of the last schedule, or 0 after cancel; volatile so other threads
     * see the latest value.
     */
    public volatile long scheduledTime;
    /**
     * Shared by all instances; volatile so that the unlocked null check in getHandler sees a fully
     * published handler.
     */
    public static volatile zzdh handler;
    
    public DelayedTask(final ServiceProvider provider) {
        Preconditions.checkNotNull(provider);
        this.provider = provider;
        this.runnable = new CharTableDecoder(this, provider, 17, false);
    }
    
    public final void cancel() {
        this.scheduledTime = 0L;
        this.getHandler().removeCallbacks(this.runnable);
    }

    /** Drops a pending run (the engagement sender when the app comes back, app.strings.DispatchTask kind 23). */
    public final void flush() {
        cancel();
    }
    
    /**
     * Replaces any pending run with one due after n milliseconds; a negative n only cancels.
     */
    public final void schedule(final long n) {
        this.cancel();
        if (n < 0L) {
            return;
        }
        ((Clock)this.provider.getConfig()).getClass();
        this.scheduledTime = System.currentTimeMillis();
        // postDelayed returns false when the message cannot be queued, usually because the looper
        // is exiting. The delay is then logged as an error, and scheduledTime keeps the time just
        // recorded.
        if (!this.getHandler().postDelayed(this.runnable, n)) {
            final LevelLogger e = this.provider.getEventLogger().errorLogger;
            final Long value = n;
            final char[] chars = new char[37];
            chars[31] = (char)(0xFFFFC59D ^ 0xFFFFC5B3);
            chars[20] = (char)(chars[31] ^ 0x4B);
            chars[33] = (char)(chars[20] ^ 0x11);
            chars[17] = (char)(chars[20] ^ 0x0);
            chars[28] = (char)(chars[20] ^ 0xA);
            chars[2] = (char)(chars[33] ^ 0x1D);
            chars[26] = (char)(chars[20] ^ 0x45);
            chars[18] = (char)(chars[26] ^ 0x0);
            chars[22] = (char)(chars[28] ^ 0xE);
            chars[8] = (char)(chars[33] ^ 0x1B);
            chars[36] = (char)(chars[28] ^ 0xA);
            chars[5] = (char)(chars[2] ^ 0xD);
            chars[29] = (char)(chars[26] ^ 0x53);
            chars[21] = (char)(chars[5] ^ 0x8);
            chars[6] = (char)(chars[21] ^ 0x4C);
            chars[12] = (char)(chars[22] ^ 0x9);
            chars[19] = (char)(chars[18] ^ 0x44);
            chars[32] = (char)(chars[19] ^ 0x44);
            chars[34] = (char)(chars[28] ^ 0x6);
            chars[14] = (char)(chars[17] ^ 0x1);
            chars[24] = (char)(chars[6] ^ 0x45);
            chars[25] = (char)(chars[20] ^ 0x1);
            chars[1] = (char)(chars[29] ^ 0x12);
            chars[27] = (char)(chars[26] ^ 0x50);
            chars[35] = (char)(chars[5] ^ 0x9);
            chars[0] = (char)(chars[35] ^ 0x2B);
            chars[23] = (char)(chars[8] ^ 0x16);
            chars[13] = (char)(chars[20] ^ 0x0);
            chars[9] = (char)(chars[6] ^ 0x0);
            chars[10] = (char)(chars[14] ^ 0x17);
            chars[11] = (char)(chars[26] ^ 0x43);
            chars[30] = (char)(chars[29] ^ 0x7);
            chars[4] = (char)(chars[5] ^ 0x1);
            chars[16] = (char)(chars[25] ^ 0x8);
            chars[3] = (char)(chars[9] ^ 0x4C);
            chars[15] = (char)(chars[24] ^ 0x10);
            chars[7] = (char)(chars[3] ^ 0x18);
            e.log(new String(chars).intern(), value);
        }
    }
    
    public abstract void runTask();
    
    /**
     * Double-checked lazy creation. The fast path skips locking once the handler exists, and the
     * check is repeated under the class lock so that two threads racing on first use create only
     * one handler. The main looper comes from the context of whichever instance asks first.
     */
    public final Handler getHandler() {
        if (DelayedTask.handler != null) {
            return DelayedTask.handler;
        }
        final Class<DelayedTask> clazz = DelayedTask.class;
        synchronized (clazz) {
            if (DelayedTask.handler == null) {
                DelayedTask.handler = new zzdh(this.provider.getContext().getMainLooper());
            }
            return DelayedTask.handler;
        }
    }
}
