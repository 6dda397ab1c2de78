/*
 * Runs one call on the measurement service held by a StringTables host, with the call chosen by
 * the kind fixed at construction: kind 0 calls K, and every other value calls h0, each with the
 * result of tables.buildParams(false). When that call returns normally, startUploadTimer is
 * invoked on the same host. When the host has no service, or the call throws RemoteException, an
 * error message goes through the host's event logger instead and no timer is started. The host
 * field must be assigned after construction and before run, since run reads it without a null
 * check.
 */
package app.strings4;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzgb;

public final class ServiceTask implements Runnable {
    /**
     * Picks the call that run makes: 0 selects K, and any other int (for example 1 or -1) falls to
     * the default branch and h0. Because it is final, a task makes the same call every time it
     * runs.
     */
    public final int kind;
    /**
     * The constructor does not set this field, so the caller must assign it before the task runs.
     * If it is still null when run executes, reading host.service throws NullPointerException.
     */
    public StringTables host;

    /**
     * Takes only the kind; host stays null until it is assigned.
     */
    public ServiceTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                StringTables tables = host;
                zzgb ACBSettings = tables.service;
                // A null service leaves nothing to call, so the task logs and returns without
                // touching the upload timer.
                if (ACBSettings == null) {
                    app.strings4.AppLogger TSS = tables.getEventLogger();
                    // The message is built in a 50-slot char array. One slot is seeded from an XOR
                    // of two constants, and every other slot is XORed from a slot filled on an
                    // earlier line. Reordering these assignments would read slots that are still
                    // zero and change the text.
                    char[] czs = new char[50];
                    czs[46] = (char) (0x4249 ^ 0x423f);
                    czs[28] = (char) (czs[46] ^ 0x18);
                    czs[15] = (char) (czs[28] ^ 0x1d);
                    czs[18] = (char) (czs[28] ^ 0x1c);
                    czs[8] = (char) (czs[18] ^ 0x1d);
                    czs[13] = (char) (czs[18] ^ 0x16);
                    czs[11] = (char) (czs[15] ^ 0x16);
                    czs[27] = (char) (czs[8] ^ 0xa);
                    czs[33] = (char) (czs[8] ^ 0x1b);
                    czs[39] = (char) (czs[28] ^ 0x4e);
                    czs[49] = (char) (czs[15] ^ 0x16);
                    czs[23] = (char) (czs[27] ^ 6);
                    czs[3] = (char) (czs[18] ^ 0x1e);
                    czs[36] = (char) (czs[3] ^ 2);
                    czs[21] = (char) (czs[39] ^ 0x45);
                    czs[44] = (char) (czs[13] ^ 1);
                    czs[38] = (char) (czs[46] ^ 5);
                    czs[42] = (char) (czs[15] ^ 0x53);
                    czs[7] = (char) (czs[27] ^ 0x11);
                    czs[17] = (char) (czs[8] ^ 0);
                    czs[41] = (char) (czs[46] ^ 0x19);
                    czs[24] = (char) (czs[41] ^ 0);
                    czs[5] = (char) (czs[3] ^ 8);
                    czs[48] = (char) (czs[27] ^ 6);
                    czs[16] = (char) (czs[36] ^ 0x1a);
                    czs[43] = (char) (czs[11] ^ 0x16);
                    czs[35] = (char) (czs[42] ^ 0x49);
                    czs[29] = (char) (czs[3] ^ 0x18);
                    czs[34] = (char) (czs[15] ^ 7);
                    czs[14] = (char) (czs[5] ^ 0x44);
                    czs[2] = (char) (czs[42] ^ 0x49);
                    czs[45] = (char) (czs[41] ^ 0x1d);
                    czs[37] = (char) (czs[23] ^ 4);
                    czs[40] = (char) (czs[48] ^ 0x17);
                    czs[32] = (char) (czs[17] ^ 0xa);
                    czs[19] = (char) (czs[18] ^ 0x13);
                    czs[10] = (char) (czs[18] ^ 1);
                    czs[25] = (char) (czs[2] ^ 7);
                    czs[30] = (char) (czs[18] ^ 0x52);
                    czs[22] = (char) (czs[24] ^ 0x4f);
                    czs[1] = (char) (czs[46] ^ 0x17);
                    czs[31] = (char) (czs[1] ^ 0x12);
                    czs[0] = (char) (czs[44] ^ 0x23);
                    czs[9] = (char) (czs[13] ^ 0x44);
                    czs[20] = (char) (czs[16] ^ 0x13);
                    czs[47] = (char) (czs[17] ^ 6);
                    czs[26] = (char) (czs[41] ^ 0x1c);
                    czs[6] = (char) (czs[43] ^ 0x53);
                    czs[12] = (char) (czs[0] ^ 0x28);
                    czs[4] = (char) (czs[32] ^ 0);
                    // intern() returns the pooled canonical instance of the assembled text.
                    String s = (new String(czs)).intern();
                    // Logged without an exception attached because no call was attempted.
                    TSS.errorLogger.log(s);
                } else {
                    try {
                        // buildParams(false) is evaluated before K is invoked. If K throws
                        // RemoteException, the next line is skipped.
                        ACBSettings.K(tables.buildParams(false));
                        // Reached only after K returns normally, so the timer starts only when the
                        // call went through.
                        tables.startUploadTimer();
                    } catch (RemoteException e) {
                        app.strings4.AppLogger TSS = tables.getEventLogger();
                        // Built the same way as the message above, with 54 slots and a different
                        // seed.
                        char[] czs = new char[54];
                        czs[4] = (char) (0x74cd ^ 0x74a8);
                        czs[18] = (char) (czs[4] ^ 0x17);
                        czs[14] = (char) (czs[4] ^ 0x45);
                        czs[42] = (char) (czs[18] ^ 0x52);
                        czs[34] = (char) (czs[18] ^ 6);
                        czs[31] = (char) (czs[42] ^ 0x53);
                        czs[47] = (char) (czs[34] ^ 7);
                        czs[41] = (char) (czs[18] ^ 0x1d);
                        czs[49] = (char) (czs[18] ^ 0);
                        czs[53] = (char) (czs[31] ^ 0x16);
                        czs[24] = (char) (czs[42] ^ 0x4f);
                        czs[45] = (char) (czs[53] ^ 0);
                        czs[6] = (char) (czs[18] ^ 0x52);
                        czs[8] = (char) (czs[4] ^ 0xa);
                        czs[44] = (char) (czs[45] ^ 0xd);
                        czs[40] = (char) (czs[31] ^ 7);
                        czs[23] = (char) (czs[47] ^ 0x10);
                        czs[5] = (char) (czs[41] ^ 0xb);
                        czs[12] = (char) (czs[24] ^ 1);
                        czs[22] = (char) (czs[8] ^ 0x4f);
                        czs[26] = (char) (czs[4] ^ 0x16);
                        czs[48] = (char) (czs[8] ^ 0xa);
                        czs[43] = (char) (czs[26] ^ 7);
                        czs[39] = (char) (czs[40] ^ 0x54);
                        czs[10] = (char) (czs[31] ^ 0);
                        czs[32] = (char) (czs[14] ^ 0x45);
                        czs[17] = (char) (czs[39] ^ 0x4f);
                        czs[0] = (char) (czs[18] ^ 0x34);
                        czs[50] = (char) (czs[47] ^ 5);
                        czs[1] = (char) (czs[34] ^ 0x15);
                        czs[20] = (char) (czs[50] ^ 0x11);
                        czs[33] = (char) (czs[8] ^ 0x1b);
                        czs[36] = (char) (czs[8] ^ 1);
                        czs[16] = (char) (czs[40] ^ 0);
                        czs[9] = (char) (czs[41] ^ 0x4f);
                        czs[13] = (char) (czs[40] ^ 0x10);
                        czs[7] = (char) (czs[8] ^ 0x1b);
                        czs[46] = (char) (czs[0] ^ 0x66);
                        czs[2] = (char) (czs[40] ^ 0x1d);
                        czs[37] = (char) (czs[45] ^ 2);
                        czs[27] = (char) (czs[41] ^ 0xa);
                        czs[25] = (char) (czs[2] ^ 7);
                        czs[3] = (char) (czs[4] ^ 9);
                        czs[11] = (char) (czs[13] ^ 1);
                        czs[19] = (char) (czs[14] ^ 0x41);
                        czs[21] = (char) (czs[1] ^ 4);
                        czs[52] = (char) (czs[19] ^ 2);
                        czs[15] = (char) (czs[52] ^ 0x10);
                        czs[38] = (char) (czs[37] ^ 0x14);
                        czs[29] = (char) (czs[22] ^ 0x54);
                        czs[35] = (char) (czs[26] ^ 0x1a);
                        czs[28] = (char) (czs[38] ^ 0x1d);
                        czs[51] = (char) (czs[41] ^ 6);
                        czs[30] = (char) (czs[20] ^ 0x47);
                        String s = (new String(czs)).intern();
                        // Passes both the text and the caught exception, so the failure's details
                        // travel with the message.
                        TSS.errorLogger.logWithError(s, e);
                    }
                }
                // Keeps kind 0 from falling into the default branch, which would make a second
                // call through h0.
                break;
            }
            // Covers any kind other than 0. The structure matches kind 0, but the service call is
            // h0 and the logged messages differ.
            default: {
                StringTables tables = host;
                zzgb ACBSettings = tables.service;
                // As in kind 0, a missing service means only an error is logged.
                if (ACBSettings == null) {
                    app.strings4.AppLogger TSS = tables.getEventLogger();
                    // This message uses 46 slots, seeded at index 45 and filled in dependency
                    // order as in the kind 0 branch.
                    char[] czs = new char[46];
                    czs[45] = (char) (0x73e0 ^ 0x7385);
                    czs[23] = (char) (czs[45] ^ 0);
                    czs[42] = (char) (czs[23] ^ 0x13);
                    czs[17] = (char) (czs[42] ^ 0x17);
                    czs[4] = (char) (czs[17] ^ 4);
                    czs[24] = (char) (czs[4] ^ 0xb);
                    czs[18] = (char) (czs[42] ^ 0x56);
                    czs[22] = (char) (czs[23] ^ 0x16);
                    czs[2] = (char) (czs[18] ^ 0x49);
                    czs[16] = (char) (czs[17] ^ 0xc);
                    czs[29] = (char) (czs[22] ^ 7);
                    czs[12] = (char) (czs[45] ^ 0xb);
                    czs[1] = (char) (czs[16] ^ 0xc);
                    czs[37] = (char) (czs[18] ^ 0x4f);
                    czs[44] = (char) (czs[18] ^ 0x43);
                    czs[36] = (char) (czs[37] ^ 0x1b);
                    czs[13] = (char) (czs[37] ^ 0xb);
                    czs[6] = (char) (czs[2] ^ 0x49);
                    czs[8] = (char) (czs[42] ^ 0x19);
                    czs[40] = (char) (czs[36] ^ 0x11);
                    czs[26] = (char) (czs[4] ^ 0x45);
                    czs[31] = (char) (czs[26] ^ 0x49);
                    czs[30] = (char) (czs[13] ^ 0x10);
                    czs[25] = (char) (czs[23] ^ 0x11);
                    czs[3] = (char) (czs[8] ^ 3);
                    czs[11] = (char) (czs[2] ^ 0xc);
                    czs[21] = (char) (czs[45] ^ 0xb);
                    czs[10] = (char) (czs[40] ^ 0x16);
                    czs[0] = (char) (czs[12] ^ 0x28);
                    czs[19] = (char) (czs[1] ^ 2);
                    czs[32] = (char) (czs[42] ^ 0x18);
                    czs[39] = (char) (czs[37] ^ 0x1c);
                    czs[27] = (char) (czs[42] ^ 5);
                    czs[34] = (char) (czs[11] ^ 0x16);
                    czs[20] = (char) (czs[29] ^ 0x1b);
                    czs[7] = (char) (czs[23] ^ 0x11);
                    czs[33] = (char) (czs[34] ^ 0x14);
                    czs[15] = (char) (czs[36] ^ 0x30);
                    czs[35] = (char) (czs[1] ^ 0x41);
                    czs[9] = (char) (czs[44] ^ 0x43);
                    czs[38] = (char) (czs[34] ^ 0x53);
                    czs[41] = (char) (czs[10] ^ 1);
                    czs[43] = (char) (czs[2] ^ 0);
                    czs[5] = (char) (czs[24] ^ 0xa);
                    czs[28] = (char) (czs[6] ^ 0x45);
                    czs[14] = (char) (czs[20] ^ 0x4f);
                    String s = (new String(czs)).intern();
                    // Plain log with no exception, since nothing was called.
                    TSS.errorLogger.log(s);
                } else {
                    try {
                        // As in kind 0, a RemoteException here skips startUploadTimer.
                        ACBSettings.h0(tables.buildParams(false));
                        tables.startUploadTimer();
                    } catch (RemoteException e) {
                        app.strings4.AppLogger TSS = tables.getEventLogger();
                        // This message uses 50 slots, seeded at index 36, with each later slot
                        // derived from one already filled.
                        char[] czs = new char[50];
                        czs[36] = (char) (0x1218 ^ 0x126c);
                        czs[15] = (char) (czs[36] ^ 0x30);
                        czs[34] = (char) (czs[15] ^ 0x37);
                        czs[33] = (char) (czs[15] ^ 0x23);
                        czs[29] = (char) (czs[36] ^ 0);
                        czs[8] = (char) (czs[34] ^ 0x1c);
                        czs[20] = (char) (czs[34] ^ 0x1c);
                        czs[3] = (char) (czs[29] ^ 0x18);
                        czs[47] = (char) (czs[15] ^ 0x2d);
                        czs[42] = (char) (czs[3] ^ 0x4c);
                        czs[37] = (char) (czs[3] ^ 3);
                        czs[31] = (char) (czs[34] ^ 0x1a);
                        czs[18] = (char) (czs[34] ^ 0x53);
                        czs[21] = (char) (czs[36] ^ 0x1a);
                        czs[46] = (char) (czs[33] ^ 0x11);
                        czs[44] = (char) (czs[8] ^ 0xa);
                        czs[23] = (char) (czs[29] ^ 0x11);
                        czs[17] = (char) (czs[46] ^ 0x17);
                        czs[45] = (char) (czs[37] ^ 0x1d);
                        czs[48] = (char) (czs[36] ^ 0x17);
                        czs[25] = (char) (czs[37] ^ 0x1b);
                        czs[19] = (char) (czs[47] ^ 0xa);
                        czs[27] = (char) (czs[33] ^ 0x14);
                        czs[5] = (char) (czs[31] ^ 0xd);
                        czs[40] = (char) (czs[31] ^ 1);
                        czs[32] = (char) (czs[17] ^ 0xf);
                        czs[13] = (char) (czs[23] ^ 1);
                        czs[35] = (char) (czs[34] ^ 0x53);
                        czs[41] = (char) (czs[17] ^ 4);
                        czs[12] = (char) (czs[17] ^ 0xf);
                        czs[7] = (char) (czs[25] ^ 0);
                        czs[1] = (char) (czs[44] ^ 4);
                        czs[0] = (char) (czs[45] ^ 0x34);
                        czs[4] = (char) (czs[44] ^ 0);
                        czs[39] = (char) (czs[33] ^ 0x13);
                        czs[11] = (char) (czs[19] ^ 6);
                        czs[38] = (char) (czs[45] ^ 0x52);
                        czs[30] = (char) (czs[0] ^ 0x32);
                        czs[2] = (char) (czs[48] ^ 0xa);
                        czs[10] = (char) (czs[35] ^ 0x53);
                        czs[22] = (char) (czs[36] ^ 7);
                        czs[9] = (char) (czs[48] ^ 0x43);
                        czs[28] = (char) (czs[37] ^ 0xa);
                        czs[14] = (char) (czs[38] ^ 0);
                        czs[24] = (char) (czs[35] ^ 0x4e);
                        czs[16] = (char) (czs[5] ^ 9);
                        czs[43] = (char) (czs[38] ^ 0x53);
                        czs[26] = (char) (czs[34] ^ 0x53);
                        czs[49] = (char) (czs[45] ^ 0x17);
                        czs[6] = (char) (czs[44] ^ 0x45);
                        String s = (new String(czs)).intern();
                        // Logs the text with the caught exception attached. run then returns
                        // normally, so the caller of run never sees the failure.
                        TSS.errorLogger.logWithError(s, e);
                    }
                }
            }
        }
    }
}
