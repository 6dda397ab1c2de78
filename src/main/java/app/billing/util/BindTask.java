/*
 * Runs once a service binder arrives: it turns the binder into a zzf service handle, stores it on
 * the ServiceBridge that owns the connection, logs, links the bridge's reconnectTask to the
 * binder's death, then drains the bridge's queue of pending tasks. All state it touches lives on
 * that ServiceBridge, reached through connection.owner, which must be a ServiceBridge or every
 * cast fails with ClassCastException. The service field is written before linkToDeath reads it
 * back through the bridge, so that order has to stay.
 */
package app.billing.util;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.billing.BillingServiceConnection;

import com.google.android.play.core.appupdate.internal.zze;
import com.google.android.play.core.appupdate.internal.zzf;

import java.util.ArrayList;

/**
 * Both inputs are fixed at construction; run reads them and changes only the owning ServiceBridge,
 * never the connection or the binder themselves.
 */
public final class BindTask extends ConnectionTask {

    /**
     * Its owner field leads to the ServiceBridge whose service, logger, reconnectTask, bound flag
     * and pendingTasks list run uses.
     */
    public final BillingServiceConnection connection;
    /**
     * May be null; run then stores a null service on the bridge instead of querying the binder.
     */
    public final IBinder binder;

    public BindTask(final BillingServiceConnection connection, final IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    // Builds the interface descriptor looked up on the binder.
    private static char[] interfaceDescriptorChars(int key) {
        // Every slot is an XOR of a constant with either the key or a slot assigned earlier, so no
        // statement may move above the slot it reads. Only the low 16 bits of the key reach the
        // result, through chars[47] after the char cast; every other slot derives from chars[47]
        // through that chain.
        char[] chars = new char[65];
        chars[47] = (char) (0x8c ^ key);
        chars[48] = (char) (chars[47] ^ 0x67);
        chars[23] = (char) (chars[48] ^ 0x67);
        chars[30] = (char) (chars[47] ^ 0x5e);
        chars[37] = (char) (chars[48] ^ 0x2c);
        chars[2] = (char) (chars[48] ^ 0x24);
        chars[44] = (char) (chars[47] ^ 0x4d);
        chars[54] = (char) (chars[48] ^ 0x2d);
        chars[26] = (char) (chars[44] ^ 0x11);
        chars[39] = (char) (chars[2] ^ 0x1d);
        chars[60] = (char) (chars[47] ^ 0x5c);
        chars[59] = (char) (chars[23] ^ 0x4b);
        chars[27] = (char) (chars[44] ^ 6);
        chars[24] = (char) (chars[2] ^ 0xe);
        chars[25] = (char) (chars[26] ^ 0x1d);
        chars[15] = (char) (chars[37] ^ 0xa);
        chars[14] = (char) (chars[23] ^ 0x5c);
        chars[4] = (char) (chars[26] ^ 0x15);
        chars[6] = (char) (chars[26] ^ 0x1d);
        chars[8] = (char) (chars[2] ^ 1);
        chars[52] = (char) (chars[30] ^ 0x25);
        chars[64] = (char) (chars[47] ^ 0x4b);
        chars[28] = (char) (chars[8] ^ 0x42);
        chars[38] = (char) (chars[24] ^ 0x4d);
        chars[11] = (char) (chars[2] ^ 0xc);
        chars[46] = (char) (chars[52] ^ 0x39);
        chars[18] = (char) (chars[44] ^ 0x4d);
        chars[45] = (char) (chars[38] ^ 0x41);
        chars[17] = (char) (chars[25] ^ 0xb);
        chars[61] = (char) (chars[46] ^ 0x1a);
        chars[1] = (char) (chars[59] ^ 0xa);
        chars[56] = (char) (chars[52] ^ 0x21);
        chars[20] = (char) (chars[23] ^ 0x42);
        chars[50] = (char) (chars[17] ^ 0x14);
        chars[63] = (char) (chars[38] ^ 0x4d);
        chars[16] = (char) (chars[48] ^ 0x20);
        chars[7] = (char) (chars[47] ^ 0x49);
        chars[0] = (char) (chars[26] ^ 0x11);
        chars[12] = (char) (chars[11] ^ 0xf);
        chars[49] = (char) (chars[27] ^ 0x24);
        chars[58] = (char) (chars[44] ^ 0x30);
        chars[29] = (char) (chars[15] ^ 0xe);
        chars[41] = (char) (chars[2] ^ 2);
        chars[40] = (char) (chars[52] ^ 0x27);
        chars[21] = (char) (chars[56] ^ 0x15);
        chars[51] = (char) (chars[20] ^ 0x1c);
        chars[43] = (char) (chars[6] ^ 0);
        chars[53] = (char) (chars[28] ^ 0x5e);
        chars[33] = (char) (chars[7] ^ 0x17);
        chars[36] = (char) (chars[26] ^ 6);
        chars[35] = (char) (chars[27] ^ 4);
        chars[13] = (char) (chars[52] ^ 0x31);
        chars[32] = (char) (chars[59] ^ 0x10);
        chars[55] = (char) (chars[40] ^ 0x13);
        chars[5] = (char) (chars[44] ^ 0xc);
        chars[62] = (char) (chars[15] ^ 6);
        chars[31] = (char) (chars[49] ^ 0x31);
        chars[10] = (char) (chars[36] ^ 0x5a);
        chars[57] = (char) (chars[7] ^ 2);
        chars[9] = (char) (chars[24] ^ 6);
        chars[42] = (char) (chars[12] ^ 0x1a);
        chars[34] = (char) (chars[37] ^ 1);
        chars[19] = (char) (chars[45] ^ 0x1f);
        chars[3] = (char) (chars[47] ^ 0);
        chars[22] = (char) (chars[4] ^ 0x1e);
        return chars;
    }

    @Override
    public final void run() {
        final BillingServiceConnection connection0 = connection;
        {
            zzf service;
            if (binder == null) {
                service = null;
            } else {
                // The key is the int sum of three constants and stays below Integer.MAX_VALUE, so
                // the addition does not overflow. queryLocalInterface returns non-null only when
                // the binder lives in this process and was attached with that descriptor; a remote
                // binder gives null.
                char[] descriptor = interfaceDescriptorChars(175417265 + 1604344031 + 18);
                IInterface localInterface = binder.queryLocalInterface(new String(descriptor).intern());
                // A binder in this process that implements zzf is used directly. Otherwise the served
                // library's zze.zzb wraps it as its proxy (zzd, whose constructor is not public).
                service = localInterface instanceof zzf ? (zzf) localInterface : zze.zzb(binder);
            }
            ((ServiceBridge) connection0.owner).service = service;
            // Builds the 11-char log text slot by slot, each slot an XOR of a constant with a slot
            // set above it, so the statements keep their order.
            char[] chars0 = new char[11];
            chars0[2] = (char) (0xffff84c1 ^ 0xffff84af);
            chars0[3] = (char) (chars0[2] ^ 5);
            chars0[9] = (char) (chars0[3] ^ 0x1f);
            chars0[8] = (char) (chars0[3] ^ 0xa);
            chars0[7] = (char) (chars0[9] ^ 0x11);
            chars0[5] = (char) (chars0[8] ^ 0xe);
            chars0[4] = (char) (chars0[8] ^ 0x35);
            chars0[1] = (char) (chars0[5] ^ 6);
            chars0[6] = (char) (chars0[3] ^ 0x2f);
            chars0[0] = (char) (chars0[4] ^ 0x38);
            chars0[10] = (char) (chars0[6] ^ 0x2c);
            String chars0Interned = new String(chars0).intern();
            ((ServiceBridge) connection0.owner).logger.logInfo(chars0Interned);
            // linkToDeath throws RemoteException when the remote process has already died; the
            // exception is then logged and run still goes on to clear bound and drain the queue.
            try {
                ((ServiceBridge) connection0.owner).service.asBinder().linkToDeath(((ServiceBridge) connection0.owner).reconnectTask, 0);
            } catch (RemoteException unexpected) {
                // The 18-char error text is assembled with the same chained XOR, each slot reading
                // one assigned before it.
                char[] chars1 = new char[18];
                chars1[15] = (char) (0x6614 ^ 0x6678);
                chars1[3] = (char) (chars1[15] ^ 7);
                chars1[8] = (char) (chars1[15] ^ 0xd);
                chars1[13] = (char) (chars1[8] ^ 0);
                chars1[1] = (char) (chars1[3] ^ 2);
                chars1[7] = (char) (chars1[3] ^ 0xe);
                chars1[17] = (char) (chars1[1] ^ 0xd);
                chars1[9] = (char) (chars1[3] ^ 0x1f);
                chars1[14] = (char) (chars1[9] ^ 0x1d);
                chars1[5] = (char) (chars1[9] ^ 0x1b);
                chars1[12] = (char) (chars1[17] ^ 2);
                chars1[6] = (char) (chars1[8] ^ 0x25);
                chars1[2] = (char) (chars1[7] ^ 0xb);
                chars1[16] = (char) (chars1[17] ^ 1);
                chars1[10] = (char) (chars1[1] ^ 1);
                chars1[11] = (char) (chars1[15] ^ 0x4c);
                chars1[4] = (char) (chars1[5] ^ 0x3b);
                chars1[0] = (char) (chars1[8] ^ 0xd);
                String chars1Interned = new String(chars1).intern();
                ((ServiceBridge) connection0.owner).logger.logRemoteError(unexpected, chars1Interned);
            }

            ((ServiceBridge) connection0.owner).bound = false;
            // Tasks run in insertion order on this thread and see the new service and bound
            // already false. The cast requires pendingTasks to be an ArrayList, and a task must
            // not add to it during this loop, since its iterator throws
            // ConcurrentModificationException on such a change. The list is cleared only after
            // every task has returned, so one that throws leaves all of them queued.
            for (final Runnable runnable : (ArrayList<Runnable>) ((ServiceBridge) connection0.owner).pendingTasks) {
                runnable.run();
            }
            ((ServiceBridge) connection0.owner).pendingTasks.clear();
        }
    }
}
