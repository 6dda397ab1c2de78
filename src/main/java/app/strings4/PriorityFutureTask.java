/*
 * A FutureTask with a scheduling order. Each task takes the next number from
 * DualQueueExecutor.SEQ_COUNTER, and together with the isBackground flag this number decides its
 * position when tasks are compared. The task also keeps a name, and when its work throws, that
 * name and the throwable are logged to the scheduler's error log before the failure is stored. The
 * Runnable constructor takes the name from its caller, while the Callable constructor always uses
 * a fixed name. Both pass their work through zzdd.zza().zza(...) before the task wraps it.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * Comparable is raw, so compareTo casts its argument. Comparing against anything that is not a
 * PriorityFutureTask throws ClassCastException.
 */
public final class PriorityFutureTask<V> extends FutureTask<V> implements Comparable {
    public final long sequenceNumber;
    public final DualQueueExecutor scheduler;
    public final String name;
    public final boolean isBackground;

    public PriorityFutureTask(DualQueueExecutor scheduler, Runnable runnable, boolean isBackground, String str) {
        // Giving FutureTask a null result means a successful get() returns null.
        super(zzdd.zza().zza(runnable), null);
        this.sequenceNumber = DualQueueExecutor.SEQ_COUNTER.getAndIncrement();
        this.scheduler = scheduler;
        this.name = str;
        this.isBackground = isBackground;
        // Reaching Long.MAX_VALUE does not stop construction. The task is still created, and only
        // a fixed error message is logged.
        if (this.sequenceNumber == Long.MAX_VALUE) {
            char[] cArr = new char[20];
            cArr[16] = (char) (0xffff9822 ^ 0xffff9844);
            cArr[2] = (char) (cArr[16] ^ 0x15);
            cArr[6] = (char) (cArr[2] ^ 0x1a);
            cArr[19] = (char) (cArr[2] ^ 4);
            cArr[4] = (char) (cArr[19] ^ 4);
            cArr[13] = (char) (cArr[2] ^ 5);
            cArr[3] = (char) (cArr[13] ^ 0x1d);
            cArr[7] = (char) (cArr[3] ^ 5);
            cArr[12] = (char) (cArr[19] ^ 0x18);
            cArr[8] = (char) (cArr[4] ^ 0x17);
            cArr[0] = (char) (cArr[13] ^ 0x22);
            cArr[17] = (char) (cArr[12] ^ 3);
            cArr[5] = (char) (cArr[4] ^ 0x53);
            cArr[1] = (char) (cArr[7] ^ 0xf);
            cArr[18] = (char) (cArr[19] ^ 0x18);
            cArr[9] = (char) (cArr[8] ^ 1);
            cArr[15] = (char) (cArr[8] ^ 0x16);
            cArr[10] = (char) (cArr[1] ^ 0x19);
            cArr[14] = (char) (cArr[19] ^ 0x12);
            cArr[11] = (char) (cArr[6] ^ 0x49);
            scheduler.getEventLogger().errorLog.log(new String(cArr).intern());
        }
    }

    /**
     * Here the name is a fixed 31-character constant. The sequence number is taken last, after the
     * other fields are set, but it comes from the same counter as the Runnable path.
     */
    public PriorityFutureTask(DualQueueExecutor scheduler, Callable callable, boolean isBackground) {
        super(zzdd.zza().zza(callable));
        char[] cArr = new char[31];
        cArr[22] = (char) (0xffffa616 ^ 0xffffa673);
        cArr[3] = (char) (cArr[22] ^ 0xe);
        cArr[28] = (char) (cArr[22] ^ 0);
        cArr[23] = (char) (cArr[3] ^ 0x19);
        cArr[10] = (char) (cArr[28] ^ 0x11);
        cArr[26] = (char) (cArr[3] ^ 3);
        cArr[29] = (char) (cArr[3] ^ 0xa);
        cArr[24] = (char) (cArr[22] ^ 0x45);
        cArr[14] = (char) (cArr[22] ^ 0x45);
        cArr[30] = (char) (cArr[24] ^ 0x44);
        cArr[0] = (char) (cArr[22] ^ 0x31);
        cArr[1] = (char) (cArr[3] ^ 0xa);
        cArr[19] = (char) (cArr[28] ^ 0xa);
        cArr[25] = (char) (cArr[28] ^ 0x11);
        cArr[6] = (char) (cArr[26] ^ 0x10);
        cArr[11] = (char) (cArr[23] ^ 0x1b);
        cArr[20] = (char) (cArr[25] ^ 6);
        cArr[27] = (char) (cArr[25] ^ 6);
        cArr[21] = (char) (cArr[29] ^ 0xa);
        cArr[5] = (char) (cArr[0] ^ 0x31);
        cArr[12] = (char) (cArr[25] ^ 0x1b);
        cArr[2] = (char) (cArr[14] ^ 0x53);
        cArr[7] = (char) (cArr[22] ^ 6);
        cArr[17] = (char) (cArr[10] ^ 0x54);
        cArr[8] = (char) (cArr[5] ^ 0);
        cArr[13] = (char) (cArr[12] ^ 1);
        cArr[16] = (char) (cArr[10] ^ 0x1a);
        cArr[15] = (char) (cArr[30] ^ 0xb);
        cArr[18] = (char) (cArr[15] ^ 0x18);
        cArr[4] = (char) (cArr[8] ^ 0x45);
        cArr[9] = (char) (cArr[12] ^ 0x1f);
        this.name = new String(cArr).intern();
        this.isBackground = isBackground;
        this.scheduler = scheduler;
        this.sequenceNumber = DualQueueExecutor.SEQ_COUNTER.getAndIncrement();
        // This is the same overflow check as in the Runnable constructor, with its own fixed
        // message.
        if (this.sequenceNumber == Long.MAX_VALUE) {
            char[] cArr2 = new char[20];
            cArr2[12] = (char) (0x689a ^ 0x68f5);
            cArr2[4] = (char) (cArr2[12] ^ 0x1c);
            cArr2[9] = (char) (cArr2[12] ^ 0xa);
            cArr2[13] = (char) (cArr2[9] ^ 0x13);
            cArr2[19] = (char) (cArr2[4] ^ 4);
            cArr2[17] = (char) (cArr2[19] ^ 0x1b);
            cArr2[11] = (char) (cArr2[9] ^ 0x45);
            cArr2[5] = (char) (cArr2[9] ^ 0x45);
            cArr2[8] = (char) (cArr2[9] ^ 1);
            cArr2[15] = (char) (cArr2[4] ^ 1);
            cArr2[6] = (char) (cArr2[17] ^ 5);
            cArr2[3] = (char) (cArr2[5] ^ 0x4b);
            cArr2[18] = (char) (cArr2[12] ^ 0);
            cArr2[14] = (char) (cArr2[11] ^ 0x45);
            cArr2[7] = (char) (cArr2[13] ^ 0x18);
            cArr2[1] = (char) (cArr2[5] ^ 0x41);
            cArr2[0] = (char) (cArr2[4] ^ 0x27);
            cArr2[2] = (char) (cArr2[0] ^ 0x27);
            cArr2[16] = (char) (cArr2[8] ^ 2);
            cArr2[10] = (char) (cArr2[12] ^ 0x17);
            scheduler.getEventLogger().errorLog.log(new String(cArr2).intern());
        }
    }

    @Override // java.util.concurrent.FutureTask
    public final void setException(Throwable th) {
        // FutureTask.run calls this when the wrapped work throws. The log comes first, and
        // super.setException must still run, or the future would never complete and get() would
        // keep waiting.
        this.scheduler.getEventLogger().errorLog.logWith(this.name, th);
        super.setException(th);
    }

    // Flagged tasks come first, then tasks are ordered by sequence number.
    @Override
    public final int compareTo(Object obj) {
        PriorityFutureTask priorityFutureTask = (PriorityFutureTask) obj;
        if (this.isBackground != priorityFutureTask.isBackground) {
            // For example, a task with flag true and sequence 5 sorts before one with flag false
            // and sequence 2, because the flag is compared before the sequence numbers.
            return !this.isBackground ? 1 : -1;
        } else if (this.sequenceNumber < priorityFutureTask.sequenceNumber) {
            return -1;
        } else {
            if (this.sequenceNumber > priorityFutureTask.sequenceNumber) {
                return 1;
            }
            // Equal numbers mean the task is being compared with itself or the counter handed out
            // the same value twice. A fixed warning with the number is logged and 0 is returned.
            char[] cArr = new char[37];
            cArr[36] = (char) (0xffffdffa ^ 0xffffdf82);
            cArr[14] = (char) (cArr[36] ^ 0x1d);
            cArr[26] = (char) (cArr[14] ^ 0xb);
            cArr[12] = (char) (cArr[14] ^ 4);
            cArr[35] = (char) (cArr[26] ^ 0xb);
            cArr[10] = (char) (cArr[14] ^ 0x16);
            cArr[11] = (char) (cArr[10] ^ 0x1b);
            cArr[19] = (char) (cArr[26] ^ 0x4e);
            cArr[27] = (char) (cArr[36] ^ 0x1c);
            cArr[5] = (char) (cArr[27] ^ 5);
            cArr[28] = (char) (cArr[10] ^ 0x16);
            cArr[4] = (char) (cArr[5] ^ 0x15);
            cArr[18] = (char) (cArr[4] ^ 0x11);
            cArr[1] = (char) (cArr[19] ^ 0x57);
            cArr[6] = (char) (cArr[18] ^ 0x16);
            cArr[29] = (char) (cArr[35] ^ 0x1d);
            cArr[30] = (char) (cArr[6] ^ 0x5d);
            cArr[23] = (char) (cArr[27] ^ 1);
            cArr[20] = (char) (cArr[19] ^ 0x53);
            cArr[3] = (char) (cArr[23] ^ 0x45);
            cArr[0] = (char) (cArr[23] ^ 0x31);
            cArr[34] = (char) (cArr[0] ^ 0x30);
            cArr[17] = (char) (cArr[0] ^ 0x3c);
            cArr[22] = (char) (cArr[1] ^ 0x1a);
            cArr[2] = (char) (cArr[36] ^ 0x17);
            cArr[13] = (char) (cArr[28] ^ 0x17);
            cArr[21] = (char) (cArr[10] ^ 0x12);
            cArr[32] = (char) (cArr[20] ^ 0x1a);
            cArr[7] = (char) (cArr[35] ^ 0xe);
            cArr[25] = (char) (cArr[36] ^ 0x11);
            cArr[8] = (char) (cArr[14] ^ 0x16);
            cArr[31] = (char) (cArr[17] ^ 0x48);
            cArr[9] = (char) (cArr[29] ^ 0x58);
            cArr[16] = (char) (cArr[31] ^ 0x54);
            cArr[24] = (char) (cArr[13] ^ 0x52);
            cArr[15] = (char) (cArr[3] ^ 0);
            cArr[33] = (char) (cArr[23] ^ 0xb);
            this.scheduler.getEventLogger().warnLog.logWith(new String(cArr).intern(), Long.valueOf(this.sequenceNumber));
            return 0;
        }
    }
}
