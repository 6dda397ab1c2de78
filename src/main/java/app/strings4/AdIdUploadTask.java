/*
 * Runs one of three jobs chosen by an integer fixed at construction. Two of them hand off to the
 * host StringTable. The third reads the advertising id, honouring ad-storage consent and a cached
 * expiry, then checks a metadata flag and network connectivity, gathers consent parameters from a
 * remote service, builds a request URL and posts it to a background executor with the app instance
 * id. The texts it uses for keys, URL parts and log messages come from private helpers that
 * rebuild a char array from an integer seed by chained XOR, and each call site interns the result.
 * When consent data is missing, the task counts the failure and, under a limit, calls schedule on
 * the host's lastEvent.
 */
package app.strings4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import app.lifecycle3.ObjectWrapper2;
import app.task.TaskRunner;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.measurement.internal.zzak;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzp;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A DelayedTask whose runTask behaviour is picked by mode. The provider goes only to the
 * superclass, while runTask reaches everything it uses through host.
 */
public final class AdIdUploadTask extends DelayedTask {

    /**
     * Picks the branch in runTask: 0 and 1 hand off to host, and any other value runs the
     * advertising-id upload. It is assigned once, from the constructor's handler argument.
     */
    public final int mode;
    /**
     * Holds the measurement object, consent preferences and lastEvent scheduler that runTask reads
     * and updates. Its measurement field must be an AppMeasurementImpl, or the default branch
     * fails with a ClassCastException.
     */
    public final StringTable host;

    /**
     * Stores the collaborators only, and no work happens until runTask. The parameter named
     * handler becomes mode, and service becomes host.
     */
    public AdIdUploadTask(StringTable service, ServiceProvider provider, int handler) {
        super(provider);
        this.mode = handler;
        this.host = service;
    }

    // Each decodeCharsNN helper rebuilds an obfuscated string from a seed through chained XORs.
    private static char[] decodeChars01(int arg) {
        // Fills 40 chars. Slot 3 is seeded from arg XOR 0xFFFF8F04, and the (char) cast keeps only
        // the low 16 bits, so the upper mask bits have no effect. Other slots come from earlier
        // ones XOR small constants, and an XOR with 0, as for slot 39, copies a char. runTask uses
        // this text as the error message when the remote consent call throws RemoteException.
        char[] local = new char[40];
        local[3] = (char) (arg ^ 0xFFFF8F04);
        local[19] = (char) (local[3] ^ 2);
        local[37] = (char) (local[19] ^ 7);
        local[25] = (char) (local[37] ^ 12);
        local[18] = (char) (local[19] ^ 11);
        local[35] = (char) (local[19] ^ 30);
        local[26] = (char) (local[37] ^ 4);
        local[34] = (char) (local[37] ^ 12);
        local[21] = (char) (local[19] ^ 29);
        local[27] = (char) (local[19] ^ 1);
        local[38] = (char) (local[18] ^ 10);
        local[23] = (char) (local[25] ^ 69);
        local[5] = (char) (local[19] ^ 10);
        local[17] = (char) (local[26] ^ 30);
        local[20] = (char) (local[38] ^ 27);
        local[1] = (char) (local[34] ^ 4);
        local[39] = (char) (local[19] ^ 0);
        local[29] = (char) (local[37] ^ 12);
        local[31] = (char) (local[3] ^ 9);
        local[10] = (char) (local[21] ^ 20);
        local[28] = (char) (local[27] ^ 27);
        local[36] = (char) (local[25] ^ 17);
        local[16] = (char) (local[37] ^ 7);
        local[30] = (char) (local[1] ^ 65);
        local[8] = (char) (local[29] ^ 10);
        local[4] = (char) (local[30] ^ 69);
        local[24] = (char) (local[10] ^ 21);
        local[7] = (char) (local[25] ^ 17);
        local[12] = (char) (local[36] ^ 0);
        local[0] = (char) (local[8] ^ 41);
        local[13] = (char) (local[26] ^ 77);
        local[6] = (char) (local[7] ^ 84);
        local[9] = (char) (local[24] ^ 82);
        local[32] = (char) (local[7] ^ 12);
        local[22] = (char) (local[0] ^ 125);
        local[2] = (char) (local[17] ^ 26);
        local[11] = (char) (local[10] ^ 2);
        local[15] = (char) (local[3] ^ 3);
        local[14] = (char) (local[29] ^ 6);
        local[33] = (char) (local[1] ^ 2);
        return local;
    }

    /**
     * Builds the 89-char text that starts the request URL, the longest of these helpers. Slot 48
     * takes the seed XOR 0xFFFFEFDA and the rest chain from it, so changing any constant alters
     * the URL built in runTask.
     */
    private static char[] decodeChars02(int arg) {
        char[] local = new char[89];
        local[48] = (char) (arg ^ 0xFFFFEFDA);
        local[31] = (char) (local[48] ^ 2);
        local[76] = (char) (local[48] ^ 73);
        local[0] = (char) (local[76] ^ 78);
        local[73] = (char) (local[48] ^ 11);
        local[42] = (char) (local[48] ^ 1);
        local[53] = (char) (local[48] ^ 31);
        local[43] = (char) (local[48] ^ 25);
        local[44] = (char) (local[53] ^ 21);
        local[69] = (char) (local[0] ^ 24);
        local[88] = (char) (local[73] ^ 89);
        local[47] = (char) (local[73] ^ 13);
        local[17] = (char) (local[44] ^ 0);
        local[65] = (char) (local[53] ^ 20);
        local[27] = (char) (local[69] ^ 3);
        local[6] = (char) (local[69] ^ 95);
        local[30] = (char) (local[88] ^ 82);
        local[40] = (char) (local[17] ^ 6);
        local[84] = (char) (local[27] ^ 0);
        local[19] = (char) (local[88] ^ 89);
        local[39] = (char) (local[30] ^ 64);
        local[9] = (char) (local[53] ^ 7);
        local[7] = (char) (local[17] ^ 74);
        local[70] = (char) (local[42] ^ 11);
        local[13] = (char) (local[19] ^ 11);
        local[86] = (char) (local[53] ^ 31);
        local[15] = (char) (local[53] ^ 23);
        local[82] = (char) (local[42] ^ 11);
        local[10] = (char) (local[31] ^ 26);
        local[62] = (char) (local[17] ^ 14);
        local[54] = (char) (local[69] ^ 95);
        local[33] = (char) (local[39] ^ 95);
        local[8] = (char) (local[13] ^ 24);
        local[49] = (char) (local[43] ^ 24);
        local[58] = (char) (local[42] ^ 30);
        local[85] = (char) (local[76] ^ 79);
        local[5] = (char) (local[39] ^ 21);
        local[59] = (char) (local[17] ^ 9);
        local[32] = (char) (local[43] ^ 89);
        local[24] = (char) (local[0] ^ 1);
        local[55] = (char) (local[86] ^ 11);
        local[78] = (char) (local[69] ^ 20);
        local[52] = (char) (local[54] ^ 95);
        local[41] = (char) (local[54] ^ 64);
        local[61] = (char) (local[42] ^ 0);
        local[2] = (char) (local[27] ^ 7);
        local[50] = (char) (local[7] ^ 0);
        local[18] = (char) (local[2] ^ 21);
        local[35] = (char) (local[43] ^ 17);
        local[23] = (char) (local[32] ^ 89);
        local[36] = (char) (local[6] ^ 74);
        local[29] = (char) (local[54] ^ 76);
        local[46] = (char) (local[42] ^ 29);
        local[3] = (char) (local[10] ^ 7);
        local[45] = (char) (local[86] ^ 29);
        local[83] = (char) (local[19] ^ 22);
        local[37] = (char) (local[76] ^ 71);
        local[67] = (char) (local[83] ^ 6);
        local[75] = (char) (local[10] ^ 19);
        local[14] = (char) (local[27] ^ 28);
        local[4] = (char) (local[73] ^ 23);
        local[64] = (char) (local[70] ^ 12);
        local[21] = (char) (local[10] ^ 18);
        local[34] = (char) (local[88] ^ 92);
        local[25] = (char) (local[13] ^ 12);
        local[51] = (char) (local[30] ^ 14);
        local[11] = (char) (local[55] ^ 74);
        local[77] = (char) (local[54] ^ 92);
        local[87] = (char) (local[27] ^ 29);
        local[72] = (char) (local[78] ^ 5);
        local[79] = (char) (local[85] ^ 2);
        local[57] = (char) (local[5] ^ 95);
        local[56] = (char) (local[15] ^ 2);
        local[22] = (char) (local[31] ^ 31);
        local[26] = (char) (local[6] ^ 74);
        local[71] = (char) (local[57] ^ 88);
        local[1] = (char) (local[27] ^ 7);
        local[68] = (char) (local[71] ^ 68);
        local[12] = (char) (local[51] ^ 6);
        local[38] = (char) (local[33] ^ 20);
        local[63] = (char) (local[11] ^ 17);
        local[80] = (char) (local[21] ^ 58);
        local[66] = (char) (local[29] ^ 60);
        local[28] = (char) (local[68] ^ 87);
        local[20] = (char) (local[55] ^ 23);
        local[74] = (char) (local[24] ^ 0);
        local[16] = (char) (local[67] ^ 24);
        local[81] = (char) (local[35] ^ 17);
        local[60] = (char) (local[7] ^ 70);
        return local;
    }

    /**
     * Produces a single char from arg XOR 0x2082, with no chain. runTask inserts it between the
     * URL and the consent parameters only when those parameters do not already begin with '&'.
     */
    private static char[] decodeChars03(int arg) {
        char[] local = new char[1];
        local[0] = (char) (arg ^ 0x2082);
        return local;
    }

    /**
     * Builds 28 chars seeded in slot 11 by arg XOR 0xFFFFF50C. runTask logs this text at debug
     * level, with the exception, when reading the advertising id throws.
     */
    private static char[] decodeChars04(int arg) {
        char[] local = new char[28];
        local[11] = (char) (arg ^ 0xFFFFF50C);
        local[14] = (char) (local[11] ^ 4);
        local[10] = (char) (local[11] ^ 2);
        local[8] = (char) (local[14] ^ 14);
        local[23] = (char) (local[10] ^ 9);
        local[15] = (char) (local[11] ^ 1);
        local[27] = (char) (local[11] ^ 1);
        local[18] = (char) (local[15] ^ 22);
        local[26] = (char) (local[23] ^ 7);
        local[21] = (char) (local[14] ^ 18);
        local[16] = (char) (local[23] ^ 24);
        local[5] = (char) (local[14] ^ 4);
        local[19] = (char) (local[23] ^ 26);
        local[25] = (char) (local[10] ^ 71);
        local[6] = (char) (local[19] ^ 84);
        local[3] = (char) (local[8] ^ 13);
        local[2] = (char) (local[6] ^ 65);
        local[20] = (char) (local[11] ^ 12);
        local[7] = (char) (local[11] ^ 17);
        local[0] = (char) (local[14] ^ 52);
        local[9] = (char) (local[2] ^ 65);
        local[22] = (char) (local[15] ^ 13);
        local[4] = (char) (local[10] ^ 11);
        local[17] = (char) (local[20] ^ 12);
        local[24] = (char) (local[16] ^ 17);
        local[12] = (char) (local[3] ^ 22);
        local[13] = (char) (local[25] ^ 0);
        local[1] = (char) (local[22] ^ 7);
        return local;
    }

    /**
     * Builds 49 chars seeded in slot 13 with mask 0x2B63, and slot 10 repeats slot 13 via XOR 0.
     * The result is the first of three pieces joined into the debug message logged when the
     * consent bundle is missing.
     */
    private static char[] decodeChars05(int arg) {
        char[] local = new char[49];
        local[13] = (char) (arg ^ 0x2B63);
        local[10] = (char) (local[13] ^ 0);
        local[6] = (char) (local[13] ^ 82);
        local[40] = (char) (local[6] ^ 83);
        local[41] = (char) (local[40] ^ 22);
        local[36] = (char) (local[10] ^ 6);
        local[48] = (char) (local[36] ^ 84);
        local[23] = (char) (local[10] ^ 17);
        local[16] = (char) (local[10] ^ 4);
        local[46] = (char) (local[13] ^ 23);
        local[22] = (char) (local[46] ^ 69);
        local[8] = (char) (local[6] ^ 79);
        local[19] = (char) (local[40] ^ 55);
        local[9] = (char) (local[23] ^ 67);
        local[11] = (char) (local[10] ^ 23);
        local[44] = (char) (local[6] ^ 73);
        local[5] = (char) (local[8] ^ 11);
        local[15] = (char) (local[8] ^ 10);
        local[20] = (char) (local[40] ^ 62);
        local[18] = (char) (local[48] ^ 0);
        local[32] = (char) (local[40] ^ 1);
        local[17] = (char) (local[36] ^ 17);
        local[26] = (char) (local[9] ^ 83);
        local[43] = (char) (local[26] ^ 5);
        local[12] = (char) (local[46] ^ 17);
        local[31] = (char) (local[17] ^ 3);
        local[33] = (char) (local[41] ^ 10);
        local[39] = (char) (local[48] ^ 0);
        local[3] = (char) (local[17] ^ 9);
        local[1] = (char) (local[48] ^ 65);
        local[30] = (char) (local[17] ^ 69);
        local[25] = (char) (local[8] ^ 1);
        local[45] = (char) (local[18] ^ 67);
        local[21] = (char) (local[9] ^ 97);
        local[27] = (char) (local[12] ^ 17);
        local[7] = (char) (local[9] ^ 84);
        local[0] = (char) (local[30] ^ 102);
        local[14] = (char) (local[5] ^ 13);
        local[34] = (char) (local[16] ^ 27);
        local[4] = (char) (local[34] ^ 8);
        local[42] = (char) (local[40] ^ 1);
        local[35] = (char) (local[46] ^ 69);
        local[29] = (char) (local[4] ^ 17);
        local[47] = (char) (local[15] ^ 73);
        local[38] = (char) (local[27] ^ 0);
        local[37] = (char) (local[4] ^ 13);
        local[28] = (char) (local[16] ^ 24);
        local[2] = (char) (local[47] ^ 69);
        local[24] = (char) (local[13] ^ 29);
        return local;
    }

    /**
     * Builds 31 chars seeded in slot 8 with mask 0xFFFFFBAF. runTask logs this text at verbose
     * level next to the assembled consent parameters.
     */
    private static char[] decodeChars06(int arg) {
        char[] local = new char[31];
        local[8] = (char) (arg ^ 0xFFFFFBAF);
        local[24] = (char) (local[8] ^ 81);
        local[6] = (char) (local[24] ^ 84);
        local[25] = (char) (local[24] ^ 84);
        local[19] = (char) (local[6] ^ 17);
        local[12] = (char) (local[19] ^ 28);
        local[27] = (char) (local[12] ^ 89);
        local[26] = (char) (local[25] ^ 27);
        local[28] = (char) (local[12] ^ 59);
        local[2] = (char) (local[28] ^ 44);
        local[18] = (char) (local[2] ^ 3);
        local[30] = (char) (local[24] ^ 87);
        local[10] = (char) (local[24] ^ 69);
        local[29] = (char) (local[24] ^ 79);
        local[21] = (char) (local[30] ^ 18);
        local[20] = (char) (local[28] ^ 54);
        local[13] = (char) (local[27] ^ 0);
        local[0] = (char) (local[13] ^ 99);
        local[5] = (char) (local[18] ^ 3);
        local[9] = (char) (local[10] ^ 16);
        local[17] = (char) (local[24] ^ 65);
        local[15] = (char) (local[26] ^ 14);
        local[1] = (char) (local[15] ^ 14);
        local[7] = (char) (local[26] ^ 79);
        local[16] = (char) (local[7] ^ 82);
        local[11] = (char) (local[19] ^ 23);
        local[3] = (char) (local[25] ^ 7);
        local[22] = (char) (local[17] ^ 19);
        local[23] = (char) (local[7] ^ 83);
        local[14] = (char) (local[22] ^ 2);
        local[4] = (char) (local[7] ^ 69);
        return local;
    }

    /**
     * Builds 58 chars seeded in slot 0 with mask 0xFFFF9D2A. Both catch clauses around URL
     * construction pass the same seed here, so malformed-URL and illegal-argument failures log one
     * shared message together with the exception text.
     */
    private static char[] decodeChars07(int arg) {
        char[] local = new char[58];
        local[0] = (char) (arg ^ 0xFFFF9D2A);
        local[38] = (char) (local[0] ^ 2);
        local[19] = (char) (local[38] ^ 19);
        local[46] = (char) (local[0] ^ 45);
        local[54] = (char) (local[19] ^ 35);
        local[36] = (char) (local[54] ^ 16);
        local[37] = (char) (local[38] ^ 100);
        local[4] = (char) (local[54] ^ 17);
        local[34] = (char) (local[38] ^ 54);
        local[24] = (char) (local[37] ^ 0);
        local[57] = (char) (local[38] ^ 42);
        local[45] = (char) (local[0] ^ 40);
        local[21] = (char) (local[34] ^ 39);
        local[40] = (char) (local[37] ^ 69);
        local[42] = (char) (local[34] ^ 82);
        local[25] = (char) (local[34] ^ 20);
        local[48] = (char) (local[57] ^ 78);
        local[52] = (char) (local[54] ^ 17);
        local[30] = (char) (local[0] ^ 35);
        local[5] = (char) (local[57] ^ 10);
        local[12] = (char) (local[46] ^ 14);
        local[49] = (char) (local[34] ^ 23);
        local[27] = (char) (local[5] ^ 22);
        local[33] = (char) (local[34] ^ 0);
        local[41] = (char) (local[12] ^ 21);
        local[18] = (char) (local[38] ^ 11);
        local[20] = (char) (local[42] ^ 0);
        local[31] = (char) (local[24] ^ 70);
        local[11] = (char) (local[5] ^ 22);
        local[28] = (char) (local[52] ^ 69);
        local[51] = (char) (local[4] ^ 6);
        local[23] = (char) (local[42] ^ 108);
        local[47] = (char) (local[25] ^ 72);
        local[32] = (char) (local[28] ^ 69);
        local[7] = (char) (local[42] ^ 84);
        local[55] = (char) (local[40] ^ 12);
        local[13] = (char) (local[32] ^ 4);
        local[43] = (char) (local[48] ^ 108);
        local[16] = (char) (local[52] ^ 69);
        local[17] = (char) (local[5] ^ 38);
        local[35] = (char) (local[0] ^ 35);
        local[56] = (char) (local[24] ^ 79);
        local[3] = (char) (local[46] ^ 7);
        local[10] = (char) (local[7] ^ 23);
        local[44] = (char) (local[48] ^ 73);
        local[22] = (char) (local[36] ^ 54);
        local[26] = (char) (local[12] ^ 10);
        local[9] = (char) (local[41] ^ 80);
        local[39] = (char) (local[44] ^ 12);
        local[15] = (char) (local[39] ^ 0);
        local[29] = (char) (local[43] ^ 8);
        local[53] = (char) (local[51] ^ 19);
        local[2] = (char) (local[35] ^ 12);
        local[14] = (char) (local[35] ^ 17);
        local[8] = (char) (local[5] ^ 11);
        local[6] = (char) (local[7] ^ 84);
        local[50] = (char) (local[44] ^ 17);
        local[1] = (char) (local[38] ^ 37);
        return local;
    }

    /**
     * Builds 5 chars, each derived directly from slot 4 (arg XOR 0xFFFFB00A) rather than through a
     * chain. runTask appends it before the compact string of ConsentSettings2, which makes it the
     * first piece of the consent parameters.
     */
    private static char[] decodeChars08(int arg) {
        char[] local = new char[5];
        local[4] = (char) (arg ^ 0xFFFFB00A);
        local[3] = (char) (local[4] ^ 78);
        local[1] = (char) (local[4] ^ 90);
        local[2] = (char) (local[4] ^ 94);
        local[0] = (char) (local[4] ^ 27);
        return local;
    }

    /**
     * Builds 5 chars from slot 0 (mask 0xFFFFEB87), and slots 1 and 2 come from slot 3 rather than
     * from the seed. It is appended before the 0 or 1 derived from optionalFlag.
     */
    private static char[] decodeChars09(int arg) {
        char[] local = new char[5];
        local[0] = (char) (arg ^ 0xFFFFEB87);
        local[3] = (char) (local[0] ^ 71);
        local[1] = (char) (local[3] ^ 5);
        local[2] = (char) (local[3] ^ 12);
        local[4] = (char) (local[0] ^ 27);
        return local;
    }

    /**
     * Builds 6 chars from slot 3 (mask 0x1E72). It is appended to the URL just before the
     * advertising id.
     */
    private static char[] decodeChars10(int arg) {
        char[] local = new char[6];
        local[3] = (char) (arg ^ 0x1E72);
        local[0] = (char) (local[3] ^ 79);
        local[5] = (char) (local[3] ^ 84);
        local[1] = (char) (local[0] ^ 84);
        local[4] = (char) (local[0] ^ 66);
        local[2] = (char) (local[3] ^ 13);
        return local;
    }

    /**
     * Builds 23 chars seeded in slot 12 with mask 0x5795. Slot 17 copies the seed and slot 6
     * copies slot 0. The text is the key passed to lookupRemoteString, whose result is compared
     * with the app instance id.
     */
    private static char[] decodeChars11(int arg) {
        char[] local = new char[23];
        local[12] = (char) (arg ^ 0x5795);
        local[17] = (char) (local[12] ^ 0);
        local[13] = (char) (local[12] ^ 1);
        local[21] = (char) (local[17] ^ 11);
        local[19] = (char) (local[12] ^ 9);
        local[16] = (char) (local[21] ^ 11);
        local[3] = (char) (local[17] ^ 16);
        local[2] = (char) (local[16] ^ 7);
        local[15] = (char) (local[3] ^ 17);
        local[14] = (char) (local[19] ^ 66);
        local[10] = (char) (local[12] ^ 23);
        local[0] = (char) (local[17] ^ 1);
        local[7] = (char) (local[21] ^ 11);
        local[5] = (char) (local[16] ^ 75);
        local[11] = (char) (local[15] ^ 22);
        local[20] = (char) (local[19] ^ 5);
        local[4] = (char) (local[14] ^ 73);
        local[22] = (char) (local[19] ^ 7);
        local[6] = (char) (local[0] ^ 0);
        local[9] = (char) (local[3] ^ 16);
        local[8] = (char) (local[3] ^ 19);
        local[1] = (char) (local[21] ^ 11);
        local[18] = (char) (local[11] ^ 2);
        return local;
    }

    /**
     * Builds 9 chars seeded in slot 5 (mask 0xFFFFFC12). It is the middle piece of the
     * missing-consent message when the retry limit has been reached and no retry is set.
     */
    private static char[] decodeChars12(int arg) {
        char[] local = new char[9];
        local[5] = (char) (arg ^ 0xFFFFFC12);
        local[0] = (char) (local[5] ^ 58);
        local[6] = (char) (local[5] ^ 7);
        local[7] = (char) (local[0] ^ 52);
        local[2] = (char) (local[6] ^ 7);
        local[1] = (char) (local[0] ^ 56);
        local[8] = (char) (local[0] ^ 125);
        local[4] = (char) (local[7] ^ 23);
        local[3] = (char) (local[0] ^ 35);
        return local;
    }

    /**
     * Builds 9 chars seeded in slot 1 (mask 0xFFFFE043). It is appended before optionalLabel, and
     * only when that label is non-empty.
     */
    private static char[] decodeChars13(int arg) {
        char[] local = new char[9];
        local[1] = (char) (arg ^ 0xFFFFE043);
        local[3] = (char) (local[1] ^ 5);
        local[4] = (char) (local[3] ^ 62);
        local[7] = (char) (local[3] ^ 18);
        local[6] = (char) (local[4] ^ 47);
        local[8] = (char) (local[7] ^ 78);
        local[5] = (char) (local[3] ^ 2);
        local[2] = (char) (local[7] ^ 30);
        local[0] = (char) (local[7] ^ 85);
        return local;
    }

    /**
     * Builds 10 chars seeded in slot 3 (mask 0xFFFFBE59). It is placed in the URL between the
     * advertising id and the app instance id.
     */
    private static char[] decodeChars14(int arg) {
        char[] local = new char[10];
        local[3] = (char) (arg ^ 0xFFFFBE59);
        local[7] = (char) (local[3] ^ 7);
        local[9] = (char) (local[3] ^ 83);
        local[0] = (char) (local[9] ^ 27);
        local[1] = (char) (local[7] ^ 11);
        local[6] = (char) (local[7] ^ 12);
        local[8] = (char) (local[0] ^ 66);
        local[2] = (char) (local[1] ^ 23);
        local[4] = (char) (local[3] ^ 10);
        local[5] = (char) (local[3] ^ 2);
        return local;
    }

    /**
     * Builds 57 chars seeded in slot 42 (mask 0x60B0), and slots 1 and 3 receive the same value.
     * runTask logs it at debug level when the upload is skipped because the flag is off, tracking
     * is limited or the id is empty.
     */
    private static char[] decodeChars15(int arg) {
        char[] local = new char[57];
        local[42] = (char) (arg ^ 0x60B0);
        local[47] = (char) (local[42] ^ 14);
        local[30] = (char) (local[47] ^ 75);
        local[3] = (char) (local[30] ^ 33);
        local[1] = (char) (local[30] ^ 33);
        local[50] = (char) (local[1] ^ 47);
        local[2] = (char) (local[50] ^ 34);
        local[39] = (char) (local[3] ^ 33);
        local[31] = (char) (local[39] ^ 3);
        local[9] = (char) (local[50] ^ 10);
        local[46] = (char) (local[30] ^ 14);
        local[29] = (char) (local[39] ^ 33);
        local[43] = (char) (local[47] ^ 98);
        local[56] = (char) (local[47] ^ 73);
        local[48] = (char) (local[50] ^ 75);
        local[53] = (char) (local[56] ^ 23);
        local[7] = (char) (local[9] ^ 0);
        local[44] = (char) (local[43] ^ 37);
        local[13] = (char) (local[2] ^ 43);
        local[41] = (char) (local[42] ^ 80);
        local[32] = (char) (local[13] ^ 7);
        local[18] = (char) (local[50] ^ 4);
        local[12] = (char) (local[30] ^ 4);
        local[15] = (char) (local[41] ^ 21);
        local[0] = (char) (local[13] ^ 35);
        local[38] = (char) (local[29] ^ 0);
        local[23] = (char) (local[44] ^ 27);
        local[54] = (char) (local[3] ^ 45);
        local[4] = (char) (local[54] ^ 73);
        local[36] = (char) (local[29] ^ 32);
        local[25] = (char) (local[3] ^ 33);
        local[34] = (char) (local[18] ^ 29);
        local[45] = (char) (local[30] ^ 11);
        local[51] = (char) (local[41] ^ 25);
        local[37] = (char) (local[36] ^ 68);
        local[40] = (char) (local[31] ^ 3);
        local[20] = (char) (local[54] ^ 27);
        local[24] = (char) (local[39] ^ 12);
        local[22] = (char) (local[9] ^ 21);
        local[19] = (char) (local[42] ^ 0);
        local[26] = (char) (local[47] ^ 88);
        local[16] = (char) (local[4] ^ 0);
        local[17] = (char) (local[3] ^ 48);
        local[28] = (char) (local[22] ^ 84);
        local[35] = (char) (local[2] ^ 44);
        local[8] = (char) (local[23] ^ 4);
        local[49] = (char) (local[28] ^ 115);
        local[11] = (char) (local[34] ^ 30);
        local[21] = (char) (local[24] ^ 12);
        local[5] = (char) (local[16] ^ 85);
        local[27] = (char) (local[45] ^ 11);
        local[33] = (char) (local[37] ^ 82);
        local[14] = (char) (local[38] ^ 40);
        local[55] = (char) (local[4] ^ 78);
        local[6] = (char) (local[42] ^ 78);
        local[52] = (char) (local[9] ^ 17);
        local[10] = (char) (local[33] ^ 27);
        return local;
    }

    /**
     * Builds 7 chars from slot 5 (mask 0xFFFFDA63). It is written to the URL right before the
     * backoff number.
     */
    private static char[] decodeChars16(int arg) {
        char[] local = new char[7];
        local[5] = (char) (arg ^ 0xFFFFDA63);
        local[1] = (char) (local[5] ^ 11);
        local[0] = (char) (local[1] ^ 84);
        local[2] = (char) (local[1] ^ 23);
        local[3] = (char) (local[5] ^ 13);
        local[6] = (char) (local[5] ^ 68);
        local[4] = (char) (local[6] ^ 79);
        return local;
    }

    /**
     * Builds 5 chars from slot 1 (mask 0xFFFFAA7E). It comes before the 0 or 1 taken from
     * parseConsentFlag.
     */
    private static char[] decodeChars17(int arg) {
        char[] local = new char[5];
        local[1] = (char) (arg ^ 0xFFFFAA7E);
        local[4] = (char) (local[1] ^ 83);
        local[3] = (char) (local[1] ^ 15);
        local[0] = (char) (local[3] ^ 71);
        local[2] = (char) (local[3] ^ 17);
        return local;
    }

    /**
     * Builds 11 chars from slot 3 (mask 0xFFFFD995). It is concatenated to the URL only when the
     * remote value under the decodeChars11 key equals the app instance id.
     */
    private static char[] decodeChars18(int arg) {
        char[] local = new char[11];
        local[3] = (char) (arg ^ 0xFFFFD995);
        local[10] = (char) (local[3] ^ 93);
        local[4] = (char) (local[10] ^ 110);
        local[2] = (char) (local[10] ^ 85);
        local[9] = (char) (local[2] ^ 89);
        local[0] = (char) (local[9] ^ 27);
        local[7] = (char) (local[2] ^ 23);
        local[1] = (char) (local[7] ^ 23);
        local[6] = (char) (local[4] ^ 58);
        local[5] = (char) (local[9] ^ 73);
        local[8] = (char) (local[3] ^ 24);
        return local;
    }

    /**
     * Builds 65 chars seeded in slot 51 (mask 0xFFFFFF6D), and slots 2 and 13 both equal the seed
     * XOR 1. runTask logs it as a warning when no network is connected.
     */
    private static char[] decodeChars19(int arg) {
        char[] local = new char[65];
        local[51] = (char) (arg ^ 0xFFFFFF6D);
        local[2] = (char) (local[51] ^ 1);
        local[13] = (char) (local[51] ^ 1);
        local[55] = (char) (local[51] ^ 91);
        local[38] = (char) (local[55] ^ 106);
        local[32] = (char) (local[13] ^ 17);
        local[34] = (char) (local[13] ^ 6);
        local[56] = (char) (local[51] ^ 85);
        local[50] = (char) (local[13] ^ 5);
        local[16] = (char) (local[13] ^ 2);
        local[23] = (char) (local[34] ^ 23);
        local[12] = (char) (local[38] ^ 43);
        local[63] = (char) (local[23] ^ 11);
        local[1] = (char) (local[51] ^ 16);
        local[43] = (char) (local[12] ^ 35);
        local[29] = (char) (local[51] ^ 49);
        local[18] = (char) (local[43] ^ 37);
        local[22] = (char) (local[1] ^ 9);
        local[27] = (char) (local[34] ^ 0);
        local[44] = (char) (local[16] ^ 31);
        local[4] = (char) (local[1] ^ 10);
        local[0] = (char) (local[1] ^ 43);
        local[21] = (char) (local[34] ^ 16);
        local[62] = (char) (local[34] ^ 27);
        local[53] = (char) (local[62] ^ 26);
        local[10] = (char) (local[38] ^ 100);
        local[24] = (char) (local[53] ^ 83);
        local[46] = (char) (local[29] ^ 47);
        local[47] = (char) (local[29] ^ 100);
        local[3] = (char) (local[32] ^ 18);
        local[54] = (char) (local[27] ^ 6);
        local[48] = (char) (local[4] ^ 29);
        local[8] = (char) (local[56] ^ 73);
        local[11] = (char) (local[53] ^ 29);
        local[41] = (char) (local[53] ^ 3);
        local[14] = (char) (local[2] ^ 84);
        local[60] = (char) (local[54] ^ 4);
        local[36] = (char) (local[4] ^ 11);
        local[39] = (char) (local[11] ^ 11);
        local[58] = (char) (local[14] ^ 75);
        local[28] = (char) (local[8] ^ 73);
        local[57] = (char) (local[23] ^ 54);
        local[20] = (char) (local[24] ^ 65);
        local[26] = (char) (local[63] ^ 1);
        local[42] = (char) (local[41] ^ 80);
        local[35] = (char) (local[13] ^ 17);
        local[59] = (char) (local[44] ^ 0);
        local[33] = (char) (local[22] ^ 30);
        local[30] = (char) (local[21] ^ 7);
        local[19] = (char) (local[51] ^ 25);
        local[25] = (char) (local[48] ^ 20);
        local[17] = (char) (local[13] ^ 21);
        local[64] = (char) (local[54] ^ 19);
        local[7] = (char) (local[43] ^ 108);
        local[31] = (char) (local[46] ^ 13);
        local[45] = (char) (local[22] ^ 2);
        local[9] = (char) (local[18] ^ 26);
        local[40] = (char) (local[22] ^ 9);
        local[6] = (char) (local[16] ^ 29);
        local[52] = (char) (local[39] ^ 0);
        local[61] = (char) (local[43] ^ 60);
        local[15] = (char) (local[13] ^ 21);
        local[37] = (char) (local[35] ^ 69);
        local[49] = (char) (local[0] ^ 43);
        local[5] = (char) (local[52] ^ 23);
        return local;
    }

    /**
     * Builds 12 chars from slot 8 (mask 0xFFFFDA04). The text is the system-service name passed to
     * getSystemService, whose result is cast to ConnectivityManager.
     */
    private static char[] decodeChars20(int arg) {
        char[] local = new char[12];
        local[8] = (char) (arg ^ 0xFFFFDA04);
        local[10] = (char) (local[8] ^ 2);
        local[1] = (char) (local[10] ^ 27);
        local[6] = (char) (local[8] ^ 2);
        local[9] = (char) (local[1] ^ 6);
        local[4] = (char) (local[8] ^ 19);
        local[5] = (char) (local[1] ^ 12);
        local[3] = (char) (local[4] ^ 11);
        local[11] = (char) (local[1] ^ 22);
        local[2] = (char) (local[11] ^ 23);
        local[7] = (char) (local[3] ^ 7);
        local[0] = (char) (local[1] ^ 12);
        return local;
    }

    /**
     * Builds 9 chars from slot 7 (mask 0xFFFFA566). It is the middle piece of the missing-consent
     * message when a retry has just been set, the counterpart of decodeChars12.
     */
    private static char[] decodeChars21(int arg) {
        char[] local = new char[9];
        local[7] = (char) (arg ^ 0xFFFFA566);
        local[5] = (char) (local[7] ^ 14);
        local[3] = (char) (local[7] ^ 21);
        local[6] = (char) (local[7] ^ 9);
        local[1] = (char) (local[5] ^ 12);
        local[4] = (char) (local[3] ^ 11);
        local[2] = (char) (local[7] ^ 19);
        local[8] = (char) (local[7] ^ 73);
        local[0] = (char) (local[1] ^ 55);
        return local;
    }

    /**
     * Builds 40 chars seeded in slot 4 (mask 0xFFFFC761), and slots 10 and 37 copy the seed. The
     * text is the metadata key whose Boolean decides whether the upload may run at all.
     */
    private static char[] decodeChars22(int arg) {
        char[] local = new char[40];
        local[4] = (char) (arg ^ 0xFFFFC761);
        local[16] = (char) (local[4] ^ 51);
        local[24] = (char) (local[16] ^ 51);
        local[2] = (char) (local[4] ^ 3);
        local[13] = (char) (local[2] ^ 6);
        local[35] = (char) (local[24] ^ 13);
        local[7] = (char) (local[2] ^ 14);
        local[5] = (char) (local[7] ^ 4);
        local[15] = (char) (local[35] ^ 18);
        local[28] = (char) (local[7] ^ 21);
        local[18] = (char) (local[35] ^ 5);
        local[23] = (char) (local[18] ^ 11);
        local[37] = (char) (local[4] ^ 0);
        local[10] = (char) (local[4] ^ 0);
        local[33] = (char) (local[18] ^ 1);
        local[9] = (char) (local[13] ^ 8);
        local[36] = (char) (local[28] ^ 22);
        local[22] = (char) (local[9] ^ 2);
        local[12] = (char) (local[35] ^ 21);
        local[39] = (char) (local[12] ^ 16);
        local[0] = (char) (local[10] ^ 11);
        local[19] = (char) (local[2] ^ 6);
        local[1] = (char) (local[0] ^ 8);
        local[27] = (char) (local[12] ^ 23);
        local[3] = (char) (local[15] ^ 20);
        local[20] = (char) (local[22] ^ 7);
        local[8] = (char) (local[16] ^ 49);
        local[25] = (char) (local[0] ^ 11);
        local[14] = (char) (local[16] ^ 60);
        local[38] = (char) (local[7] ^ 4);
        local[30] = (char) (local[3] ^ 8);
        local[29] = (char) (local[19] ^ 0);
        local[34] = (char) (local[1] ^ 1);
        local[32] = (char) (local[39] ^ 59);
        local[11] = (char) (local[39] ^ 29);
        local[6] = (char) (local[12] ^ 43);
        local[17] = (char) (local[28] ^ 21);
        local[26] = (char) (local[30] ^ 10);
        local[31] = (char) (local[6] ^ 49);
        local[21] = (char) (local[38] ^ 58);
        return local;
    }

    /**
     * Builds 8 chars from slot 3 (mask 0xFFFF8D76). runTask puts it in front of the dispatcher's
     * version code to form the version segment of the URL.
     */
    private static char[] decodeChars23(int arg) {
        char[] local = new char[8];
        local[3] = (char) (arg ^ 0xFFFF8D76);
        local[0] = (char) (local[3] ^ 68);
        local[5] = (char) (local[0] ^ 70);
        local[6] = (char) (local[3] ^ 3);
        local[1] = (char) (local[6] ^ 0);
        local[7] = (char) (local[3] ^ 28);
        local[2] = (char) (local[0] ^ 70);
        local[4] = (char) (local[1] ^ 1);
        return local;
    }

    /**
     * Builds 53 chars seeded in slot 49 (mask 0x7959), and slots 7 and 12 copy slot 34. It is
     * logged at debug level after connectService is called because the service field was null.
     */
    private static char[] decodeChars24(int arg) {
        char[] local = new char[53];
        local[49] = (char) (arg ^ 0x7959);
        local[34] = (char) (local[49] ^ 13);
        local[29] = (char) (local[34] ^ 27);
        local[31] = (char) (local[29] ^ 1);
        local[23] = (char) (local[31] ^ 78);
        local[19] = (char) (local[31] ^ 0);
        local[7] = (char) (local[34] ^ 0);
        local[45] = (char) (local[49] ^ 16);
        local[26] = (char) (local[31] ^ 26);
        local[18] = (char) (local[31] ^ 11);
        local[16] = (char) (local[26] ^ 26);
        local[11] = (char) (local[34] ^ 17);
        local[46] = (char) (local[34] ^ 23);
        local[30] = (char) (local[16] ^ 0);
        local[32] = (char) (local[49] ^ 28);
        local[52] = (char) (local[16] ^ 64);
        local[14] = (char) (local[26] ^ 23);
        local[21] = (char) (local[18] ^ 22);
        local[12] = (char) (local[7] ^ 0);
        local[47] = (char) (local[34] ^ 17);
        local[38] = (char) (local[32] ^ 17);
        local[17] = (char) (local[12] ^ 7);
        local[25] = (char) (local[46] ^ 12);
        local[50] = (char) (local[18] ^ 0);
        local[0] = (char) (local[11] ^ 35);
        local[2] = (char) (local[14] ^ 10);
        local[40] = (char) (local[46] ^ 67);
        local[41] = (char) (local[52] ^ 93);
        local[42] = (char) (local[21] ^ 22);
        local[8] = (char) (local[50] ^ 10);
        local[28] = (char) (local[19] ^ 13);
        local[43] = (char) (local[34] ^ 6);
        local[10] = (char) (local[21] ^ 20);
        local[6] = (char) (local[0] ^ 102);
        local[13] = (char) (local[17] ^ 83);
        local[51] = (char) (local[8] ^ 27);
        local[35] = (char) (local[2] ^ 12);
        local[3] = (char) (local[49] ^ 21);
        local[15] = (char) (local[21] ^ 28);
        local[1] = (char) (local[50] ^ 4);
        local[37] = (char) (local[13] ^ 0);
        local[48] = (char) (local[42] ^ 69);
        local[5] = (char) (local[31] ^ 10);
        local[33] = (char) (local[14] ^ 0);
        local[22] = (char) (local[16] ^ 85);
        local[39] = (char) (local[41] ^ 28);
        local[27] = (char) (local[5] ^ 68);
        local[4] = (char) (local[8] ^ 10);
        local[36] = (char) (local[29] ^ 11);
        local[24] = (char) (local[40] ^ 78);
        local[9] = (char) (local[28] ^ 67);
        local[44] = (char) (local[26] ^ 2);
        local[20] = (char) (local[21] ^ 7);
        return local;
    }

    /**
     * Ignores its argument and writes no slots. runTask interns the result as emptyValue, which is
     * used for the advertising id when consent is denied, when the library returns no id, or when
     * the fetch throws.
     */
    private static char[] decodeChars25(int arg) {
        char[] local = new char[0];
        return local;
    }

    /**
     * Builds 11 chars from slot 0 (mask 0x563F). It is the last of the three pieces of the
     * missing-consent message.
     */
    private static char[] decodeChars26(int arg) {
        char[] local = new char[11];
        local[0] = (char) (arg ^ 0x563F);
        local[1] = (char) (local[0] ^ 82);
        local[6] = (char) (local[1] ^ 49);
        local[3] = (char) (local[0] ^ 84);
        local[4] = (char) (local[6] ^ 49);
        local[10] = (char) (local[1] ^ 6);
        local[7] = (char) (local[6] ^ 44);
        local[8] = (char) (local[4] ^ 7);
        local[5] = (char) (local[1] ^ 11);
        local[9] = (char) (local[4] ^ 28);
        local[2] = (char) (local[0] ^ 69);
        return local;
    }

    /**
     * Dispatches on mode. The default branch runs in stages: resolve the advertising id (cached,
     * fetched or withheld by consent), gate on a metadata flag, the limit-ad-tracking bit and a
     * non-empty id, require a connected network, collect consent parameters, build the URL, then
     * post the request with the app instance id. A missing consent bundle ends the stages early
     * and may set shouldRetry, which is checked after the labelled block whichever way that block
     * is left.
     */
    @Override
    public final void runTask() {
        switch (this.mode) {
            case 0:
                this.host.uploadNextEvent();
                break;
            case 1:
                // Mode 1 hands off as well. Any other value, including negatives, falls to
                // default.
                this.host.loadConsentFromPrefs();
                break;
            default: {
                // Local alias of host. Its lastEvent receives the schedule call at the end of this
                // branch.
                StringTable stringTable = this.host;
                // The cast fails with ClassCastException if host.measurement holds another type.
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) stringTable.measurement;
                // The version prefix text is used only later, when the version segment of the URL
                // is built.
                char[] local = decodeChars23(1470976177 - 914080503 - 118);
                String versionPrefix = new String(local).intern();
                DualQueueExecutor taskQueue = appMeasurementImpl.taskQueue;
                // taskQueue passes requireReady and then checkOnMainThread before any preference
                // state is read or written.
                AppMeasurementImpl.requireReady(taskQueue);
                taskQueue.checkOnMainThread();
                NetworkFetcher fetcher = appMeasurementImpl.databaseHelper;
                AppMeasurementImpl.requireReady(fetcher);
                AppMeasurementImpl.requireReady(fetcher);
                // The app instance id is read once and reused as a URL parameter, as a comparison
                // value and as a TaskRunner argument. If it is empty, checkNotEmpty later throws
                // and the URL stays unset.
                String appInstanceId = appMeasurementImpl.getSessionState().getAppInstanceId();
                MessageStore preferences = appMeasurementImpl.preferenceStore;
                AppMeasurementImpl.requireNotNull(preferences);
                // ensureInitialized runs before loadTokenInfo and before the token fields are
                // touched.
                preferences.ensureInitialized();
                // Ad-storage consent decides whether the advertising id is looked at at all.
                boolean adStorageAllowed = preferences.loadTokenInfo().isAllowed(ConsentType.AD_STORAGE);
                // Used as a boolean. It becomes 1 only in the missing-consent-bundle path while
                // errorCount is under the limit, and it triggers the schedule call at the end.
                int shouldRetry = 0;
                local = decodeChars25(484639961 + 904647614 + 123);
                String emptyValue = new String(local).intern();
                Pair adIdInfo;
                if (!adStorageAllowed) {
                    // Denied consent yields emptyValue paired with FALSE, without reading or
                    // changing the cached token or its expiry.
                    adIdInfo = new Pair<>(emptyValue, Boolean.FALSE);
                } else {
                    AppMeasurementImpl measurement = (AppMeasurementImpl) preferences.measurement;
                    // getClass() here only throws NullPointerException if clock is null. The time
                    // itself is read from SystemClock.elapsedRealtime, which counts from boot and
                    // ignores wall-clock changes.
                    measurement.clock.getClass();
                    long now = SystemClock.elapsedRealtime();
                    // A stored id is reused while lastTimestamp has not passed. The catch block
                    // also stores a non-null token, so a failed fetch is cached too until the
                    // expiry.
                    if (preferences.token != null && now < preferences.lastTimestamp) {
                        // The cached advertising id is still fresh.
                        adIdInfo = new Pair<>(preferences.token, preferences.limitAdTracking);
                    } else {
                        MeasurementFlags flags = measurement.configStore;
                        flags.getClass();
                        // The expiry is set before fetching, as now plus a per-app flag value.
                        // With now at 1,000,000 and a flag of 30,000, lastTimestamp becomes
                        // 1,030,000, and calls before that reuse the stored result even if this
                        // fetch fails.
                        preferences.lastTimestamp = flags.getLongFlag(appInstanceId, StringTables3.handleB) + now;
                        // The skip flag is on only around getAdvertisingIdInfo. It is turned off
                        // after the try, whether the call succeeded or an Exception was caught.
                        AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);
                        try {
                            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(measurement.context);
                            // token is reset to emptyValue first, so a null id from the library
                            // does not leave the previous id in place.
                            preferences.token = emptyValue;
                            String id = info.getId();
                            if (id != null) {
                                preferences.token = id;
                            }
                            preferences.limitAdTracking = info.isLimitAdTrackingEnabled();
                        } catch (Exception e) {
                            AppLogger preferenceLogger = preferences.getLogger();
                            local = decodeChars04(1728396317 - 97076923 + 7);
                            // Any Exception from the library is logged at debug level and the
                            // token is reset, but limitAdTracking keeps its previous value.
                            preferenceLogger.debugLogger.logWithValue(new String(local).intern(), e);
                            preferences.token = emptyValue;
                        }
                        AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
                        // The pair is built from the preference fields, so a later call within the
                        // expiry sees exactly this result.
                        adIdInfo = new Pair<>(preferences.token, preferences.limitAdTracking);
                    }
                }

                local = decodeChars22(-2 - 2127097610 ^ 0xEC1FD7F9);
                String flagName = new String(local).intern();
                Boolean enabledFlag = appMeasurementImpl.configStore.getMetaDataBoolean(flagName);
                // A missing metadata entry (null) counts as enabled, so only an explicit false
                // turns the upload off.
                boolean enabled = enabledFlag == null || enabledFlag.booleanValue();
                AppLogger logger = appMeasurementImpl.logger;
                // Whether this block ends normally or through break uploadSection, control
                // continues at the shouldRetry check.
                uploadSection:
                {
                    // The upload goes ahead only when the flag allows it, limit-ad-tracking is off
                    // and the id is non-empty. If any of these fails, the final else logs at debug
                    // level.
                    if (enabled && !(Boolean) adIdInfo.second && !TextUtils.isEmpty((CharSequence) adIdInfo.first)) {
                        AppMeasurementImpl.requireReady(fetcher);
                        // prepare is called before the context is read from the fetcher's
                        // measurement object.
                        fetcher.prepare();
                        Context context = ((AppMeasurementImpl) fetcher.measurement).context;
                        local = decodeChars20((0x2CDD0D9B ^ 0x22ABD717) - 26);
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(new String(local).intern());
                        URL url = null;
                        NetworkInfo activeNetworkInfo;
                        // A null ConnectivityManager and a SecurityException from
                        // getActiveNetworkInfo both leave activeNetworkInfo null. That leads to
                        // the warning branch instead of throwing.
                        if (connectivityManager != null) {
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException e) {
                                activeNetworkInfo = null;
                            }
                        } else {
                            activeNetworkInfo = null;
                        }

                        // Only a connected active network continues. consentParams starts empty
                        // and stays empty if the consent block below is skipped.
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            StringBuilder consentParams = new StringBuilder();
                            StringTables service = com.google.android.recaptcha.internal.a_2.n(appMeasurementImpl);
                            // The consent block runs when isFlagEnabled is false, or when it is
                            // true and the client version code is at least 234200. Otherwise the
                            // URL is built with no consent parameters.
                            if (!service.isFlagEnabled() || service.getClientInfo().getVersionCode() >= 234200) {
                                StringTable tracker = appMeasurementImpl.lifecycleTracker;
                                AppMeasurementImpl.requireEnabled(tracker);
                                // The tracker must pass requireEnabled and is refreshed before its
                                // measurement object is used to look up the service.
                                tracker.refresh();
                                StringTables trackerService = com.google.android.recaptcha.internal.a_2.n((AppMeasurementImpl) tracker.measurement);
                                zzgb client = trackerService.service;
                                zzak consent;
                                // With no client, connectService is requested and this run goes on
                                // with null consent, which leads into the missing-bundle path
                                // below.
                                if (client == null) {
                                    trackerService.connectService();
                                    AppLogger serviceLogger = trackerService.getLogger();
                                    local = decodeChars24(2121944214 - -6171765 + 21);
                                    serviceLogger.debugLogger.logMessage(new String(local).intern());
                                    consent = null;
                                } else {
                                    // buildParams(false) supplies the request. startUploadTimer is
                                    // reached only if client.N returns without a RemoteException.
                                    zzp params = trackerService.buildParams(false);
                                    try {
                                        consent = client.N(params);
                                        trackerService.startUploadTimer();
                                    } catch (RemoteException e) {
                                        AppLogger serviceLogger = trackerService.getLogger();
                                        local = decodeChars01(959898170 - 410145581 + 91);
                                        serviceLogger.errorLogger.logWithValue(new String(local).intern(), e);
                                        consent = null;
                                    }
                                }

                                // A null consent object and a null bundle inside it are treated
                                // alike.
                                Bundle consentBundle = consent != null ? consent.a : null;
                                if (consentBundle == null) {
                                    // Retry a limited number of times while the consent data is unavailable.
                                    if (appMeasurementImpl.errorCount++ < 10) {
                                        shouldRetry = 1;
                                    }

                                    // The middle piece of the message depends on whether a retry
                                    // was just set. It is logged with the already incremented
                                    // errorCount.
                                    AppMeasurementImpl.requireReady(logger);
                                    String outcome;
                                    if (shouldRetry != 0) {
                                        local = decodeChars21(457257797 - 206540276 - 80);
                                        outcome = new String(local).intern();
                                    } else {
                                        local = decodeChars12(2030090164 - 1566489507 + 106);
                                        outcome = new String(local).intern();
                                    }

                                    local = decodeChars05(75 - 1970499037 ^ 0xE06DB97F);
                                    String messagePrefix = new String(local).intern();
                                    local = decodeChars26(652125810 - 262557760 - 19);
                                    // a_2.k receives the prefix, the outcome and the suffix in
                                    // that order, and its result is the logged message.
                                    String message = android.support.v4.media.a_2.k(messagePrefix, outcome, new String(local).intern());
                                    Integer errorCount = appMeasurementImpl.errorCount;
                                    logger.debugLogger.logWithValue(message, errorCount);
                                    // Skips URL building and posting entirely. Control resumes at
                                    // the shouldRetry check.
                                    break uploadSection;
                                }

                                // Both settings objects are built from the same bundle with the
                                // argument 100. This one adds its compact string after the
                                // decodeChars08 text.
                                ConsentSettings2 consentSettings = ConsentSettings2.fromBundle(100, consentBundle);
                                local = decodeChars08(1336750255 - 696090616 - 128);
                                consentParams.append(new String(local).intern());
                                consentParams.append(consentSettings.toCompactString());

                                ConsentSettings bundleSettings = ConsentSettings.fromBundle(100, consentBundle);
                                local = decodeChars09((0x8626044 ^ 0x6BA88B6D) + 120);
                                consentParams.append(new String(local).intern());
                                // Only Boolean.FALSE writes 0. TRUE or null writes 1.
                                consentParams.append(bundleSettings.optionalFlag == Boolean.FALSE ? 0 : 1);

                                String optionalLabel = bundleSettings.optionalLabel;
                                // TextUtils.isEmpty also treats null as empty, so a missing label
                                // adds nothing, not even its prefix.
                                if (!TextUtils.isEmpty(optionalLabel)) {
                                    local = decodeChars13(-40 - 1799571533 ^ 0xFD6657AC);
                                    consentParams.append(new String(local).intern());
                                    consentParams.append(optionalLabel);
                                }

                                // The mapping is the reverse of optionalFlag's: TRUE writes 0, and
                                // FALSE or null writes 1.
                                int bundleFlag = ConsentSettings.parseConsentFlag(consentBundle) == Boolean.TRUE ? 0 : 1;
                                local = decodeChars17((0x92CBB58 ^ 0x119312F4) + 100);
                                consentParams.append(new String(local).intern());
                                consentParams.append(bundleFlag);

                                AppMeasurementImpl.requireReady(logger);
                                local = decodeChars06(45 - 1551549716 ^ 0xB707C0C7);
                                // The StringBuilder itself is passed as the logged value.
                                logger.verboseLogger.logWithValue(new String(local).intern(), consentParams);
                            }

                            // From here on the URL is built whether or not consent parameters were
                            // collected.
                            EventDispatcher dispatcher = appMeasurementImpl.serviceUtils;
                            AppMeasurementImpl.requireNotNull(dispatcher);
                            appMeasurementImpl.getSessionState();
                            String adId = (String) adIdInfo.first;
                            // The backoff segment is one less than the timer's value. A timer
                            // value of 5 puts 4 in the URL, and a value of 0 puts -1.
                            long backoff = preferences.backoffTimer.getValue() - 1L;
                            String extraParams = consentParams.toString();
                            local = decodeChars02(118959293 - -1787282243 - 75);
                            String baseUrl = new String(local).intern();
                            try {
                                // Preconditions.checkNotEmpty throws IllegalArgumentException for
                                // a null or empty string. The catch below handles it and leaves
                                // url null, so nothing is posted.
                                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(adId);
                                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appInstanceId);
                                int versionCode = dispatcher.getVersionCode();
                                // The version segment is the versionPrefix text followed by the
                                // decimal version code, so version code 42 adds the prefix and
                                // then 42.
                                String version = new StringBuilder(versionPrefix).append(versionCode).toString();
                                // The URL order is fixed: base, version, separator and advertising
                                // id, separator and app instance id, separator and backoff, then
                                // the optional decodeChars18 text, then the consent parameters.
                                StringBuilder urlBuilder = new StringBuilder(baseUrl).append(version);
                                local = decodeChars10(937169243 - 743699369 + 105);
                                urlBuilder = urlBuilder.append(new String(local).intern()).append(adId);
                                local = decodeChars14(208669463 + 573289313 - 65);
                                urlBuilder = urlBuilder.append(new String(local).intern()).append(appInstanceId);
                                local = decodeChars16(921587374 + 543656792 + 20);
                                String urlString = urlBuilder.append(new String(local).intern()).append(backoff).toString();

                                MeasurementFlags dispatcherFlags = ((AppMeasurementImpl) dispatcher.measurement).configStore;
                                local = decodeChars11((0x9124736 ^ 0xF3D10C2) - 4);
                                // lookupRemoteString reads a string from the dispatcher's config
                                // under the decodeChars11 key. equals is called on appInstanceId,
                                // so a null remote value simply does not match.
                                if (appInstanceId.equals(dispatcherFlags.lookupRemoteString(new String(local).intern()))) {
                                    local = decodeChars18(1353055418 + 448191750 + 57);
                                    urlString = urlString.concat(new String(local).intern());
                                }

                                // Consent parameters are appended only when present, and a single
                                // separator char is inserted unless they start with '&'. For
                                // example, "x=1" gets the separator first, while "&x=1" is
                                // appended as is.
                                if (!extraParams.isEmpty()) {
                                    if (extraParams.charAt(0) != '&') {
                                        local = decodeChars03(1262582877 - -234005506 + 69);
                                        urlString = urlString.concat(new String(local).intern());
                                    }
                                    urlString = urlString.concat(extraParams);
                                }
                                // new URL throws MalformedURLException for text it cannot parse.
                                // Either catch clause logs the error and leaves url null.
                                url = new URL(urlString);
                            } catch (MalformedURLException e) {
                                AppLogger dispatcherLogger = dispatcher.getLogger();
                                String message = e.getMessage();
                                LevelLogger errorLogger = dispatcherLogger.errorLogger;
                                local = decodeChars07(351356046 + 831084765 + 1);
                                errorLogger.logWithValue(new String(local).intern(), message);
                            } catch (IllegalArgumentException e) {
                                AppLogger dispatcherLogger = dispatcher.getLogger();
                                String message = e.getMessage();
                                LevelLogger errorLogger = dispatcherLogger.errorLogger;
                                local = decodeChars07(351356046 + 831084765 + 1);
                                errorLogger.logWithValue(new String(local).intern(), message);
                            }

                            // Posting happens only with a built URL. Any failure above just ends
                            // this run, apart from the retry check.
                            if (url != null) {
                                AppMeasurementImpl.requireReady(fetcher);
                                // The callback carries appMeasurementImpl in its value field and
                                // goes into TaskRunner with the URL and the instance id. 29 and
                                // false are passed as given.
                                ObjectWrapper2 callback = new ObjectWrapper2(29, false);
                                callback.value = appMeasurementImpl;

                                // release and prepare are called back to back on the fetcher
                                // before its task executor is taken.
                                fetcher.release();
                                fetcher.prepare();
                                // postBackground is given a TaskRunner that holds responseReader,
                                // the instance id, the URL and the callback.
                                fetcher.getTaskExecutor().postBackground(new TaskRunner(appMeasurementImpl.responseReader, appInstanceId, url, callback));
                            }
                        } else {
                            AppMeasurementImpl.requireReady(logger);
                            local = decodeChars19(734032176 - 376795687 + 15);
                            // With no connected network only a warning is logged. shouldRetry
                            // stays 0, so nothing is scheduled.
                            logger.warnLogger.logMessage(new String(local).intern());
                        }
                    } else {
                        AppMeasurementImpl.requireReady(logger);
                        local = decodeChars15(143913716 - -943943193 - 125);
                        // A skipped upload is logged at debug level and, as in the no-network
                        // case, no retry is set.
                        logger.debugLogger.logMessage(new String(local).intern());
                    }
                }

                // shouldRetry is set only on the missing-consent path under the count limit, so
                // this is the only route to lastEvent.schedule, which is called with 2000.
                if (shouldRetry != 0) {
                    stringTable.lastEvent.schedule(2000L);
                }

                break;
            }
        }
    }
}
