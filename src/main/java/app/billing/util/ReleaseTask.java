/*
 * Runs one of two teardown steps chosen by kind. Kind 0 treats owner as a ServiceBridge and, under
 * its lock, drops one bind reference, unbinding and failing every pending request once none
 * remain. Any other kind treats owner as a BillingServiceConnection, detaches the bridge's
 * reconnectTask from the service binder and clears the stored service. A kind that does not match
 * the owner's type ends in ClassCastException, so constructor callers must pair them.
 */
package app.billing.util;

import app.billing.BillingServiceConnection;

public final class ReleaseTask extends ConnectionTask {
    /**
     * 0 selects reference release; every other value selects the disconnect path.
     */
    public final int kind;
    /**
     * A ServiceBridge for kind 0 or a BillingServiceConnection otherwise; typed as Object so one
     * task class carries either.
     */
    public final Object owner;

    public ReleaseTask(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Holding the bridge's lock makes the count check, the unbind and the field resets
                // one step relative to other code synchronized on the same lock.
                synchronized (((ServiceBridge) owner).lock) {
                    // Release only once the last reference is gone.
                    if (((ServiceBridge) owner).bindAttempts.get() <= 0 || ((ServiceBridge) owner).bindAttempts.decrementAndGet() <= 0) {
                        // With no service stored there is nothing to unbind, yet pending requests
                        // are still failed after this block.
                        if (((ServiceBridge) owner).service != null) {
                            // When a service is stored, the context unbinds the bridge's
                            // connection, then bound, service and connection are reset;
                            // unbindService throws IllegalArgumentException for a connection that
                            // is not registered, and then none of the resets happen. The 20-char
                            // log text is built by chained XOR, each slot reading one assigned
                            // above it.
                            char[] chars0 = new char[20];
                            chars0[4] = (char) (0xffff81ba ^ 0xffff81d4);
                            chars0[11] = (char) (chars0[4] ^ 0x4e);
                            chars0[2] = (char) (chars0[11] ^ 0x42);
                            chars0[15] = (char) (chars0[11] ^ 0x56);
                            chars0[0] = (char) (chars0[11] ^ 0x75);
                            chars0[8] = (char) (chars0[11] ^ 0x52);
                            chars0[9] = (char) (chars0[11] ^ 0x4f);
                            chars0[18] = (char) (chars0[4] ^ 0xb);
                            chars0[10] = (char) (chars0[18] ^ 8);
                            chars0[3] = (char) (chars0[15] ^ 0x1f);
                            chars0[6] = (char) (chars0[4] ^ 0x4e);
                            chars0[12] = (char) (chars0[6] ^ 0x53);
                            chars0[1] = (char) (chars0[9] ^ 1);
                            chars0[7] = (char) (chars0[10] ^ 0xb);
                            chars0[14] = (char) (chars0[6] ^ 0x52);
                            chars0[17] = (char) (chars0[15] ^ 0x15);
                            chars0[5] = (char) (chars0[12] ^ 0x17);
                            chars0[19] = (char) (chars0[1] ^ 0x40);
                            chars0[13] = (char) (chars0[19] ^ 0x4b);
                            chars0[16] = (char) (chars0[15] ^ 0x1f);
                            String chars0Interned = new String(chars0).intern();
                            ((ServiceBridge) owner).logger.logInfo(chars0Interned);
                            ((ServiceBridge) owner).context.unbindService(((ServiceBridge) owner).connection);
                            ((ServiceBridge) owner).bound = false;
                            ((ServiceBridge) owner).service = null;
                            ((ServiceBridge) owner).connection = null;
                        }
                        ((ServiceBridge) owner).failAllPending();
                    } else {
                        // Other references remain, so the binding is kept and only a 52-char
                        // message, assembled by chained XOR, is logged.
                        char[] chars0 = new char[52];
                        chars0[38] = (char) (0x2b8c ^ 0x2be3);
                        chars0[12] = (char) (chars0[38] ^ 0xc);
                        chars0[24] = (char) (chars0[12] ^ 0x13);
                        chars0[50] = (char) (chars0[24] ^ 3);
                        chars0[47] = (char) (chars0[24] ^ 0x11);
                        chars0[40] = (char) (chars0[24] ^ 0x17);
                        chars0[9] = (char) (chars0[47] ^ 9);
                        chars0[4] = (char) (chars0[40] ^ 0xe);
                        chars0[22] = (char) (chars0[40] ^ 0x47);
                        chars0[30] = (char) (chars0[4] ^ 0x1b);
                        chars0[42] = (char) (chars0[30] ^ 0x1b);
                        chars0[43] = (char) (chars0[12] ^ 0xd);
                        chars0[1] = (char) (chars0[12] ^ 6);
                        chars0[5] = (char) (chars0[43] ^ 0);
                        chars0[45] = (char) (chars0[43] ^ 0x4e);
                        chars0[27] = (char) (chars0[47] ^ 0x41);
                        chars0[21] = (char) (chars0[38] ^ 1);
                        chars0[25] = (char) (chars0[9] ^ 0xd);
                        chars0[35] = (char) (chars0[47] ^ 4);
                        chars0[44] = (char) (chars0[22] ^ 0x47);
                        chars0[18] = (char) (chars0[44] ^ 0x13);
                        chars0[37] = (char) (chars0[38] ^ 0x4f);
                        chars0[0] = (char) (chars0[24] ^ 0x3c);
                        chars0[16] = (char) (chars0[1] ^ 0);
                        chars0[11] = (char) (chars0[35] ^ 0x45);
                        chars0[31] = (char) (chars0[35] ^ 0x45);
                        chars0[33] = (char) (chars0[0] ^ 0x38);
                        chars0[8] = (char) (chars0[43] ^ 0x1a);
                        chars0[14] = (char) (chars0[16] ^ 0xb);
                        chars0[34] = (char) (chars0[22] ^ 0x48);
                        chars0[41] = (char) (chars0[21] ^ 1);
                        chars0[15] = (char) (chars0[22] ^ 0x4e);
                        chars0[28] = (char) (chars0[1] ^ 3);
                        chars0[19] = (char) (chars0[16] ^ 0xc);
                        chars0[10] = (char) (chars0[15] ^ 0xb);
                        chars0[39] = (char) (chars0[24] ^ 0x1e);
                        chars0[49] = (char) (chars0[40] ^ 0xb);
                        chars0[17] = (char) (chars0[50] ^ 0x10);
                        chars0[2] = (char) (chars0[9] ^ 9);
                        chars0[20] = (char) (chars0[41] ^ 0);
                        chars0[29] = (char) (chars0[37] ^ 0x4f);
                        chars0[7] = (char) (chars0[28] ^ 0x46);
                        chars0[46] = (char) (chars0[0] ^ 0x2f);
                        chars0[23] = (char) (chars0[19] ^ 6);
                        chars0[13] = (char) (chars0[25] ^ 0xa);
                        chars0[51] = (char) (chars0[13] ^ 0x41);
                        chars0[48] = (char) (chars0[28] ^ 0xa);
                        chars0[3] = (char) (chars0[45] ^ 0x56);
                        chars0[32] = (char) (chars0[45] ^ 0x4f);
                        chars0[36] = (char) (chars0[27] ^ 0x52);
                        chars0[26] = (char) (chars0[37] ^ 0x4e);
                        chars0[6] = (char) (chars0[23] ^ 8);
                        String chars0Interned = new String(chars0).intern();
                        ((ServiceBridge) owner).logger.logInfo(chars0Interned);
                    }
                }

                // Returning here keeps execution from falling through into the default branch.
                return;
            default:
                {
                    // Here owner must be a BillingServiceConnection, and its owner in turn a
                    // ServiceBridge.
                    BillingServiceConnection connection0 = (BillingServiceConnection) owner;
                    // The 13-char log text follows the same chained XOR pattern, each slot derived
                    // from one set earlier.
                    char[] chars0 = new char[13];
                    chars0[1] = (char) (0x7750 ^ 0x773e);
                    chars0[9] = (char) (chars0[1] ^ 0xb);
                    chars0[10] = (char) (chars0[1] ^ 0xf);
                    chars0[3] = (char) (chars0[9] ^ 0xc);
                    chars0[6] = (char) (chars0[10] ^ 0x35);
                    chars0[0] = (char) (chars0[9] ^ 0x10);
                    chars0[12] = (char) (chars0[6] ^ 0x3c);
                    chars0[5] = (char) (chars0[9] ^ 0xe);
                    chars0[7] = (char) (chars0[1] ^ 1);
                    chars0[8] = (char) (chars0[9] ^ 0x21);
                    chars0[4] = (char) (chars0[9] ^ 0xb);
                    chars0[2] = (char) (chars0[3] ^ 5);
                    chars0[11] = (char) (chars0[0] ^ 1);
                    String chars0Interned = new String(chars0).intern();
                    ((ServiceBridge) connection0.owner).logger.logInfo(chars0Interned);

                    // The bridge's service must be non-null here, since it is dereferenced without
                    // a check. unlinkToDeath with flags 0 removes the reconnectTask that BindTask
                    // linked, so it no longer fires when this binder dies; service is cleared only
                    // after that call returns, then bound.
                    android.os.IBinder serviceBinder = ((ServiceBridge) connection0.owner).service.asBinder();
                    android.os.IBinder.DeathRecipient deathObtain = ((ServiceBridge) connection0.owner).reconnectTask;
                    serviceBinder.unlinkToDeath(deathObtain, 0);
                    ((ServiceBridge) connection0.owner).service = null;
                    ((ServiceBridge) connection0.owner).bound = false;
                    return;
                }
        }
    }
}
