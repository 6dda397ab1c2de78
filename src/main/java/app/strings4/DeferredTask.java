/*
 * Runs deferred work on a StringTable owner, using a timestamp fixed when the task is built rather
 * than read when it runs. taskId picks the branch. A value of 0 records the timestamp as the
 * session start in storage and logs it at debug level. Any other value resets the owner's data for
 * that timestamp, then asks the host's client manager to collect.
 */
package app.strings4;

import app.database.core.ConsentServiceBase;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of two actions on a StringTable, chosen by taskId, using a timestamp captured at
 * construction.
 */
public final class DeferredTask implements Runnable {
    /**
     * Only 0 is matched explicitly, so every other value, including negatives, takes the reset
     * branch.
     */
    public final int taskId;
    public final long timestamp;
    public final StringTable owner;

    /**
     * The constructor takes its parameters as (owner, timestamp, id), which is not the field
     * order: the first argument becomes owner and the third becomes taskId.
     */
    public DeferredTask(StringTable method, long timestamp, int methodId) {
        this.taskId = methodId;
        this.timestamp = timestamp;
        this.owner = method;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                // The owner is used here through its ConsentServiceBase type, so StringTable must
                // be a subtype of it for this assignment to compile.
                ConsentServiceBase method = this.owner;
                // Storage is written before anything is logged, so the start time is stored even
                // if building or writing the log message throws.
                method.getStorage().sessionStart.setValue(this.timestamp);
                AppLogger eventLogger = method.getEventLogger();
                // The value is boxed to Long so it can be passed as the logger's value argument
                // next to the message.
                Long startTime = this.timestamp;
                LevelLogger levelLogger = eventLogger.debugLogger;
                char[] chars = new char[28];
                chars[25] = (char) (0x2a03 ^ 0x2a70);
                chars[6] = (char) (chars[25] ^ 0x1d);
                chars[24] = (char) (chars[6] ^ 0x4e);
                chars[9] = (char) (chars[6] ^ 7);
                chars[5] = (char) (chars[25] ^ 0x1c);
                chars[22] = (char) (chars[24] ^ 0x4f);
                chars[12] = (char) (chars[5] ^ 0);
                chars[26] = (char) (chars[12] ^ 0xa);
                chars[3] = (char) (chars[5] ^ 0x1c);
                chars[11] = (char) (chars[24] ^ 0x45);
                chars[8] = (char) (chars[24] ^ 0x54);
                chars[7] = (char) (chars[26] ^ 0x45);
                chars[14] = (char) (chars[12] ^ 0x1b);
                chars[4] = (char) (chars[24] ^ 0x49);
                chars[21] = (char) (chars[4] ^ 0);
                chars[20] = (char) (chars[3] ^ 7);
                chars[10] = (char) (chars[4] ^ 4);
                chars[23] = (char) (chars[22] ^ 1);
                chars[19] = (char) (chars[25] ^ 0x12);
                chars[2] = (char) (chars[24] ^ 0x53);
                chars[18] = (char) (chars[23] ^ 0x1c);
                chars[0] = (char) (chars[6] ^ 0x3d);
                chars[16] = (char) (chars[12] ^ 0xb);
                chars[17] = (char) (chars[8] ^ 1);
                chars[15] = (char) (chars[12] ^ 0x4f);
                chars[13] = (char) (chars[8] ^ 1);
                chars[27] = (char) (chars[20] ^ 0);
                chars[1] = (char) (chars[23] ^ 0xb);
                levelLogger.logWithValue(new String(chars).intern(), startTime);
                return;
            }
            default: {
                StringTable owner = this.owner;
                // resetData runs first, with the second argument true. Only then is host cast to
                // AppMeasurementImpl, so a host of any other type throws ClassCastException after
                // the reset has already taken effect.
                owner.resetData(timestamp, true);
                ((AppMeasurementImpl) owner.host).getClientManager().collect(new AtomicReference());
                return;
            }
        }
    }
}
