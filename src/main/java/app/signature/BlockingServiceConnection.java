/*
 * Turns the asynchronous service-binding callback into a blocking call. onServiceConnected drops
 * each binder into a queue, and awaitBinder, called from another thread, waits for the first one
 * to arrive. The queue is the only state the two sides share, and a flag limits the waiting side
 * to a single attempt per connection. A binder that arrives before awaitBinder is called stays
 * queued and is returned at once, while any binders after the first are never taken out.
 */
package app.signature;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BlockingServiceConnection implements ServiceConnection {
    /**
     * Set on the first awaitBinder call, before waiting, and never reset, so even a wait that
     * times out uses up the connection.
     */
    public boolean attempted = false;
    /**
     * Raw unbounded queue that holds IBinder objects; awaitBinder casts whatever it takes out.
     */
    public final LinkedBlockingQueue binders = new LinkedBlockingQueue();

    /**
     * The wait length is fixed at 10000 and only the unit comes from the caller:
     * TimeUnit.MILLISECONDS gives ten seconds, and TimeUnit.SECONDS gives 10000 seconds. The
     * method throws InterruptedException if the thread is interrupted while it polls, and it never
     * returns null.
     */
    public final IBinder awaitBinder(TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        char[] cs = new char[71];
        cs[57] = (char) (0xffff815a ^ 0xffff8135);
        cs[70] = (char) (cs[57] ^ 0xb);
        cs[31] = (char) (cs[57] ^ 0x1d);
        cs[17] = (char) (cs[57] ^ 0x1);
        cs[13] = (char) (cs[31] ^ 0x11);
        cs[35] = (char) (cs[13] ^ 0x6);
        cs[20] = (char) (cs[17] ^ 0xd);
        cs[12] = (char) (cs[20] ^ 0xa);
        cs[3] = (char) (cs[17] ^ 0xd);
        cs[43] = (char) (cs[20] ^ 0x6);
        cs[14] = (char) (cs[17] ^ 0xb);
        cs[47] = (char) (cs[12] ^ 0x41);
        cs[51] = (char) (cs[57] ^ 0xe);
        cs[66] = (char) (cs[14] ^ 0xd);
        cs[68] = (char) (cs[13] ^ 0x6);
        cs[25] = (char) (cs[47] ^ 0x6);
        cs[65] = (char) (cs[70] ^ 0x10);
        cs[37] = (char) (cs[20] ^ 0xa);
        cs[18] = (char) (cs[13] ^ 0xd);
        cs[36] = (char) (cs[20] ^ 0x34);
        cs[0] = (char) (cs[14] ^ 0x27);
        cs[40] = (char) (cs[25] ^ 0x7a);
        cs[54] = (char) (cs[36] ^ 0x32);
        cs[41] = (char) (cs[3] ^ 0xa);
        cs[34] = (char) (cs[66] ^ 0xb);
        cs[56] = (char) (cs[68] ^ 0x45);
        cs[67] = (char) (cs[47] ^ 0x5a);
        cs[16] = (char) (cs[43] ^ 0xa);
        cs[53] = (char) (cs[51] ^ 0xd);
        cs[62] = (char) (cs[34] ^ 0xa);
        cs[64] = (char) (cs[20] ^ 0x43);
        cs[8] = (char) (cs[13] ^ 0x30);
        cs[61] = (char) (cs[65] ^ 0x15);
        cs[9] = (char) (cs[14] ^ 0);
        cs[22] = (char) (cs[31] ^ 0x1b);
        cs[50] = (char) (cs[20] ^ 0);
        cs[39] = (char) (cs[67] ^ 0x1a);
        cs[4] = (char) (cs[41] ^ 0x2);
        cs[60] = (char) (cs[47] ^ 0x45);
        cs[21] = (char) (cs[70] ^ 0x10);
        cs[42] = (char) (cs[8] ^ 0x3e);
        cs[45] = (char) (cs[0] ^ 0x37);
        cs[1] = (char) (cs[13] ^ 0xf);
        cs[7] = (char) (cs[20] ^ 0x4);
        cs[63] = (char) (cs[16] ^ 1);
        cs[5] = (char) (cs[14] ^ 0xc);
        cs[49] = (char) (cs[34] ^ 0x43);
        cs[10] = (char) (cs[62] ^ 0x1b);
        cs[38] = (char) (cs[51] ^ 0x15);
        cs[19] = (char) (cs[70] ^ 1);
        cs[55] = (char) (cs[68] ^ 1);
        cs[27] = (char) (cs[57] ^ 0xa);
        cs[69] = (char) (cs[42] ^ 0xc);
        cs[26] = (char) (cs[62] ^ 0xe);
        cs[59] = (char) (cs[13] ^ 0x43);
        cs[28] = (char) (cs[50] ^ 0x17);
        cs[15] = (char) (cs[28] ^ 0x37);
        cs[44] = (char) (cs[62] ^ 0x6);
        cs[23] = (char) (cs[22] ^ 0x6);
        cs[2] = (char) (cs[39] ^ 7);
        cs[48] = (char) (cs[25] ^ 7);
        cs[58] = (char) (cs[59] ^ 0x4e);
        cs[30] = (char) (cs[5] ^ 0xc);
        cs[46] = (char) (cs[63] ^ 0x1a);
        cs[29] = (char) (cs[39] ^ 0x3b);
        cs[52] = (char) (cs[56] ^ 0x4c);
        cs[11] = (char) (cs[18] ^ 0x18);
        cs[33] = (char) (cs[63] ^ 7);
        cs[6] = (char) (cs[42] ^ 3);
        cs[32] = (char) (cs[47] ^ 0x5e);
        cs[24] = (char) (cs[39] ^ 0x6);
        String s = new String(cs).intern();
        // A fixed message built from the char array above is passed to checkNotMainThread before
        // the flag is checked. That call therefore runs on every attempt, including attempts that
        // are rejected just below.
        Preconditions.checkNotMainThread(s);
        // Only one wait is allowed per connection.
        if (this.attempted) {
            // A second call on the same connection fails here with IllegalStateException and never
            // touches the queue, so any binder still queued stays there.
            char[] cs2 = new char[49];
            cs2[19] = (char) (0x3b4c ^ 0x3b38);
            cs2[21] = (char) (cs2[19] ^ 0x1d);
            cs2[31] = (char) (cs2[19] ^ 0x1d);
            cs2[17] = (char) (cs2[21] ^ 7);
            cs2[24] = (char) (cs2[19] ^ 0x17);
            cs2[33] = (char) (cs2[17] ^ 0);
            cs2[1] = (char) (cs2[17] ^ 0xf);
            cs2[15] = (char) (cs2[17] ^ 0x4e);
            cs2[6] = (char) (cs2[15] ^ 0);
            cs2[22] = (char) (cs2[19] ^ 7);
            cs2[0] = (char) (cs2[24] ^ 0x20);
            cs2[26] = (char) (cs2[15] ^ 0x4e);
            cs2[23] = (char) (cs2[0] ^ 0x63);
            cs2[38] = (char) (cs2[0] ^ 0x26);
            cs2[43] = (char) (cs2[0] ^ 0x2d);
            cs2[8] = (char) (cs2[15] ^ 0x41);
            cs2[7] = (char) (cs2[0] ^ 0x20);
            cs2[36] = (char) (cs2[26] ^ 7 ^ 6);
            cs2[20] = (char) (cs2[6] ^ 0x48);
            cs2[10] = (char) (cs2[33] ^ 2);
            cs2[12] = (char) (cs2[20] ^ 0xf);
            cs2[14] = (char) (cs2[8] ^ 0x15);
            cs2[40] = (char) (cs2[43] ^ 0x1a);
            cs2[9] = (char) (cs2[10] ^ 0);
            cs2[29] = (char) (cs2[17] ^ 0xd);
            cs2[5] = (char) (cs2[1] ^ 0x15);
            cs2[3] = (char) (cs2[12] ^ 9);
            cs2[48] = (char) (cs2[23] ^ 0x45);
            cs2[28] = (char) (cs2[14] ^ 0x11);
            cs2[45] = (char) (cs2[19] ^ 0x1b);
            cs2[2] = (char) (cs2[24] ^ 0xd);
            cs2[32] = (char) (cs2[48] ^ 0xa);
            cs2[42] = (char) (cs2[15] ^ 0x41);
            cs2[30] = (char) (cs2[33] ^ 0x1a);
            cs2[18] = (char) (cs2[33] ^ 0x4e);
            cs2[16] = (char) (cs2[8] ^ 0xe);
            cs2[4] = (char) (cs2[24] ^ 0xc);
            cs2[25] = (char) (cs2[17] ^ 1);
            cs2[41] = (char) (cs2[21] ^ 1);
            cs2[46] = (char) (cs2[32] ^ 1);
            cs2[39] = (char) (cs2[1] ^ 0x41);
            cs2[44] = (char) (cs2[25] ^ 0x4f);
            cs2[47] = (char) (cs2[23] ^ 0x43);
            cs2[13] = (char) (cs2[18] ^ 0x45);
            cs2[37] = (char) (cs2[20] ^ 0x1a);
            cs2[35] = (char) (cs2[40] ^ 0x19);
            cs2[27] = (char) (cs2[9] ^ 2);
            cs2[34] = (char) (cs2[45] ^ 0x4f);
            cs2[11] = (char) (cs2[34] ^ 0);
            String s2 = new String(cs2).intern();
            IllegalStateException illegalStateException = new IllegalStateException(s2);
            throw illegalStateException;
        } else {
            // The flag is raised before polling rather than after a success, so the outcome of
            // this wait makes no difference to the one-attempt rule.
            this.attempted = true;
            // poll hands back a queued binder immediately if one is already there. Otherwise it
            // waits up to the limit and returns null if nothing arrives.
            IBinder iBinder2 = (IBinder) this.binders.poll(10000L, timeUnit);
            if (iBinder2 != null) {
                return iBinder2;
            } else {
                // A null result means no binder arrived in time, so the caller gets a
                // TimeoutException with a fixed message instead of a null binder.
                char[] cs3 = new char[44];
                cs3[43] = (char) (0xffffd958 ^ 0xffffd936);
                cs3[39] = (char) (cs3[43] ^ 0xd);
                cs3[23] = (char) (cs3[39] ^ 0xb);
                cs3[36] = (char) (cs3[39] ^ 0xd);
                cs3[17] = (char) (cs3[36] ^ 0x4e);
                cs3[34] = (char) (cs3[17] ^ 0x43);
                cs3[0] = (char) (cs3[39] ^ 0x37);
                cs3[14] = (char) (cs3[0] ^ 0x3d);
                cs3[40] = (char) (cs3[0] ^ 0x20);
                cs3[21] = (char) (cs3[17] ^ 0);
                cs3[22] = (char) (cs3[23] ^ 0x1c);
                cs3[31] = (char) (cs3[23] ^ 0xb);
                cs3[19] = (char) (cs3[23] ^ 0x7);
                cs3[37] = (char) (cs3[14] ^ 0x7);
                cs3[24] = (char) (cs3[43] ^ 0xb);
                cs3[30] = (char) (cs3[31] ^ 0xa);
                cs3[10] = (char) (cs3[23] ^ 0x1f);
                cs3[11] = (char) (cs3[34] ^ 0x2);
                cs3[1] = (char) (cs3[21] ^ 0x49);
                cs3[2] = (char) (cs3[19] ^ 0x2);
                cs3[18] = (char) (cs3[22] ^ 0x12);
                cs3[3] = (char) (cs3[43] ^ 0xb);
                cs3[4] = (char) (cs3[34] ^ 0x7);
                cs3[38] = (char) (cs3[23] ^ 0xd);
                cs3[5] = (char) (cs3[38] ^ 0x45);
                cs3[13] = (char) (cs3[34] ^ 0x17);
                cs3[16] = (char) (cs3[24] ^ 0x2);
                cs3[42] = (char) (cs3[30] ^ 0x6);
                cs3[12] = (char) (cs3[23] ^ 1);
                cs3[25] = (char) (cs3[34] ^ 0x43);
                cs3[7] = (char) (cs3[3] ^ 0x10);
                cs3[32] = (char) (cs3[3] ^ 0);
                cs3[41] = (char) (cs3[39] ^ 0xa);
                cs3[8] = (char) (cs3[0] ^ 0x20);
                cs3[33] = (char) (cs3[37] ^ 0x4e);
                cs3[20] = (char) (cs3[4] ^ 0x16);
                cs3[26] = (char) (cs3[13] ^ 0x7);
                cs3[9] = (char) (cs3[11] ^ 0x41);
                cs3[35] = (char) (cs3[12] ^ 6);
                cs3[15] = (char) (cs3[14] ^ 0x7);
                cs3[27] = (char) (cs3[20] ^ 0x17);
                cs3[6] = (char) (cs3[1] ^ 6);
                cs3[28] = (char) (cs3[9] ^ 0x52);
                cs3[29] = (char) (cs3[27] ^ 0x13);
                String s3 = new String(cs3).intern();
                TimeoutException timeoutException = new TimeoutException(s3);
                throw timeoutException;
            }
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Queues the binder for awaitBinder. LinkedBlockingQueue rejects null elements, so a null
        // binder here makes the callback throw NullPointerException.
        this.binders.add(iBinder);
    }

    /**
     * Nothing is removed on disconnect, so a binder queued earlier can still be returned by a
     * later awaitBinder call.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
