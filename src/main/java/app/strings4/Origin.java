/*
 * Receives the binding callbacks for a remote service connection held for a SessionTracker. It
 * logs each outcome through the logger reached via the helper's owner, and hands a usable
 * interface to the main queue. On connect, the raw IBinder is checked for null and converted with
 * zzby.zza; on success it is wrapped in a TaskRunnable and posted to the owner's
 * DualQueueExecutor, while every failure path only logs a warning and returns. Disconnection logs
 * at verbose level and does nothing else. Both callbacks read the logger and queue through
 * owner.owner, so that chain must be in place before either callback is delivered.
 */
package app.strings4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.measurement.zzby;
import com.google.android.gms.internal.measurement.zzbz;
import tasks.TaskRunnable;

/**
 * Registered with the platform as the ServiceConnection. On a successful connect it passes itself
 * twice, as first and third argument, into the TaskRunnable it builds.
 */
public final class Origin extends BoundServiceConnection {
    /**
     * Action string supplied at construction; final, so it stays fixed for the life of this
     * connection.
     */
    public final String action;
    /**
     * Helper whose owner supplies the eventLogger and taskQueue used by both callbacks; the
     * connection holds no logger or executor of its own.
     */
    public final SessionTracker owner;

    /**
     * Stores both references without checks; a null helper surfaces only later, when a callback
     * dereferences owner.owner.
     */
    public Origin(SessionTracker helper, String action) {
        super(helper, action);
        this.owner = helper;
        this.action = action;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // A null binder is reported as a warning and nothing is posted, so no TaskRunnable is ever
        // built around a missing service.
        if (service == null) {
            // The logger is reached through two hops, helper then its owner, and is passed to
            // requireLogger before its warn sub-logger is read; every branch below repeats this
            // order.
            AppLogger logger = this.owner.owner.eventLogger;
            AppMeasurementImpl.requireLogger(logger);
            LevelLogger warnLogger = logger.warnLogger;
            // The warning text is built in a fixed 53-char buffer where each slot is XORed from
            // one filled earlier, so the assignment order matters. Interning lets repeated
            // failures share one String.
            char[] chars = new char[53];
            chars[51] = (char) (0xffffcc8a ^ 0xffffccef);
            chars[29] = (char) (chars[51] ^ 0);
            chars[14] = (char) (chars[29] ^ 0);
            chars[33] = (char) (chars[29] ^ 0xb);
            chars[10] = (char) (chars[14] ^ 3);
            chars[39] = (char) (chars[29] ^ 0x11);
            chars[3] = (char) (chars[29] ^ 0x11);
            chars[19] = (char) (chars[14] ^ 0xb);
            chars[15] = (char) (chars[39] ^ 6);
            chars[9] = (char) (chars[29] ^ 0);
            chars[26] = (char) (chars[51] ^ 0xb);
            chars[34] = (char) (chars[9] ^ 0);
            chars[0] = (char) (chars[33] ^ 0x27);
            chars[52] = (char) (chars[51] ^ 0x17);
            chars[7] = (char) (chars[51] ^ 0x45);
            chars[32] = (char) (chars[26] ^ 0x1c);
            chars[38] = (char) (chars[29] ^ 0xc);
            chars[25] = (char) (chars[51] ^ 0xa);
            chars[1] = (char) (chars[29] ^ 0xb);
            chars[18] = (char) (chars[3] ^ 0x1b);
            chars[40] = (char) (chars[29] ^ 0xd);
            chars[50] = (char) (chars[15] ^ 0x16);
            chars[44] = (char) (chars[10] ^ 0xa);
            chars[49] = (char) (chars[19] ^ 0);
            chars[37] = (char) (chars[1] ^ 0x19);
            chars[23] = (char) (chars[44] ^ 0x18);
            chars[13] = (char) (chars[38] ^ 0x1b);
            chars[46] = (char) (chars[40] ^ 0x48);
            chars[8] = (char) (chars[15] ^ 0x20);
            chars[6] = (char) (chars[52] ^ 0x1e);
            chars[43] = (char) (chars[34] ^ 0x10);
            chars[11] = (char) (chars[38] ^ 0xc);
            chars[5] = (char) (chars[50] ^ 8);
            chars[36] = (char) (chars[13] ^ 0x52);
            chars[2] = (char) (chars[10] ^ 0x15);
            chars[41] = (char) (chars[8] ^ 0x72);
            chars[47] = (char) (chars[29] ^ 7);
            chars[27] = (char) (chars[25] ^ 0x4f);
            chars[20] = (char) (chars[34] ^ 0xb);
            chars[12] = (char) (chars[50] ^ 0x16);
            chars[22] = (char) (chars[2] ^ 0x10);
            chars[48] = (char) (chars[51] ^ 0xc);
            chars[30] = (char) (chars[0] ^ 0x3d);
            chars[45] = (char) (chars[29] ^ 9);
            chars[16] = (char) (chars[3] ^ 0x54);
            chars[35] = (char) (chars[2] ^ 0x17);
            chars[24] = (char) (chars[32] ^ 0x1b);
            chars[31] = (char) (chars[40] ^ 0x1d);
            chars[28] = (char) (chars[38] ^ 0x1b);
            chars[21] = (char) (chars[50] ^ 1);
            chars[17] = (char) (chars[51] ^ 6);
            chars[42] = (char) (chars[27] ^ 0x4e);
            chars[4] = (char) (chars[45] ^ 0xd);
            String message = new String(chars).intern();
            warnLogger.logMessage(message);
            return;
        }

        // Only RuntimeException is caught, so failures in conversion, logging or posting all end
        // in the same warning handler below.
        try {
            // A null result from zzby.zza is treated as a separate failure from a null binder and
            // gets its own warning.
            zzbz remoteService = zzby.zza(service);
            if (remoteService == null) {
                AppLogger logger = this.owner.owner.eventLogger;
                AppMeasurementImpl.requireLogger(logger);
                LevelLogger warnLogger = logger.warnLogger;
                // Same 53-slot construction as the null-binder case but with different constants,
                // so the two failures log distinct text.
                char[] chars = new char[53];
                chars[31] = (char) (0xffffc31d ^ 0xffffc378);
                chars[28] = (char) (chars[31] ^ 9);
                chars[24] = (char) (chars[31] ^ 0x45);
                chars[37] = (char) (chars[31] ^ 0xa);
                chars[34] = (char) (chars[28] ^ 0xd);
                chars[27] = (char) (chars[31] ^ 0x15);
                chars[38] = (char) (chars[28] ^ 2);
                chars[2] = (char) (chars[31] ^ 0x16);
                chars[1] = (char) (chars[24] ^ 0x4e);
                chars[41] = (char) (chars[1] ^ 0xf);
                chars[9] = (char) (chars[31] ^ 0);
                chars[46] = (char) (chars[2] ^ 7);
                chars[25] = (char) (chars[28] ^ 5);
                chars[20] = (char) (chars[1] ^ 0x18);
                chars[10] = (char) (chars[20] ^ 0x10);
                chars[0] = (char) (chars[20] ^ 0x3f);
                chars[15] = (char) (chars[20] ^ 4);
                chars[8] = (char) (chars[31] ^ 0x37);
                chars[42] = (char) (chars[28] ^ 0x1f);
                chars[17] = (char) (chars[34] ^ 0x32);
                chars[5] = (char) (chars[42] ^ 0x1f);
                chars[26] = (char) (chars[20] ^ 0x1b);
                chars[7] = (char) (chars[41] ^ 0x41);
                chars[39] = (char) (chars[8] ^ 0x72);
                chars[11] = (char) (chars[27] ^ 0x15);
                chars[19] = (char) (chars[8] ^ 0x20);
                chars[4] = (char) (chars[38] ^ 0xf);
                chars[36] = (char) (chars[2] ^ 0x1a);
                chars[22] = (char) (chars[28] ^ 0xf);
                chars[6] = (char) (chars[9] ^ 9);
                chars[47] = (char) (chars[38] ^ 0x4e);
                chars[13] = (char) (chars[34] ^ 0x13);
                chars[29] = (char) (chars[10] ^ 3);
                chars[14] = (char) (chars[39] ^ 0x45);
                chars[52] = (char) (chars[39] ^ 0x44);
                chars[40] = (char) (chars[20] ^ 1);
                chars[23] = (char) (chars[47] ^ 0x45);
                chars[18] = (char) (chars[1] ^ 0xb);
                chars[16] = (char) (chars[1] ^ 0x4e);
                chars[48] = (char) (chars[46] ^ 0x12);
                chars[50] = (char) (chars[42] ^ 6);
                chars[33] = (char) (chars[29] ^ 0x11);
                chars[32] = (char) (chars[47] ^ 0x4e);
                chars[51] = (char) (chars[10] ^ 8);
                chars[30] = (char) (chars[14] ^ 8);
                chars[12] = (char) (chars[25] ^ 0x1b);
                chars[43] = (char) (chars[42] ^ 0x53);
                chars[44] = (char) (chars[22] ^ 0xd);
                chars[45] = (char) (chars[44] ^ 1);
                chars[49] = (char) (chars[50] ^ 0x1a);
                chars[3] = (char) (chars[25] ^ 0x1d);
                chars[35] = (char) (chars[7] ^ 0x54);
                chars[21] = (char) (chars[45] ^ 6);
                warnLogger.logMessage(new String(chars).intern());
                return;
            }
            // Success path: the verbose entry is written before the task is enqueued, so it always
            // precedes anything the posted task does.
            AppLogger logger = this.owner.owner.eventLogger;
            AppMeasurementImpl.requireLogger(logger);
            LevelLogger verboseLogger = logger.verboseLogger;
            // The success message is a 34-char buffer filled in the same dependent order.
            char[] chars = new char[34];
            chars[7] = (char) (0x1950 ^ 0x1970);
            chars[25] = (char) (chars[7] ^ 0x43);
            chars[26] = (char) (chars[7] ^ 0x4f);
            chars[6] = (char) (chars[7] ^ 0x4c);
            chars[23] = (char) (chars[7] ^ 0x45);
            chars[31] = (char) (chars[23] ^ 0x11);
            chars[24] = (char) (chars[31] ^ 0x54);
            chars[20] = (char) (chars[26] ^ 0x19);
            chars[29] = (char) (chars[20] ^ 0x13);
            chars[10] = (char) (chars[29] ^ 3);
            chars[5] = (char) (chars[31] ^ 0x18);
            chars[9] = (char) (chars[31] ^ 0x11);
            chars[2] = (char) (chars[5] ^ 0x1f);
            chars[22] = (char) (chars[6] ^ 0xf);
            chars[17] = (char) (chars[26] ^ 0x3c);
            chars[30] = (char) (chars[23] ^ 6);
            chars[4] = (char) (chars[10] ^ 7);
            chars[16] = (char) (chars[20] ^ 0x56);
            chars[32] = (char) (chars[6] ^ 9);
            chars[14] = (char) (chars[32] ^ 0);
            chars[13] = (char) (chars[32] ^ 0x17);
            chars[21] = (char) (chars[10] ^ 0xf);
            chars[18] = (char) (chars[5] ^ 9);
            chars[3] = (char) (chars[26] ^ 0x1b);
            chars[15] = (char) (chars[18] ^ 0x17);
            chars[8] = (char) (chars[32] ^ 0x37);
            chars[27] = (char) (chars[16] ^ 0x4e);
            chars[0] = (char) (chars[22] ^ 0x2a);
            chars[28] = (char) (chars[30] ^ 0xd);
            chars[11] = (char) (chars[10] ^ 3);
            chars[12] = (char) (chars[15] ^ 0);
            chars[19] = (char) (chars[31] ^ 6);
            chars[33] = (char) (chars[28] ^ 0xa);
            chars[1] = (char) (chars[21] ^ 7);

            verboseLogger.logMessage(new String(chars).intern());
            // The queue also comes from owner.owner and goes through requireExecutor before
            // postToMain is called on it.
            DualQueueExecutor executor = this.owner.owner.taskQueue;
            AppMeasurementImpl.requireExecutor(executor);
            // The work is posted to the executor rather than run in this callback; it carries the
            // converted interface between two references to this connection.
            executor.postToMain(new TaskRunnable(this, remoteService, this));
            return;
        } catch (RuntimeException e) {
            AppLogger logger = this.owner.owner.eventLogger;
            AppMeasurementImpl.requireLogger(logger);
            // 53-char warning text, assembled slot by slot from the first constant before it is
            // logged.
            char[] chars = new char[53];
            chars[8] = (char) (0xffff823f ^ 0xffff8251);
            chars[21] = (char) (chars[8] ^ 7);
            chars[47] = (char) (chars[8] ^ 0xb);
            chars[1] = (char) (chars[47] ^ 0x1d);
            chars[41] = (char) (chars[21] ^ 0x3b);
            chars[35] = (char) (chars[1] ^ 0xb);
            chars[3] = (char) (chars[47] ^ 0);
            chars[36] = (char) (chars[8] ^ 0x1a);
            chars[24] = (char) (chars[35] ^ 0x53);
            chars[30] = (char) (chars[3] ^ 0xb);
            chars[22] = (char) (chars[35] ^ 0x1f);
            chars[39] = (char) (chars[35] ^ 0x1f);
            chars[2] = (char) (chars[35] ^ 0x10);
            chars[5] = (char) (chars[2] ^ 0x17);
            chars[44] = (char) (chars[8] ^ 0xb);
            chars[6] = (char) (chars[41] ^ 0x3b);
            chars[50] = (char) (chars[47] ^ 0x24);
            chars[27] = (char) (chars[2] ^ 0xf);
            chars[12] = (char) (chars[21] ^ 0xa);
            chars[52] = (char) (chars[22] ^ 0x25);
            chars[33] = (char) (chars[12] ^ 0x2a);
            chars[28] = (char) (chars[39] ^ 0);
            chars[9] = (char) (chars[28] ^ 0x4c);
            chars[51] = (char) (chars[41] ^ 2);
            chars[26] = (char) (chars[24] ^ 0x41);
            chars[45] = (char) (chars[9] ^ 0x52);
            chars[11] = (char) (chars[9] ^ 0x43);
            chars[17] = (char) (chars[11] ^ 7);
            chars[29] = (char) (chars[11] ^ 0xa);
            chars[4] = (char) (chars[6] ^ 0x19);
            chars[7] = (char) (chars[29] ^ 6);
            chars[19] = (char) (chars[29] ^ 0x1e);
            chars[38] = (char) (chars[33] ^ 0x25);
            chars[48] = (char) (chars[8] ^ 0x1c);
            chars[42] = (char) (chars[1] ^ 0x1d);
            chars[49] = (char) (chars[29] ^ 0x49);
            chars[37] = (char) (chars[24] ^ 0x41);
            chars[34] = (char) (chars[39] ^ 2);
            chars[14] = (char) (chars[8] ^ 0x1c);
            chars[23] = (char) (chars[22] ^ 9);
            chars[31] = (char) (chars[12] ^ 4);
            chars[10] = (char) (chars[22] ^ 3);
            chars[18] = (char) (chars[52] ^ 0x69);
            chars[13] = (char) (chars[3] ^ 0x10);
            chars[25] = (char) (chars[52] ^ 0x2a);
            chars[43] = (char) (chars[11] ^ 5);
            chars[20] = (char) (chars[38] ^ 4);
            chars[46] = (char) (chars[36] ^ 6);
            chars[15] = (char) (chars[51] ^ 0x22);
            chars[32] = (char) (chars[25] ^ 0x43);
            chars[0] = (char) (chars[35] ^ 0x36);
            chars[40] = (char) (chars[6] ^ 0x49);
            chars[16] = (char) (chars[15] ^ 0x17);
            String message = new String(chars).intern();
            logger.warnLogger.logWithValue(message, e);
            return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        AppLogger logger = this.owner.owner.eventLogger;
        AppMeasurementImpl.requireLogger(logger);
        // 37-char verbose message, built in the same dependent order as the connect messages.
        char[] chars = new char[37];
        chars[15] = (char) (0xffffb264 ^ 0xffffb216);
        chars[27] = (char) (chars[15] ^ 1);
        chars[14] = (char) (chars[27] ^ 0x16);
        chars[0] = (char) (chars[15] ^ 0x3b);
        chars[9] = (char) (chars[14] ^ 0);
        chars[35] = (char) (chars[14] ^ 0);
        chars[20] = (char) (chars[14] ^ 0x13);
        chars[33] = (char) (chars[27] ^ 0x10);
        chars[28] = (char) (chars[20] ^ 0x15);
        chars[26] = (char) (chars[35] ^ 0xc);
        chars[11] = (char) (chars[27] ^ 0x16);
        chars[29] = (char) (chars[26] ^ 6);
        chars[19] = (char) (chars[27] ^ 1);
        chars[21] = (char) (chars[26] ^ 0);
        chars[12] = (char) (chars[28] ^ 0x11);
        chars[4] = (char) (chars[15] ^ 0x13);
        chars[16] = (char) (chars[26] ^ 0x49);
        chars[30] = (char) (chars[29] ^ 1);
        chars[31] = (char) (chars[26] ^ 7);
        chars[13] = (char) (chars[19] ^ 0);
        chars[24] = (char) (chars[35] ^ 0x45);
        chars[34] = (char) (chars[0] ^ 0x3d);
        chars[17] = (char) (chars[16] ^ 0x73);
        chars[25] = (char) (chars[15] ^ 0x16);
        chars[18] = (char) (chars[4] ^ 4);
        chars[6] = (char) (chars[34] ^ 0x18);
        chars[8] = (char) (chars[9] ^ 0x37);
        chars[10] = (char) (chars[35] ^ 3);
        chars[7] = (char) (chars[19] ^ 0x52);
        chars[5] = (char) (chars[12] ^ 0x1e);
        chars[1] = (char) (chars[6] ^ 2);
        chars[32] = (char) (chars[7] ^ 0x45);
        chars[3] = (char) (chars[10] ^ 0x12);
        chars[23] = (char) (chars[35] ^ 0);
        chars[22] = (char) (chars[3] ^ 0x17);
        chars[2] = (char) (chars[21] ^ 0x1a);
        chars[36] = (char) (chars[12] ^ 0x16);
        String message = new String(chars).intern();
        logger.verboseLogger.logMessage(message);
    }
}
