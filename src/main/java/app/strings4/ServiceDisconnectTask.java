/*
 * Handles a measurement service connection as a Runnable whose kind field picks the job. With a
 * non-zero kind, run() clears the client manager's service and calls connect() again. With kind 0,
 * it builds the component name of the service, and only when a service is still held does it clear
 * it, log a verbose message with the component, and call handleDisconnect(). A second kind-0 run
 * after the first finds the service already null and does nothing.
 */
package app.strings4;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceDisconnectTask implements Runnable {
    /**
     * 0 runs the disconnect path; any other value runs the reconnect path.
     */
    public final int kind;
    /**
     * Only its client field is used, both as the manager whose service is changed and as the
     * source of the app context.
     */
    public final MeasurementServiceConnection owner;

    public ServiceDisconnectTask(MeasurementServiceConnection owner, int i) {
        super();
        this.kind = i;
        this.owner = owner;
    }

    // Drops the bound service, logs the component and lets the manager handle the disconnect.
    private void __ownerSync() {
        // This local named owner is the StringTables, not the MeasurementServiceConnection field of the
        // same name.
        StringTables owner = this.owner.client;
        // The context comes from the client's host, cast to AppMeasurementImpl. A host of another
        // type throws ClassCastException here.
        AppMeasurementImpl app = (AppMeasurementImpl) this.owner.client.host;
        Context ctx = app.context;
        String serviceClassName = new String(unmaskChars56(1942035415 - 120852442 + 119)).intern();
        // The component is built before the service check, so it is created even when the run ends
        // up doing nothing.
        ComponentName component = new ComponentName(ctx,
                serviceClassName);
        // The thread check runs before the service is read or cleared.
        owner.checkThread();
        // This guard makes repeated disconnect runs a no-op once the service has been cleared.
        if (owner.service != null) {
            // The service is cleared before logging and before handleDisconnect(), so that call
            // already sees no bound service.
            owner.service = null;
            // Builds the 43-char log message inline with the same chained XOR scheme as the helper
            // below, seeded at slot 23 from one constant.
            char[] buf = new char[43];
            buf[23] = (char) (0xffffbcbc ^ 0xffffbcd9);
            buf[28] = (char) (buf[23] ^ 0x16);
            buf[35] = (char) (buf[23] ^ 0x11);
            buf[22] = (char) (buf[35] ^ 0x17);
            buf[32] = (char) (buf[28] ^ 0x1e);
            buf[18] = (char) (buf[35] ^ 0x10);
            buf[30] = (char) (buf[18] ^ 0x16);
            buf[4] = (char) (buf[32] ^ 2);
            buf[38] = (char) (buf[28] ^ 1);
            buf[8] = (char) (buf[38] ^ 0x11);
            buf[1] = (char) (buf[28] ^ 0x1a);
            buf[16] = (char) (buf[8] ^ 0xe);
            buf[27] = (char) (buf[8] ^ 2);
            buf[0] = (char) (buf[4] ^ 0x2b);
            buf[21] = (char) (buf[16] ^ 4);
            buf[41] = (char) (buf[23] ^ 6);
            buf[39] = (char) (buf[0] ^ 0x32);
            buf[31] = (char) (buf[38] ^ 0x17);
            buf[7] = (char) (buf[32] ^ 8);
            buf[17] = (char) (buf[18] ^ 0x44);
            buf[13] = (char) (buf[28] ^ 0x15);
            buf[36] = (char) (buf[41] ^ 0x30);
            buf[3] = (char) (buf[32] ^ 0xe);
            buf[14] = (char) (buf[27] ^ 0x13);
            buf[19] = (char) (buf[17] ^ 0x45);
            buf[11] = (char) (buf[22] ^ 7);
            buf[5] = (char) (buf[1] ^ 7);
            buf[37] = (char) (buf[7] ^ 0);
            buf[15] = (char) (buf[22] ^ 0xc);
            buf[10] = (char) (buf[8] ^ 6);
            buf[33] = (char) (buf[8] ^ 6);
            buf[40] = (char) (buf[22] ^ 0xa);
            buf[29] = (char) (buf[4] ^ 0x1a);
            buf[6] = (char) (buf[15] ^ 1);
            buf[34] = (char) (buf[4] ^ 1);
            buf[24] = (char) (buf[1] ^ 0x49);
            buf[42] = (char) (buf[35] ^ 0x11);
            buf[12] = (char) (buf[27] ^ 0x41);
            buf[2] = (char) (buf[14] ^ 1);
            buf[20] = (char) (buf[33] ^ 0x13);
            buf[26] = (char) (buf[24] ^ 0x45);
            buf[9] = (char) (buf[33] ^ 0x11);
            buf[25] = (char) (buf[30] ^ 0x3f);
            String message = new String(buf).intern();
            owner.logger().verboseLogger.logWithArg(message,
                    component);
            // The thread is checked again right before handleDisconnect(), after the log call.
            owner.checkThread();
            owner.handleDisconnect();
        }
    }

    /**
     * Derives the 56-char service class name from one int key. Slot 33 is seeded and every other
     * slot is chained by XOR from a slot written earlier.
     */
    private static char[] unmaskChars56(int lcKey) {
        char[] buf = new char[56];
        buf[33] = (char) (lcKey ^ (0xc00));
        buf[9] = (char) (buf[33] ^ (0x11));
        buf[8] = (char) (buf[33] ^ (0x18));
        buf[13] = (char) (buf[33] ^ (0x10));
        buf[14] = (char) (buf[13] ^ (0x16));
        buf[47] = (char) (buf[14] ^ (0x1c));
        buf[42] = (char) (buf[13] ^ (0x11));
        buf[15] = (char) (buf[13] ^ (0xb));
        buf[28] = (char) (buf[14] ^ (0x0));
        buf[43] = (char) (buf[14] ^ (0x0));
        buf[55] = (char) (buf[9] ^ (0x0));
        buf[39] = (char) (buf[15] ^ (0xa));
        buf[22] = (char) (buf[8] ^ (0x42));
        buf[32] = (char) (buf[42] ^ (0x1b));
        buf[29] = (char) (buf[43] ^ (0x17));
        buf[17] = (char) (buf[29] ^ (0x1));
        buf[11] = (char) (buf[15] ^ (0xe));
        buf[24] = (char) (buf[32] ^ (0xb));
        buf[52] = (char) (buf[15] ^ (0x19));
        buf[37] = (char) (buf[22] ^ (0x5e));
        buf[1] = (char) (buf[55] ^ (0xa));
        buf[19] = (char) (buf[55] ^ (0x2));
        buf[4] = (char) (buf[15] ^ (0x8));
        buf[34] = (char) (buf[14] ^ (0x5c));
        buf[54] = (char) (buf[28] ^ (0x11));
        buf[35] = (char) (buf[37] ^ (0x31));
        buf[26] = (char) (buf[17] ^ (0x17));
        buf[20] = (char) (buf[9] ^ (0x8));
        buf[41] = (char) (buf[39] ^ (0x16));
        buf[50] = (char) (buf[37] ^ (0x15));
        buf[21] = (char) (buf[35] ^ (0x32));
        buf[45] = (char) (buf[52] ^ (0x1b));
        buf[3] = (char) (buf[19] ^ (0x49));
        buf[53] = (char) (buf[11] ^ (0x8));
        buf[51] = (char) (buf[53] ^ (0x1b));
        buf[40] = (char) (buf[50] ^ (0x4));
        buf[30] = (char) (buf[54] ^ (0xe));
        buf[12] = (char) (buf[43] ^ (0x1c));
        buf[2] = (char) (buf[34] ^ (0x43));
        buf[18] = (char) (buf[12] ^ (0x40));
        buf[49] = (char) (buf[41] ^ (0x20));
        buf[7] = (char) (buf[53] ^ (0xe));
        buf[0] = (char) (buf[13] ^ (0x7));
        buf[38] = (char) (buf[51] ^ (0x3f));
        buf[23] = (char) (buf[37] ^ (0x1d));
        buf[10] = (char) (buf[35] ^ (0x6f));
        buf[5] = (char) (buf[37] ^ (0x1f));
        buf[6] = (char) (buf[20] ^ (0x2));
        buf[36] = (char) (buf[41] ^ (0x3));
        buf[44] = (char) (buf[26] ^ (0x16));
        buf[16] = (char) (buf[38] ^ (0x24));
        buf[27] = (char) (buf[34] ^ (0x5b));
        buf[48] = (char) (buf[9] ^ (0x11));
        buf[25] = (char) (buf[32] ^ (0xf));
        buf[46] = (char) (buf[26] ^ (0x16));
        buf[31] = (char) (buf[16] ^ (0xc));
        return buf;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            StringTables manager = this.owner.client;
            // The service is cleared before connect(), so the reconnect starts from no bound
            // service. This path does no thread check of its own.
            manager.service = null;
            manager.connect();
            return;
        }
        this.__ownerSync();
    }
}
