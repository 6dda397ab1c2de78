/*
 * Receives the Android service-binding callbacks plus the a_2 and b_2 callbacks, and turns each
 * one into work queued on the task executor of the StringTables owner it was built with.
 * onServiceConnected checks the binder's interface descriptor against an expected string. It then
 * casts or wraps the binder as a zzgb and either hands it to a TaskRunnable (kind 24, connected) or unbinds. The
 * other callbacks log and enqueue a TaskRunnable (tasks) or ServiceDisconnectTask that receives this
 * object. Every log text and every string passed to s_2.d is rebuilt on each call from a seeded
 * chain of XOR assignments. The connecting and service fields are changed inside
 * synchronized(this) blocks and are public, so the queued tasks can reach them.
 */
package app.strings4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgd;

import com.google.android.gms.common.stats.ConnectionTracker;
import tasks.TaskRunnable;

/**
 * One instance serves one owner. Callbacks can arrive on different threads, so state changes are
 * made while holding this object's monitor, and the fields are volatile for readers that do not
 * take the lock.
 */
public final class MeasurementServiceConnection implements ServiceConnection, BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    /**
     * Set to false whenever an attempt ends without a usable service: in c, when e's remote call
     * fails, on a null binder and on a rejected binder. Nothing in this class sets it to true.
     */
    public volatile boolean connecting;
    /**
     * The owner whose logger, task executor, context and configStore every callback uses. It is
     * assigned once, in the constructor.
     */
    public final StringTables client;
    /**
     * e reads it to obtain the remote interface, and c and e reset it to null. Volatile so that a
     * write made under the lock is visible to a thread reading without the lock.
     */
    public volatile MeasurementServiceClient service;

    /**
     * Only stores the owner. No binding starts here, so nothing happens until a callback below is
     * invoked.
     */
    public MeasurementServiceConnection(StringTables stringTables) {
        this.client = stringTables;
    }
    // Each of the following builds the characters of an encoded string from the seed it is given.
    private char[] expectedDescriptorChars(int value) {
        // Index 31 is the only entry taken from the seed. Every other entry is an already-filled
        // entry XORed with a small constant, so each assignment must stay after the one it reads.
        // Otherwise it would read the default zero char and yield a wrong character.
        char[] result = new char[63];
        // The cast to char keeps only the low 16 bits, so the FFFF high half of the mask and of a
        // negative seed drops out. For example, 0xFFFF0041 casts to 0x0041.
        result[31] = (char) (value ^ 0xFFFFE27D);
        result[30] = (char) (result[31] ^ 8);
        result[61] = (char) (result[31] ^ 6);
        result[62] = (char) (result[61] ^ 6);
        result[6] = (char) (result[30] ^ 2);
        result[27] = (char) (result[6] ^ 26);
        result[49] = (char) (result[6] ^ 26);
        result[0] = (char) (result[62] ^ 6);
        result[13] = (char) (result[6] ^ 11);
        result[15] = (char) (result[31] ^ 10);
        result[39] = (char) (result[0] ^ 17);
        result[56] = (char) (result[27] ^ 38);
        result[4] = (char) (result[27] ^ 18);
        result[48] = (char) (result[4] ^ 20);
        // XOR with 0 copies entry 15 unchanged; the same pattern appears throughout the builders.
        result[5] = (char) (result[15] ^ 0);
        result[26] = (char) (result[39] ^ 1);
        result[36] = (char) (result[26] ^ 29);
        result[1] = (char) (result[56] ^ 60);
        result[53] = (char) (result[27] ^ 16);
        result[21] = (char) (result[30] ^ 30);
        result[29] = (char) (result[1] ^ 10);
        result[44] = (char) (result[39] ^ 59);
        result[43] = (char) (result[53] ^ 75);
        result[51] = (char) (result[26] ^ 22);
        result[19] = (char) (result[31] ^ 2);
        result[40] = (char) (result[13] ^ 10);
        result[28] = (char) (result[15] ^ 29);
        result[60] = (char) (result[39] ^ 27);
        result[11] = (char) (result[21] ^ 18);
        result[34] = (char) (result[30] ^ 67);
        result[41] = (char) (result[21] ^ 18);
        result[16] = (char) (result[19] ^ 14);
        result[18] = (char) (result[6] ^ 65);
        result[14] = (char) (result[62] ^ 23);
        result[3] = (char) (result[15] ^ 65);
        result[10] = (char) (result[30] ^ 67);
        result[12] = (char) (result[13] ^ 10);
        result[55] = (char) (result[31] ^ 17);
        result[9] = (char) (result[28] ^ 23);
        result[57] = (char) (result[0] ^ 6);
        result[47] = (char) (result[14] ^ 19);
        result[33] = (char) (result[12] ^ 26);
        result[50] = (char) (result[21] ^ 1);
        result[35] = (char) (result[34] ^ 71);
        result[45] = (char) (result[12] ^ 35);
        result[22] = (char) (result[49] ^ 91);
        result[58] = (char) (result[9] ^ 23);
        result[38] = (char) (result[18] ^ 75);
        result[2] = (char) (result[48] ^ 30);
        result[7] = (char) (result[39] ^ 21);
        result[20] = (char) (result[55] ^ 25);
        result[17] = (char) (result[43] ^ 74);
        result[54] = (char) (result[44] ^ 39);
        result[8] = (char) (result[50] ^ 30);
        result[24] = (char) (result[54] ^ 11);
        result[23] = (char) (result[40] ^ 3);
        result[32] = (char) (result[50] ^ 28);
        result[59] = (char) (result[13] ^ 18);
        result[25] = (char) (result[20] ^ 12);
        result[52] = (char) (result[26] ^ 30);
        result[42] = (char) (result[43] ^ 66);
        result[46] = (char) (result[35] ^ 12);
        result[37] = (char) (result[19] ^ 19);
        // The 63 chars become the string that onServiceConnected compares with the binder's
        // descriptor. One wrong entry makes every descriptor mismatch, so every binder would be
        // rejected and unbound.
        return result;
    }
    /**
     * Builds 50 chars seeded at index 22. b turns them into the string it passes to s_2.d.
     */
    private char[] suspendChars(int value) {
        char[] result = new char[50];
        result[22] = (char) (value ^ 0xFFFFBE6D);
        result[19] = (char) (result[22] ^ 10);
        result[15] = (char) (result[19] ^ 6);
        result[17] = (char) (result[15] ^ 12);
        result[9] = (char) (result[19] ^ 1);
        result[48] = (char) (result[9] ^ 11);
        result[42] = (char) (result[48] ^ 16);
        result[28] = (char) (result[9] ^ 64);
        result[27] = (char) (result[42] ^ 27);
        result[0] = (char) (result[17] ^ 40);
        result[6] = (char) (result[15] ^ 12);
        result[46] = (char) (result[15] ^ 7);
        result[45] = (char) (result[27] ^ 11);
        result[5] = (char) (result[15] ^ 27);
        result[18] = (char) (result[9] ^ 45);
        result[41] = (char) (result[19] ^ 60);
        result[23] = (char) (result[46] ^ 13);
        result[44] = (char) (result[45] ^ 21);
        result[14] = (char) (result[23] ^ 21);
        result[2] = (char) (result[9] ^ 15);
        result[31] = (char) (result[6] ^ 38);
        result[40] = (char) (result[18] ^ 45);
        result[20] = (char) (result[41] ^ 61);
        result[49] = (char) (result[15] ^ 13);
        result[33] = (char) (result[49] ^ 10);
        result[34] = (char) (result[9] ^ 0);
        result[13] = (char) (result[46] ^ 28);
        result[25] = (char) (result[18] ^ 42);
        result[47] = (char) (result[20] ^ 10);
        result[16] = (char) (result[31] ^ 32);
        result[37] = (char) (result[42] ^ 1);
        result[10] = (char) (result[22] ^ 17);
        result[21] = (char) (result[45] ^ 11);
        result[38] = (char) (result[21] ^ 7);
        result[8] = (char) (result[38] ^ 12);
        result[12] = (char) (result[46] ^ 11);
        result[30] = (char) (result[44] ^ 30);
        // Entry 1 is a plain copy of entry 8, because the constant is 0.
        result[1] = (char) (result[8] ^ 0);
        result[32] = (char) (result[21] ^ 1);
        result[3] = (char) (result[25] ^ 26);
        result[26] = (char) (result[34] ^ 1);
        result[24] = (char) (result[30] ^ 26);
        result[36] = (char) (result[20] ^ 13);
        result[35] = (char) (result[49] ^ 1);
        result[39] = (char) (result[30] ^ 1);
        result[43] = (char) (result[18] ^ 48);
        result[29] = (char) (result[12] ^ 10);
        result[4] = (char) (result[49] ^ 17);
        result[11] = (char) (result[14] ^ 37);
        result[7] = (char) (result[17] ^ 8);
        return result;
    }
    /**
     * Builds 47 chars seeded at index 8 for the s_2.d call in c. The mask 0x300B has no high half,
     * but the char cast still discards everything above bit 15 of the seed.
     */
    private char[] failureChars(int value) {
        char[] result = new char[47];
        result[8] = (char) (value ^ 0x300B);
        result[43] = (char) (result[8] ^ 12);
        result[32] = (char) (result[8] ^ 10);
        result[42] = (char) (result[8] ^ 4);
        result[12] = (char) (result[43] ^ 12);
        result[4] = (char) (result[12] ^ 16);
        // XOR with 0, so entry 17 duplicates the seeded entry 8.
        result[17] = (char) (result[8] ^ 0);
        result[30] = (char) (result[42] ^ 15);
        result[46] = (char) (result[42] ^ 5);
        result[41] = (char) (result[32] ^ 41);
        result[37] = (char) (result[12] ^ 17);
        result[35] = (char) (result[4] ^ 16);
        result[26] = (char) (result[37] ^ 27);
        result[23] = (char) (result[17] ^ 6);
        result[36] = (char) (result[32] ^ 12);
        result[29] = (char) (result[37] ^ 27);
        result[31] = (char) (result[26] ^ 44);
        result[24] = (char) (result[23] ^ 23);
        result[19] = (char) (result[46] ^ 11);
        result[1] = (char) (result[41] ^ 35);
        result[2] = (char) (result[17] ^ 4);
        result[14] = (char) (result[29] ^ 25);
        result[40] = (char) (result[35] ^ 11);
        result[22] = (char) (result[32] ^ 10);
        result[6] = (char) (result[24] ^ 17);
        result[15] = (char) (result[29] ^ 6);
        result[5] = (char) (result[35] ^ 23);
        result[13] = (char) (result[32] ^ 29);
        result[9] = (char) (result[35] ^ 11);
        result[25] = (char) (result[40] ^ 7);
        result[20] = (char) (result[35] ^ 11);
        result[34] = (char) (result[22] ^ 11);
        result[33] = (char) (result[22] ^ 11);
        result[7] = (char) (result[26] ^ 2);
        result[38] = (char) (result[43] ^ 0);
        result[10] = (char) (result[13] ^ 6);
        result[45] = (char) (result[30] ^ 11);
        result[44] = (char) (result[23] ^ 15);
        result[21] = (char) (result[30] ^ 0);
        result[11] = (char) (result[8] ^ 54);
        result[28] = (char) (result[29] ^ 65);
        result[39] = (char) (result[1] ^ 10);
        result[27] = (char) (result[33] ^ 0);
        result[0] = (char) (result[22] ^ 40);
        result[18] = (char) (result[39] ^ 44);
        result[16] = (char) (result[13] ^ 17);
        result[3] = (char) (result[9] ^ 29);
        return result;
    }
    /**
     * Builds the 63-char name given to queryLocalInterface. If it differed from the name under
     * which a same-process binder attached its interface, the lookup would return null and the
     * binder would be wrapped in a zzgd even though a local object exists.
     */
    private char[] queryDescriptorChars(int value) {
        char[] result = new char[63];
        // Seeded at index 7 with the plain decimal mask 4937; the char cast again keeps only the
        // low 16 bits.
        result[7] = (char) (value ^ 4937);
        result[24] = (char) (result[7] ^ 2);
        result[32] = (char) (result[24] ^ 11);
        result[22] = (char) (result[32] ^ 64);
        result[26] = (char) (result[7] ^ 20);
        result[0] = (char) (result[32] ^ 13);
        result[56] = (char) (result[22] ^ 125);
        result[12] = (char) (result[56] ^ 61);
        result[40] = (char) (result[7] ^ 9);
        result[49] = (char) (result[12] ^ 27);
        result[44] = (char) (result[12] ^ 39);
        result[43] = (char) (result[32] ^ 64);
        result[62] = (char) (result[22] ^ 75);
        result[41] = (char) (result[43] ^ 79);
        result[61] = (char) (result[43] ^ 77);
        result[37] = (char) (result[40] ^ 26);
        result[55] = (char) (result[32] ^ 26);
        result[39] = (char) (result[61] ^ 17);
        result[4] = (char) (result[32] ^ 9);
        result[38] = (char) (result[62] ^ 0);
        result[53] = (char) (result[56] ^ 54);
        result[5] = (char) (result[53] ^ 10);
        result[45] = (char) (result[22] ^ 99);
        result[59] = (char) (result[5] ^ 25);
        result[42] = (char) (result[62] ^ 9);
        result[18] = (char) (result[39] ^ 92);
        result[19] = (char) (result[43] ^ 73);
        result[13] = (char) (result[32] ^ 10);
        result[16] = (char) (result[56] ^ 58);
        result[29] = (char) (result[44] ^ 44);
        result[8] = (char) (result[13] ^ 8);
        result[36] = (char) (result[18] ^ 64);
        result[21] = (char) (result[4] ^ 20);
        result[9] = (char) (result[32] ^ 11);
        result[2] = (char) (result[24] ^ 8);
        result[30] = (char) (result[4] ^ 10);
        result[14] = (char) (result[37] ^ 6);
        result[31] = (char) (result[5] ^ 10);
        result[48] = (char) (result[0] ^ 16);
        result[15] = (char) (result[29] ^ 10);
        result[34] = (char) (result[59] ^ 88);
        result[27] = (char) (result[55] ^ 1);
        result[33] = (char) (result[8] ^ 24);
        result[51] = (char) (result[43] ^ 75);
        result[1] = (char) (result[31] ^ 10);
        result[17] = (char) (result[44] ^ 45);
        result[52] = (char) (result[27] ^ 24);
        result[35] = (char) (result[48] ^ 26);
        result[50] = (char) (result[38] ^ 23);
        result[10] = (char) (result[26] ^ 93);
        result[58] = (char) (result[32] ^ 28);
        result[6] = (char) (result[13] ^ 11);
        result[46] = (char) (result[19] ^ 2);
        result[23] = (char) (result[30] ^ 0);
        result[60] = (char) (result[29] ^ 12);
        result[57] = (char) (result[29] ^ 0);
        result[20] = (char) (result[59] ^ 27);
        result[3] = (char) (result[10] ^ 0);
        result[25] = (char) (result[18] ^ 79);
        result[11] = (char) (result[34] ^ 79);
        result[47] = (char) (result[22] ^ 79);
        result[54] = (char) (result[55] ^ 26);
        result[28] = (char) (result[60] ^ 27);
        return result;
    }
    /**
     * Builds 40 chars seeded at index 5, which e uses for its s_2.d call.
     */
    private char[] connectedChars(int value) {
        char[] result = new char[40];
        result[5] = (char) (value ^ 0xFFFF874C);
        result[17] = (char) (result[5] ^ 23);
        result[20] = (char) (result[17] ^ 11);
        // Entry 1 copies entry 17, which entries 3 and 4 then build on.
        result[1] = (char) (result[17] ^ 0);
        result[4] = (char) (result[1] ^ 16);
        result[21] = (char) (result[5] ^ 28);
        result[35] = (char) (result[5] ^ 23);
        result[32] = (char) (result[17] ^ 10);
        result[18] = (char) (result[20] ^ 45);
        result[36] = (char) (result[4] ^ 22);
        result[3] = (char) (result[1] ^ 22);
        result[24] = (char) (result[3] ^ 7);
        result[19] = (char) (result[5] ^ 29);
        result[23] = (char) (result[24] ^ 23);
        result[38] = (char) (result[36] ^ 6);
        result[13] = (char) (result[19] ^ 29);
        result[11] = (char) (result[19] ^ 60);
        result[14] = (char) (result[4] ^ 3);
        result[6] = (char) (result[35] ^ 0);
        result[12] = (char) (result[13] ^ 23);
        result[7] = (char) (result[24] ^ 25);
        result[22] = (char) (result[32] ^ 10);
        result[30] = (char) (result[32] ^ 1);
        result[9] = (char) (result[5] ^ 28);
        result[10] = (char) (result[14] ^ 2);
        result[29] = (char) (result[4] ^ 26);
        result[39] = (char) (result[10] ^ 16);
        result[8] = (char) (result[39] ^ 1);
        result[16] = (char) (result[12] ^ 6);
        result[2] = (char) (result[20] ^ 15);
        result[0] = (char) (result[17] ^ 40);
        result[34] = (char) (result[13] ^ 28);
        result[26] = (char) (result[16] ^ 12);
        result[15] = (char) (result[12] ^ 12);
        result[27] = (char) (result[30] ^ 0);
        result[25] = (char) (result[4] ^ 28);
        result[28] = (char) (result[4] ^ 91);
        result[33] = (char) (result[26] ^ 1);
        result[37] = (char) (result[1] ^ 17);
        result[31] = (char) (result[30] ^ 45);
        return result;
    }
    /**
     * Builds 47 chars seeded at index 1 for the call at the start of onServiceConnected.
     */
    private char[] serviceConnectedChars(int value) {
        char[] result = new char[47];
        result[1] = (char) (value ^ 0xFFFFCD9B);
        // Entry 6 is a copy of the seeded entry, and entries 41, 21 and 36 derive from it.
        result[6] = (char) (result[1] ^ 0);
        result[38] = (char) (result[1] ^ 38);
        result[41] = (char) (result[6] ^ 11);
        result[40] = (char) (result[41] ^ 0);
        result[27] = (char) (result[38] ^ 45);
        result[8] = (char) (result[40] ^ 11);
        result[13] = (char) (result[8] ^ 23);
        result[44] = (char) (result[41] ^ 26);
        result[9] = (char) (result[40] ^ 0);
        result[17] = (char) (result[44] ^ 17);
        result[15] = (char) (result[1] ^ 12);
        result[43] = (char) (result[13] ^ 17);
        result[30] = (char) (result[43] ^ 13);
        result[21] = (char) (result[6] ^ 11);
        result[24] = (char) (result[41] ^ 26);
        result[20] = (char) (result[27] ^ 0);
        result[12] = (char) (result[15] ^ 12);
        result[29] = (char) (result[27] ^ 1);
        result[3] = (char) (result[38] ^ 48);
        result[31] = (char) (result[1] ^ 54);
        result[2] = (char) (result[13] ^ 19);
        result[32] = (char) (result[30] ^ 11);
        result[18] = (char) (result[2] ^ 34);
        result[7] = (char) (result[27] ^ 3);
        result[37] = (char) (result[38] ^ 38);
        result[42] = (char) (result[7] ^ 8);
        result[4] = (char) (result[13] ^ 7);
        result[19] = (char) (result[31] ^ 60);
        result[35] = (char) (result[30] ^ 7);
        result[16] = (char) (result[20] ^ 13);
        result[14] = (char) (result[43] ^ 21);
        result[28] = (char) (result[27] ^ 64);
        result[46] = (char) (result[38] ^ 39);
        result[36] = (char) (result[1] ^ 6);
        result[10] = (char) (result[18] ^ 55);
        result[25] = (char) (result[19] ^ 6);
        result[39] = (char) (result[25] ^ 6);
        result[33] = (char) (result[41] ^ 28);
        result[5] = (char) (result[36] ^ 17);
        result[34] = (char) (result[19] ^ 25);
        result[11] = (char) (result[39] ^ 60);
        result[23] = (char) (result[12] ^ 6);
        result[22] = (char) (result[35] ^ 12);
        result[26] = (char) (result[29] ^ 0);
        result[0] = (char) (result[9] ^ 35);
        result[45] = (char) (result[22] ^ 0);
        return result;
    }
    /**
     * Builds 50 chars seeded at index 10 for the call at the start of onServiceDisconnected.
     */
    private char[] disconnectedChars(int value) {
        char[] result = new char[50];
        result[10] = (char) (value ^ 0xFFFF989F);
        result[41] = (char) (result[10] ^ 23);
        result[14] = (char) (result[10] ^ 2);
        result[44] = (char) (result[41] ^ 13);
        result[30] = (char) (result[10] ^ 26);
        result[3] = (char) (result[44] ^ 29);
        result[24] = (char) (result[3] ^ 7);
        result[47] = (char) (result[14] ^ 2);
        result[39] = (char) (result[24] ^ 29);
        result[25] = (char) (result[47] ^ 29);
        result[9] = (char) (result[10] ^ 26);
        result[35] = (char) (result[24] ^ 29);
        result[17] = (char) (result[44] ^ 11);
        result[6] = (char) (result[35] ^ 12);
        result[26] = (char) (result[39] ^ 6);
        result[13] = (char) (result[39] ^ 27);
        result[19] = (char) (result[3] ^ 28);
        result[20] = (char) (result[14] ^ 24);
        result[15] = (char) (result[26] ^ 6);
        result[29] = (char) (result[25] ^ 6);
        result[49] = (char) (result[39] ^ 13);
        result[42] = (char) (result[19] ^ 0);
        result[32] = (char) (result[14] ^ 19);
        result[11] = (char) (result[9] ^ 61);
        result[1] = (char) (result[15] ^ 12);
        result[23] = (char) (result[47] ^ 23);
        result[16] = (char) (result[20] ^ 13);
        result[48] = (char) (result[32] ^ 0);
        result[22] = (char) (result[47] ^ 17);
        result[34] = (char) (result[48] ^ 19);
        result[0] = (char) (result[9] ^ 35);
        result[8] = (char) (result[44] ^ 11);
        result[46] = (char) (result[48] ^ 6);
        result[45] = (char) (result[23] ^ 6);
        result[7] = (char) (result[23] ^ 14);
        result[43] = (char) (result[35] ^ 7);
        result[40] = (char) (result[49] ^ 23);
        result[33] = (char) (result[0] ^ 63);
        result[4] = (char) (result[47] ^ 1);
        result[5] = (char) (result[4] ^ 7);
        result[2] = (char) (result[44] ^ 15);
        result[21] = (char) (result[13] ^ 28);
        result[36] = (char) (result[46] ^ 0);
        result[12] = (char) (result[45] ^ 0);
        result[18] = (char) (result[0] ^ 14);
        result[27] = (char) (result[21] ^ 0);
        result[31] = (char) (result[19] ^ 60);
        result[38] = (char) (result[19] ^ 43);
        result[28] = (char) (result[29] ^ 65);
        result[37] = (char) (result[23] ^ 6);
        return result;
    }
    /**
     * Logs a fixed debug line and queues a ServiceDisconnectTask tagged 0. Unlike c, it leaves
     * connecting and service as they are, so the task runs against whatever state they hold.
     */
    @Override
    public final void onConnectionSuspended(int n) {
        // Subtraction binds tighter than ^, so 47 - 745370308 is computed first and then XORed
        // with the mask. The difference fits in an int, so no wraparound occurs.
        char[] chars = this.suspendChars(47 - 745370308 ^ 0xAE763363);
        Preconditions.checkMainThread(new String(chars).intern());
        StringTables stringTables = this.client;
        // The debug logger comes from getLogger() on the owner. The text below is rebuilt on every
        // call and interned, so repeated calls share one String instance.
        LevelLogger levelLogger = stringTables.getLogger().debugLogger;
        // Same chain scheme with 28 slots. text[12] is the only slot computed from constants
        // alone, and every other slot reads one that is already filled.
        char[] text = new char[28];
        text[12] = (char) (0xFFFFFCBB ^ 0xFFFFFCDE);
        text[7] = (char) (text[12] ^ 69);
        text[8] = (char) (text[12] ^ 6);
        text[18] = (char) (text[12] ^ 69);
        text[10] = (char) (text[8] ^ 13);
        text[23] = (char) (text[12] ^ 0);
        text[3] = (char) (text[12] ^ 19);
        text[17] = (char) (text[3] ^ 24);
        text[1] = (char) (text[12] ^ 0);
        text[25] = (char) (text[18] ^ 68);
        text[4] = (char) (text[23] ^ 12);
        text[24] = (char) (text[4] ^ 7);
        text[22] = (char) (text[7] ^ 80);
        text[27] = (char) (text[10] ^ 10);
        text[16] = (char) (text[23] ^ 10);
        text[6] = (char) (text[3] ^ 19);
        text[13] = (char) (text[24] ^ 13);
        text[2] = (char) (text[25] ^ 22);
        text[0] = (char) (text[24] ^ 61);
        text[14] = (char) (text[7] ^ 84);
        text[21] = (char) (text[22] ^ 3);
        text[20] = (char) (text[8] ^ 22);
        text[9] = (char) (text[16] ^ 0);
        text[5] = (char) (text[24] ^ 13);
        text[26] = (char) (text[27] ^ 1);
        text[19] = (char) (text[23] ^ 22);
        text[11] = (char) (text[25] ^ 10);
        text[15] = (char) (text[2] ^ 27);
        String string = new String(text).intern();
        levelLogger.logMessage(string);
        // Logging comes first, so the debug line always precedes the queued work. The 0 passed
        // here is the only difference from the task c queues with 1.
        stringTables.getTaskExecutor().enqueue(new ServiceDisconnectTask(this, 0));
    }
    /**
     * Warns with the ConnectionResult through the owner's event logger, clears both fields, and
     * then queues a ServiceDisconnectTask tagged 1.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // The parentheses make the XOR happen before adding 114.
        char[] chars = this.failureChars((0x266471A1 ^ 0x3AD65E5D) + 114);
        Preconditions.checkMainThread(new String(chars).intern());
        // The logger is taken from the owner's context cast to AppMeasurementImpl. A context of
        // any other type would throw ClassCastException here, before the state is reset.
        AppLogger appLogger = ((AppMeasurementImpl) this.client.host).eventLogger;
        // A missing or disabled logger makes enabledLogger null. That skips the message build and
        // the warning, but the reset and the queueing below still run.
        AppLogger enabledLogger = appLogger != null && appLogger.initDone ? appLogger : null;
        if (enabledLogger != null) {
            LevelLogger levelLogger = enabledLogger.warnLogger;
            // 25 slots, with text[0] the only slot built from constants.
            char[] text = new char[25];
            text[0] = (char) (0x7955 ^ 0x7906);
            text[17] = (char) (text[0] ^ 61);
            text[21] = (char) (text[0] ^ 58);
            text[3] = (char) (text[17] ^ 24);
            text[2] = (char) (text[17] ^ 28);
            text[6] = (char) (text[17] ^ 11);
            text[23] = (char) (text[2] ^ 23);
            text[20] = (char) (text[21] ^ 8);
            text[5] = (char) (text[6] ^ 6);
            text[24] = (char) (text[20] ^ 5);
            text[1] = (char) (text[5] ^ 6);
            text[10] = (char) (text[6] ^ 11);
            text[18] = (char) (text[6] ^ 69);
            text[13] = (char) (text[23] ^ 6);
            text[8] = (char) (text[10] ^ 13);
            text[16] = (char) (text[23] ^ 10);
            text[7] = (char) (text[10] ^ 78);
            text[22] = (char) (text[3] ^ 26);
            text[19] = (char) (text[18] ^ 70);
            text[11] = (char) (text[5] ^ 13);
            text[14] = (char) (text[6] ^ 17);
            text[15] = (char) (text[7] ^ 73);
            text[12] = (char) (text[0] ^ 54);
            text[9] = (char) (text[17] ^ 1);
            text[4] = (char) (text[14] ^ 29);
            String string = new String(text).intern();
            // Unlike the plain logMessage calls, this pairs the fixed text with the
            // ConnectionResult object itself.
            levelLogger.logWithValue(string, connectionResult);
        }
        // Both fields change together under the monitor, so e or onServiceConnected, which lock on
        // the same object, never see one updated without the other.
        synchronized (this) {
            this.connecting = false;
            this.service = null;
        }
        StringTables stringTables = this.client;
        // Queued only after the reset is complete, so the reset has already happened when the task
        // is handed to the executor.
        stringTables.getTaskExecutor().enqueue(new ServiceDisconnectTask(this, 1));
    }
    /**
     * Fetches the zzgb interface from the held service and queues a TaskRunnable tagged 24 that
     * carries it. The whole exchange holds the monitor, so c and onServiceConnected cannot change
     * the fields midway.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        // Plain int arithmetic whose result stays positive and within range before connectedChars
        // applies its mask.
        char[] chars = this.connectedChars(1682319520 - 422682980 + 2);
        Preconditions.checkMainThread(new String(chars).intern());
        synchronized (this) {
            try {
                Preconditions.checkNotNull(this.service);
                // The result is cast to zzgb. A DeadObjectException (the remote side has died) or
                // an IllegalStateException is handled below; other exceptions, including a failed
                // cast, leave the method.
                zzgb remoteService = (zzgb) this.service.getService();
                StringTables stringTables = this.client;
                stringTables.getTaskExecutor().enqueue(new TaskRunnable(this, remoteService, 24, false));
            }
            catch (DeadObjectException | IllegalStateException exception) {
                // On failure both fields are cleared and nothing is queued, so no task is given an
                // interface that just failed.
                this.service = null;
                this.connecting = false;
            }
        }
    }
    /**
     * Validates the bound binder and, when it passes, queues a TaskRunnable tagged 24 (connected). Every
     * failure leaves nothing queued, and every failure except a null binder also unbinds.
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // As in b, -88 - 1255502027 is computed before the XOR. It stays within int range.
        char[] chars = this.serviceConnectedChars(-88 - 1255502027 ^ 0xA70E4323);
        Preconditions.checkMainThread(new String(chars).intern());
        // The monitor is held for the whole handler, so it cannot interleave with c or e.
        synchronized (this) {
            // For a null binder, connecting is cleared and an error is logged. No unbind is
            // attempted and nothing is queued.
            if (binder == null) {
                this.connecting = false;
                LevelLogger levelLogger = this.client.getLogger().errorLogger;
                // 34 slots seeded at text[15]. This message goes to the error logger rather than
                // the debug logger.
                char[] text = new char[34];
                text[15] = (char) (0x5048 ^ 0x502D);
                text[26] = (char) (text[15] ^ 9);
                text[3] = (char) (text[15] ^ 19);
                text[32] = (char) (text[26] ^ 9);
                text[11] = (char) (text[3] ^ 24);
                text[24] = (char) (text[32] ^ 16);
                text[8] = (char) (text[3] ^ 21);
                text[27] = (char) (text[15] ^ 69);
                text[4] = (char) (text[26] ^ 5);
                text[25] = (char) (text[8] ^ 15);
                text[28] = (char) (text[3] ^ 20);
                text[12] = (char) (text[3] ^ 19);
                text[9] = (char) (text[3] ^ 25);
                text[1] = (char) (text[24] ^ 16);
                text[30] = (char) (text[32] ^ 11);
                text[20] = (char) (text[9] ^ 27);
                text[5] = (char) (text[9] ^ 12);
                text[16] = (char) (text[26] ^ 8);
                text[10] = (char) (text[32] ^ 11);
                text[6] = (char) (text[11] ^ 11);
                text[18] = (char) (text[11] ^ 25);
                text[14] = (char) (text[10] ^ 26);
                text[21] = (char) (text[14] ^ 28);
                text[0] = (char) (text[5] ^ 48);
                text[13] = (char) (text[15] ^ 6);
                text[33] = (char) (text[15] ^ 23);
                text[22] = (char) (text[10] ^ 78);
                text[2] = (char) (text[0] ^ 33);
                text[19] = (char) (text[5] ^ 10);
                text[29] = (char) (text[32] ^ 12);
                text[17] = (char) (text[13] ^ 67);
                text[31] = (char) (text[22] ^ 68);
                text[7] = (char) (text[19] ^ 73);
                text[23] = (char) (text[18] ^ 25);
                String string = new String(text).intern();
                levelLogger.logMessage(string);
            } else {
                // Starts as null and stays null on every path except a matching descriptor, so the
                // check after the try decides between queueing and unbinding.
                zzgb remoteService = null;
                try {
                    // getInterfaceDescriptor crosses the binder and can throw RemoteException,
                    // which is caught below.
                    String descriptor = binder.getInterfaceDescriptor();
                    // The parentheses make the XOR happen first; 70 is added afterwards.
                    char[] expected = this.expectedDescriptorChars((0x593D62D9 ^ 0x4EFC830B) + 70);
                    // equals is called on the expected string, so a null descriptor just fails the
                    // match instead of throwing.
                    if (new String(expected).intern().equals(descriptor)) {
                        char[] query = this.queryDescriptorChars(-2 - 1339113190 ^ 0x8EC3D236);
                        // queryLocalInterface returns an object only when the interface was
                        // attached in this process. For a remote binder it yields null, null
                        // instanceof zzgb is false, and a zzgd is built around the binder instead.
                        IInterface iInterface = binder.queryLocalInterface(new String(query).intern());
                        remoteService = iInterface instanceof zzgb ? (zzgb) iInterface : new zzgd(binder);
                        // Success is logged at verbose level only after remoteService is set.
                        LevelLogger levelLogger = this.client.getLogger().verboseLogger;
                        // 38 slots seeded at text[37], the last index, and filled out of order
                        // like the others.
                        char[] text = new char[38];
                        text[37] = (char) (0x1407 ^ 0x1462);
                        text[9] = (char) (text[37] ^ 44);
                        text[26] = (char) (text[37] ^ 6);
                        text[23] = (char) (text[37] ^ 23);
                        text[7] = (char) (text[23] ^ 29);
                        text[10] = (char) (text[26] ^ 46);
                        text[29] = (char) (text[26] ^ 10);
                        text[13] = (char) (text[10] ^ 62);
                        text[19] = (char) (text[9] ^ 39);
                        text[11] = (char) (text[29] ^ 12);
                        text[4] = (char) (text[29] ^ 13);
                        text[22] = (char) (text[29] ^ 12);
                        text[28] = (char) (text[7] ^ 79);
                        text[30] = (char) (text[29] ^ 7);
                        text[8] = (char) (text[29] ^ 73);
                        text[17] = (char) (text[4] ^ 9);
                        text[33] = (char) (text[8] ^ 82);
                        text[24] = (char) (text[7] ^ 25);
                        text[31] = (char) (text[17] ^ 25);
                        text[32] = (char) (text[33] ^ 23);
                        text[0] = (char) (text[8] ^ 98);
                        text[25] = (char) (text[22] ^ 12);
                        text[1] = (char) (text[9] ^ 38);
                        text[36] = (char) (text[23] ^ 17);
                        text[5] = (char) (text[9] ^ 105);
                        text[21] = (char) (text[8] ^ 115);
                        text[3] = (char) (text[22] ^ 11);
                        text[12] = (char) (text[19] ^ 15);
                        text[2] = (char) (text[1] ^ 26);
                        text[20] = (char) (text[22] ^ 17);
                        text[18] = (char) (text[1] ^ 10);
                        text[14] = (char) (text[33] ^ 7);
                        text[6] = (char) (text[3] ^ 26);
                        text[35] = (char) (text[28] ^ 65);
                        text[15] = (char) (text[18] ^ 23);
                        text[27] = (char) (text[25] ^ 12);
                        text[34] = (char) (text[7] ^ 9);
                        text[16] = (char) (text[34] ^ 3);
                        String string = new String(text).intern();
                        levelLogger.logMessage(string);
                    } else {
                        // A mismatched descriptor is logged with the received descriptor as the
                        // value, and remoteService stays null.
                        LevelLogger levelLogger = this.client.getLogger().errorLogger;
                        char[] text = new char[34];
                        text[10] = (char) (0x343B ^ 0x341B);
                        text[19] = (char) (text[10] ^ 82);
                        text[16] = (char) (text[19] ^ 19);
                        text[0] = (char) (text[16] ^ 38);
                        text[22] = (char) (text[16] ^ 6);
                        text[1] = (char) (text[0] ^ 40);
                        text[21] = (char) (text[0] ^ 41);
                        text[26] = (char) (text[21] ^ 29);
                        text[7] = (char) (text[0] ^ 35);
                        text[20] = (char) (text[26] ^ 28);
                        text[33] = (char) (text[16] ^ 19);
                        text[32] = (char) (text[19] ^ 29);
                        text[31] = (char) (text[26] ^ 7);
                        text[3] = (char) (text[20] ^ 79);
                        text[2] = (char) (text[1] ^ 27);
                        text[27] = (char) (text[22] ^ 4);
                        text[18] = (char) (text[20] ^ 24);
                        text[17] = (char) (text[33] ^ 82);
                        text[5] = (char) (text[10] ^ 73);
                        text[29] = (char) (text[3] ^ 73);
                        text[25] = (char) (text[21] ^ 11);
                        text[11] = (char) (text[3] ^ 87);
                        text[14] = (char) (text[11] ^ 31);
                        text[30] = (char) (text[21] ^ 30);
                        text[13] = (char) (text[7] ^ 16);
                        text[15] = (char) (text[16] ^ 65);
                        text[24] = (char) (text[18] ^ 19);
                        text[8] = (char) (text[31] ^ 17);
                        text[23] = (char) (text[14] ^ 72);
                        text[6] = (char) (text[22] ^ 9);
                        text[12] = (char) (text[31] ^ 29);
                        text[4] = (char) (text[3] ^ 66);
                        text[9] = (char) (text[30] ^ 2);
                        text[28] = (char) (text[17] ^ 82);
                        String string = new String(text).intern();
                        levelLogger.logWithValue(string, descriptor);
                    }
                }
                catch (RemoteException remoteException) {
                    // The exception is logged but not rethrown, so control reaches the unbind path
                    // with remoteService still null.
                    LevelLogger levelLogger = this.client.getLogger().errorLogger;
                    // 49 slots seeded at text[12]. Several slots, such as 27 and 42, are copies
                    // made with XOR 0.
                    char[] text = new char[49];
                    text[12] = (char) (0xFFFF892C ^ 0xFFFF8949);
                    text[7] = (char) (text[12] ^ 69);
                    text[20] = (char) (text[7] ^ 69);
                    text[38] = (char) (text[12] ^ 8);
                    text[6] = (char) (text[7] ^ 69);
                    text[26] = (char) (text[6] ^ 2);
                    text[9] = (char) (text[20] ^ 10);
                    text[31] = (char) (text[26] ^ 42);
                    text[5] = (char) (text[9] ^ 12);
                    text[4] = (char) (text[31] ^ 36);
                    text[14] = (char) (text[20] ^ 17);
                    text[22] = (char) (text[6] ^ 69);
                    text[15] = (char) (text[5] ^ 67);
                    text[8] = (char) (text[15] ^ 67);
                    text[32] = (char) (text[14] ^ 17);
                    text[23] = (char) (text[32] ^ 17);
                    text[21] = (char) (text[7] ^ 68);
                    text[0] = (char) (text[5] ^ 48);
                    text[13] = (char) (text[6] ^ 6);
                    text[39] = (char) (text[14] ^ 17);
                    text[34] = (char) (text[12] ^ 22);
                    text[3] = (char) (text[12] ^ 19);
                    text[43] = (char) (text[0] ^ 54);
                    text[27] = (char) (text[20] ^ 0);
                    text[33] = (char) (text[23] ^ 21);
                    text[25] = (char) (text[21] ^ 68);
                    text[11] = (char) (text[43] ^ 11);
                    text[29] = (char) (text[8] ^ 67);
                    text[44] = (char) (text[21] ^ 22);
                    text[42] = (char) (text[0] ^ 0);
                    text[48] = (char) (text[29] ^ 69);
                    text[10] = (char) (text[23] ^ 26);
                    text[28] = (char) (text[34] ^ 7);
                    text[30] = (char) (text[7] ^ 105);
                    text[17] = (char) (text[42] ^ 50);
                    text[37] = (char) (text[39] ^ 0);
                    text[2] = (char) (text[14] ^ 6);
                    text[16] = (char) (text[31] ^ 43);
                    text[46] = (char) (text[16] ^ 15);
                    text[18] = (char) (text[3] ^ 31);
                    text[47] = (char) (text[0] ^ 48);
                    text[24] = (char) (text[48] ^ 10);
                    text[19] = (char) (text[18] ^ 5);
                    text[41] = (char) (text[38] ^ 25);
                    text[35] = (char) (text[6] ^ 16);
                    text[40] = (char) (text[22] ^ 78);
                    text[1] = (char) (text[38] ^ 8);
                    text[45] = (char) (text[25] ^ 86);
                    text[36] = (char) (text[38] ^ 31);
                    String string = new String(text).intern();
                    levelLogger.logMessage(string);
                }
                // Reached after all three outcomes above. Only the matched-descriptor case arrives
                // with a non-null interface.
                if (remoteService == null) {
                    this.connecting = false;
                    // An IllegalArgumentException from the unbind is caught and ignored, so it
                    // does not escape the callback.
                    try {
                        ConnectionTracker tracker = ConnectionTracker.getInstance();
                        StringTables stringTables = this.client;
                        // Unbinds through the ConnectionTracker singleton, passing the owner's
                        // AppMeasurementImpl context and its configStore as the two arguments.
                        tracker.unbindService(((AppMeasurementImpl) stringTables.host).context, stringTables.configStore);
                    }
                    catch (IllegalArgumentException illegalArgumentException) {}
                } else {
                    StringTables stringTables = this.client;
                    // The validated interface goes to a TaskRunnable tagged 24 (connected), which also
                    // receives this object.
                    stringTables.getTaskExecutor().enqueue(new TaskRunnable(this, remoteService, 24, false));
                }
            }
        }
    }
    /**
     * Logs a debug line and queues a TaskRunnable tagged 23 carrying the ComponentName. It
     * takes no lock and changes no field, unlike c and onServiceConnected.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Here the XOR is parenthesised and 13 is subtracted afterwards, the reverse of the order
        // used in b.
        char[] chars = this.disconnectedChars((0x79706026 ^ 0x4917F8DE) - 13);
        Preconditions.checkMainThread(new String(chars).intern());
        StringTables stringTables = this.client;
        LevelLogger levelLogger = stringTables.getLogger().debugLogger;
        // 20 slots seeded at text[17], logged at debug level like b's message.
        char[] text = new char[20];
        text[17] = (char) (0xFFFFCBEF ^ 0xFFFFCB9B);
        text[0] = (char) (text[17] ^ 39);
        text[16] = (char) (text[17] ^ 23);
        text[13] = (char) (text[17] ^ 26);
        text[18] = (char) (text[16] ^ 6);
        text[8] = (char) (text[17] ^ 16);
        text[12] = (char) (text[8] ^ 11);
        text[15] = (char) (text[18] ^ 0);
        text[1] = (char) (text[12] ^ 10);
        text[11] = (char) (text[12] ^ 12);
        text[14] = (char) (text[15] ^ 11);
        text[10] = (char) (text[13] ^ 29);
        text[5] = (char) (text[1] ^ 6);
        text[7] = (char) (text[12] ^ 79);
        text[19] = (char) (text[14] ^ 10);
        text[3] = (char) (text[13] ^ 24);
        text[2] = (char) (text[12] ^ 29);
        text[4] = (char) (text[2] ^ 27);
        text[9] = (char) (text[5] ^ 10);
        text[6] = (char) (text[14] ^ 11);
        String string = new String(text).intern();
        levelLogger.logMessage(string);
        // The TaskRunnable type that onConnected builds with a zzgb and 24 is built here with a
        // ComponentName and 23, so it accepts either value as its second argument.
        stringTables.getTaskExecutor().enqueue(new TaskRunnable(this, name, 23, false));
    }

    /** Binds the app's own measurement service with intent (one attempt at a time). */
    public final void bind(Intent intent) {
        StringTables tables = this.client;
        tables.checkOnMainThread();
        Context context = ((AppMeasurementImpl) tables.host).context;
        ConnectionTracker tracker = ConnectionTracker.getInstance();
        synchronized (this) {
            if (this.connecting) {
                tables.getLogger().verboseLogger.logMessage("Connection attempt already in progress");
                return;
            }
            tables.getLogger().verboseLogger.logMessage("Using local app measurement service");
            this.connecting = true;
            tracker.bindService(context, intent, tables.configStore, 129);
        }
    }
}
