/*
 * Runs one of two calls against a connection's bound service client, chosen by the integer kind
 * given at construction. Both branches read the client from connection.service once. If it is null
 * they log a built error message and stop; otherwise they pass the request to the client and
 * restart the connection's upload timer. Kind 0 also flushes pending configuration work and
 * uploads batches between the client call and the timer restart. A RemoteException from the client
 * is caught and logged with the exception attached, and the runnable keeps no state beyond its
 * three final fields.
 */
package app.strings4;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzp;

public final class ServiceRunnable implements Runnable {
    /**
     * Supplies the service client, logger, app and upload helpers that run() works through.
     */
    public final StringTables connection;
    /**
     * Selects the branch in run(): 0 takes the first path, and every other value takes the default
     * path.
     */
    public final int kind;
    /**
     * Request object passed unchanged to the client call in either branch.
     */
    public final zzp request;

    /**
     * Stores the three arguments without checking them; a null connection only fails later, when
     * run() dereferences it.
     */
    public ServiceRunnable(StringTables connection, zzp request, int kind) {
        this.kind = kind;
        this.request = request;
        this.connection = connection;
    }

    @Override
    public final void run() {
        // Only kind 0 is matched explicitly; negative or larger values fall through to default.
        switch (kind) {
            case 0:
                zzp request = this.request;
                StringTables connection = this.connection;
                // Reads the client once into a local, so the null check and the later calls see
                // the same reference even if the field changes meanwhile.
                zzgb client = connection.service;
                // With no client bound, nothing is sent and the timer is not restarted; only an
                // error line is logged.
                if (client == null) {
                    AppLogger logger = connection.getEventLogger();
                    // Builds the 42-character error text in place. One element is seeded from two
                    // XORed constants, and each later element is XORed from one already set, so
                    // the assignments must stay in this order or they read unset elements as zero.
                    char[] chars = new char[42];
                    chars[30] = (char) (0x564b ^ 0x562f);
                    chars[22] = (char) (chars[30] ^ 0);
                    chars[12] = (char) (chars[30] ^ 5);
                    chars[36] = (char) (chars[22] ^ 8);
                    chars[37] = (char) (chars[12] ^ 0);
                    chars[8] = (char) (chars[12] ^ 0xf);
                    chars[1] = (char) (chars[37] ^ 8);
                    chars[11] = (char) (chars[37] ^ 5);
                    chars[18] = (char) (chars[12] ^ 0);
                    chars[20] = (char) (chars[1] ^ 5);
                    chars[26] = (char) (chars[18] ^ 0x41);
                    chars[40] = (char) (chars[36] ^ 0xf);
                    chars[3] = (char) (chars[26] ^ 0x43);
                    chars[28] = (char) (chars[1] ^ 0xc);
                    chars[41] = (char) (chars[40] ^ 0xb);
                    chars[33] = (char) (chars[12] ^ 0x11);
                    chars[35] = (char) (chars[1] ^ 0x49);
                    chars[13] = (char) (chars[11] ^ 0x10);
                    chars[29] = (char) (chars[12] ^ 0xf);
                    chars[6] = (char) (chars[8] ^ 0xa);
                    chars[9] = (char) (chars[6] ^ 3);
                    chars[19] = (char) (chars[40] ^ 0xa);
                    chars[38] = (char) (chars[18] ^ 0x14);
                    chars[4] = (char) (chars[22] ^ 5);
                    chars[25] = (char) (chars[19] ^ 6);
                    chars[24] = (char) (chars[12] ^ 0x15);
                    chars[31] = (char) (chars[25] ^ 0x4f);
                    chars[27] = (char) (chars[4] ^ 0x12);
                    chars[5] = (char) (chars[40] ^ 0x11);
                    chars[39] = (char) (chars[25] ^ 1);
                    chars[10] = (char) (chars[1] ^ 0x49);
                    chars[16] = (char) (chars[1] ^ 0x49);
                    chars[32] = (char) (chars[38] ^ 0x14);
                    chars[34] = (char) (chars[27] ^ 3);
                    chars[7] = (char) (chars[34] ^ 0x19);
                    chars[23] = (char) (chars[19] ^ 0x49);
                    chars[17] = (char) (chars[26] ^ 0x66);
                    chars[0] = (char) (chars[35] ^ 0x64);
                    chars[2] = (char) (chars[38] ^ 6);
                    chars[21] = (char) (chars[29] ^ 0xb);
                    chars[15] = (char) (chars[25] ^ 0x41);
                    chars[14] = (char) (chars[23] ^ 0x41);
                    // Interning returns the canonical pooled instance, so repeated failures reuse
                    // one String object.
                    String text = new String(chars).intern();
                    // Logged without an exception, since none was thrown; the error logger is
                    // reached through the connection's event logger.
                    logger.errorLogger.logMessage(text);
                } else {
                    try {
                        // The client call comes first; if it throws RemoteException, the flush,
                        // upload and timer restart below are all skipped. The next line casts
                        // connection.app to AppMeasurementImpl, so any other app type fails with
                        // ClassCastException, which this catch does not handle.
                        client.D(request);
                        ((AppMeasurementImpl) connection.app).getConfigManager().flushPending();
                        // Hands the same client and request to the upload step, with null in the
                        // middle position.
                        connection.uploadBatches(client, null, request);
                        // Restarted only after every earlier step in this block returned normally.
                        connection.startUploadTimer();
                    } catch (RemoteException e) {
                        AppLogger logger = connection.getEventLogger();
                        // Same in-place XOR scheme as the message above, 40 characters long,
                        // giving the text logged for a failed remote call.
                        char[] chars = new char[40];
                        chars[35] = (char) (0x1410 ^ 0x1462);
                        chars[27] = (char) (chars[35] ^ 0x1d);
                        chars[18] = (char) (chars[35] ^ 0x52);
                        chars[15] = (char) (chars[18] ^ 0x41);
                        chars[34] = (char) (chars[35] ^ 0x17);
                        chars[33] = (char) (chars[27] ^ 0x1c);
                        chars[5] = (char) (chars[35] ^ 0x16);
                        chars[30] = (char) (chars[18] ^ 0x48);
                        chars[2] = (char) (chars[35] ^ 0x1b);
                        chars[0] = (char) (chars[33] ^ 0x35);
                        chars[32] = (char) (chars[34] ^ 0x45);
                        chars[20] = (char) (chars[35] ^ 0x13);
                        chars[31] = (char) (chars[20] ^ 4);
                        chars[29] = (char) (chars[35] ^ 6);
                        chars[36] = (char) (chars[30] ^ 0x1e);
                        chars[12] = (char) (chars[34] ^ 0xb);
                        chars[1] = (char) (chars[33] ^ 0x12);
                        chars[17] = (char) (chars[32] ^ 0x50);
                        chars[24] = (char) (chars[15] ^ 9);
                        chars[38] = (char) (chars[0] ^ 0x25);
                        chars[11] = (char) (chars[0] ^ 0x23);
                        chars[13] = (char) (chars[33] ^ 0x17);
                        chars[37] = (char) (chars[24] ^ 1);
                        chars[19] = (char) (chars[37] ^ 5);
                        chars[4] = (char) (chars[32] ^ 0x45);
                        chars[26] = (char) (chars[36] ^ 2);
                        chars[10] = (char) (chars[15] ^ 0x12);
                        chars[7] = (char) (chars[30] ^ 0x1c);
                        chars[39] = (char) (chars[26] ^ 0x11);
                        chars[8] = (char) (chars[39] ^ 0xa);
                        chars[3] = (char) (chars[31] ^ 9);
                        chars[23] = (char) (chars[8] ^ 0xc);
                        chars[25] = (char) (chars[30] ^ 0x48);
                        chars[28] = (char) (chars[39] ^ 0x45);
                        chars[14] = (char) (chars[27] ^ 0x4f);
                        chars[16] = (char) (chars[0] ^ 0x36);
                        chars[21] = (char) (chars[25] ^ 0x55);
                        chars[22] = (char) (chars[32] ^ 0x4e);
                        chars[9] = (char) (chars[15] ^ 0x41);
                        chars[6] = (char) (chars[0] ^ 0x66);
                        String text = new String(chars).intern();
                        // This overload also receives the caught exception, unlike the null-client
                        // message.
                        logger.errorLogger.logMessage(text, e);
                    }
                }
                // Return rather than break ends run() directly; nothing follows the switch.
                return;
            // Shorter path: one client call and a timer restart, with no flush or batch upload.
            default:
                zzp request2 = this.request;
                StringTables connection2 = this.connection;
                // Same single read of the client as in case 0.
                zzgb client2 = connection2.service;
                // Null client: log and return without calling S or restarting the timer.
                if (client2 == null) {
                    AppLogger logger2 = connection2.getEventLogger();
                    // 42-character message built by the same ordered XOR chain; its seed and
                    // constants differ from case 0's.
                    char[] chars2 = new char[42];
                    chars2[39] = (char) (0x6502 ^ 0x656b);
                    chars2[28] = (char) (chars2[39] ^ 7);
                    chars2[5] = (char) (chars2[28] ^ 0xa);
                    chars2[10] = (char) (chars2[5] ^ 0x17);
                    chars2[36] = (char) (chars2[28] ^ 0xb);
                    chars2[18] = (char) (chars2[28] ^ 0x1d);
                    chars2[8] = (char) (chars2[28] ^ 1);
                    chars2[15] = (char) (chars2[5] ^ 7);
                    chars2[4] = (char) (chars2[5] ^ 1);
                    chars2[41] = (char) (chars2[39] ^ 0xc);
                    chars2[14] = (char) (chars2[39] ^ 0x49);
                    chars2[26] = (char) (chars2[15] ^ 0x17);
                    chars2[0] = (char) (chars2[10] ^ 0x35);
                    chars2[23] = (char) (chars2[14] ^ 0x53);
                    chars2[29] = (char) (chars2[15] ^ 4);
                    chars2[35] = (char) (chars2[15] ^ 0x10);
                    chars2[37] = (char) (chars2[5] ^ 0x16);
                    chars2[19] = (char) (chars2[39] ^ 0xc);
                    chars2[22] = (char) (chars2[41] ^ 0x45);
                    chars2[24] = (char) (chars2[26] ^ 0x11);
                    chars2[6] = (char) (chars2[14] ^ 0);
                    chars2[34] = (char) (chars2[36] ^ 0x45);
                    chars2[33] = (char) (chars2[35] ^ 0x1c);
                    chars2[17] = (char) (chars2[19] ^ 0xb);
                    chars2[31] = (char) (chars2[37] ^ 0x52);
                    chars2[2] = (char) (chars2[34] ^ 0x49);
                    chars2[20] = (char) (chars2[29] ^ 9);
                    chars2[7] = (char) (chars2[28] ^ 0x1a);
                    chars2[3] = (char) (chars2[22] ^ 0x4c);
                    chars2[1] = (char) (chars2[19] ^ 4);
                    chars2[27] = (char) (chars2[26] ^ 0x1d);
                    chars2[38] = (char) (chars2[18] ^ 5);
                    chars2[12] = (char) (chars2[38] ^ 0x18);
                    chars2[32] = (char) (chars2[31] ^ 0x54);
                    chars2[40] = (char) (chars2[29] ^ 4);
                    chars2[25] = (char) (chars2[35] ^ 7);
                    chars2[13] = (char) (chars2[39] ^ 0xd);
                    chars2[11] = (char) (chars2[41] ^ 0);
                    chars2[30] = (char) (chars2[4] ^ 0x16);
                    chars2[9] = (char) (chars2[2] ^ 0x49);
                    chars2[16] = (char) (chars2[11] ^ 0xa);
                    chars2[21] = (char) (chars2[1] ^ 0x15);
                    String text2 = new String(chars2).intern();
                    logger2.errorLogger.logMessage(text2);
                } else {
                    try {
                        // If S throws RemoteException, the timer restart on the next line is
                        // skipped.
                        client2.S(request2);
                        connection2.startUploadTimer();
                    } catch (RemoteException e2) {
                        // Failure logging mirrors case 0: a 46-character message from an ordered
                        // XOR chain, logged together with the exception.
                        AppLogger logger3 = connection2.getEventLogger();
                        char[] chars3 = new char[46];
                        chars3[29] = (char) (0x5d2c ^ 0x5d4b);
                        chars3[4] = (char) (chars3[29] ^ 2);
                        chars3[1] = (char) (chars3[29] ^ 6);
                        chars3[11] = (char) (chars3[4] ^ 0);
                        chars3[9] = (char) (chars3[11] ^ 0x45);
                        chars3[24] = (char) (chars3[29] ^ 2);
                        chars3[38] = (char) (chars3[9] ^ 0);
                        chars3[18] = (char) (chars3[1] ^ 0x12);
                        chars3[32] = (char) (chars3[4] ^ 0x11);
                        chars3[21] = (char) (chars3[32] ^ 0);
                        chars3[25] = (char) (chars3[18] ^ 7);
                        chars3[36] = (char) (chars3[11] ^ 0xd);
                        chars3[26] = (char) (chars3[25] ^ 0);
                        chars3[45] = (char) (chars3[9] ^ 0x45);
                        chars3[17] = (char) (chars3[36] ^ 6);
                        chars3[31] = (char) (chars3[18] ^ 0x53);
                        chars3[41] = (char) (chars3[11] ^ 0x17);
                        chars3[8] = (char) (chars3[29] ^ 8);
                        chars3[43] = (char) (chars3[11] ^ 0xc);
                        chars3[5] = (char) (chars3[9] ^ 0x44);
                        chars3[23] = (char) (chars3[25] ^ 7);
                        chars3[37] = (char) (chars3[9] ^ 0x45);
                        chars3[15] = (char) (chars3[41] ^ 0x11);
                        chars3[34] = (char) (chars3[1] ^ 0x41);
                        chars3[13] = (char) (chars3[15] ^ 7);
                        chars3[16] = (char) (chars3[23] ^ 0x1c);
                        chars3[28] = (char) (chars3[41] ^ 0x1c);
                        chars3[3] = (char) (chars3[36] ^ 4);
                        chars3[10] = (char) (chars3[18] ^ 0);
                        chars3[39] = (char) (chars3[16] ^ 0x1c);
                        chars3[22] = (char) (chars3[24] ^ 0x45);
                        chars3[20] = (char) (chars3[15] ^ 0xd);
                        chars3[2] = (char) (chars3[39] ^ 0x1a);
                        chars3[35] = (char) (chars3[32] ^ 0);
                        chars3[7] = (char) (chars3[3] ^ 0x18);
                        chars3[33] = (char) (chars3[25] ^ 0x1b);
                        chars3[40] = (char) (chars3[9] ^ 0x45);
                        chars3[19] = (char) (chars3[37] ^ 0);
                        chars3[27] = (char) (chars3[38] ^ 0x49);
                        chars3[44] = (char) (chars3[1] ^ 2);
                        chars3[42] = (char) (chars3[22] ^ 0x56);
                        chars3[14] = (char) (chars3[39] ^ 0x53);
                        chars3[0] = (char) (chars3[21] ^ 0x32);
                        chars3[6] = (char) (chars3[21] ^ 0x54);
                        chars3[30] = (char) (chars3[21] ^ 7);
                        chars3[12] = (char) (chars3[1] ^ 0xf);
                        String text3 = new String(chars3).intern();
                        // The caught exception is passed along with the text, as in case 0's
                        // catch.
                        logger3.errorLogger.logMessage(text3, e2);
                    }
                }
                // Ends run() after the default path, whichever of the three outcomes occurred.
                return;
        }
    }
}
