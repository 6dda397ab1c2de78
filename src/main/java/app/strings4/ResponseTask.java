/*
 * Runs one of two jobs, picked by the kind fixed at construction, with inputs placed in public
 * fields before run() is called. Kind 0 handles a network response for the measurement object held
 * in holder. A failed status or an IOException logs a warning. An empty body logs a debug note. A
 * JSON body is checked, turned into a Bundle of parameters, logged as an event, then its number is
 * stored and an Intent is broadcast if storing succeeds. Any other kind asks a JobHandler whether
 * a start id may finish and, if so, logs twice and finishes the Intent in body. Every key, message
 * and action name comes from a private char builder called with a key computed at the call site.
 */
package app.strings4;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.bridge.TypedHolder;
import app.lifecycle3.ObjectWrapper2;
import app.task.TaskRunner;

import com.google.android.gms.internal.measurement.zzqn;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used once per run: the same field means different things per kind, so holder, responseCode, body
 * and error must all be set to match kind before run(), or the casts in run() throw
 * ClassCastException.
 */
public final class ResponseTask implements Runnable {
    /**
     * Selects the branch in run(): 0 takes the response path, any other value takes the default
     * job-finishing path. It is final and set only by the constructor.
     */
    public final int kind;
    /**
     * For kind 0 it must be a TaskRunner whose second is an ObjectWrapper2 wrapping an
     * AppMeasurementImpl. For other kinds it must be a TypedHolder whose value is a JobHandler.
     */
    public Object holder;
    /**
     * For kind 0 it is the HTTP status compared against 200, 204 and 304. For other kinds it is
     * the start id handed to the JobHandler and to the log.
     */
    public int responseCode;
    /**
     * For kind 0 it holds the response bytes, where null and zero length are both handled as no
     * content. For other kinds it holds the Intent passed to finishIntent.
     */
    public Cloneable body;
    /**
     * For kind 0 it is an IOException or null, and a non-null value forces the warning path even
     * on status 200. For other kinds it is an AppLogger whose verboseLogger writes the first log
     * line.
     */
    public Object error;

    /**
     * Sets only kind; the creator assigns the other four fields afterwards, before the task runs.
     */
    public ResponseTask(int i) {
        kind = i;
    }

    // Each buildChars method rebuilds an encoded string; the argument is the XOR key.
    private static char[] buildCharsA(int ps) {
        char[] chars = new char[5];
        int[] stuff = new int[5];
        stuff[1] = 32336;
        stuff[3] = stuff[1] ^ 10;
        stuff[2] = stuff[3] ^ 5;
        stuff[4] = stuff[3] ^ 13;
        stuff[0] = stuff[3] ^ 14;
        for (int x = 0; x < 5; x++) {
            // The (char) cast drops the upper 16 bits, so a negative seed or key still yields
            // valid chars.
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds a 66-char result from a negative seed in stuff[47]. The statement order is a
     * dependency chain: for example, stuff[52] is stuff[47] ^ 16 and must exist before stuff[39]
     * reads it as stuff[52] ^ 16. Reordering lines would read entries that are still 0.
     */
    private static char[] buildCharsB(int ps) {
        char[] chars = new char[66];
        int[] stuff = new int[66];
        stuff[47] = -131587;
        stuff[52] = stuff[47] ^ 16;
        stuff[40] = stuff[47] ^ 18;
        stuff[48] = stuff[47] ^ 5;
        stuff[46] = stuff[48] ^ 11;
        stuff[16] = stuff[47] ^ 12;
        stuff[62] = stuff[40] ^ 1;
        stuff[39] = stuff[52] ^ 16;
        stuff[1] = stuff[39] ^ 14;
        stuff[25] = stuff[1] ^ 12;
        stuff[19] = stuff[25] ^ 23;
        stuff[11] = stuff[40] ^ 18;
        stuff[57] = stuff[19] ^ 90;
        stuff[30] = stuff[40] ^ 28;
        stuff[28] = stuff[16] ^ 29;
        stuff[59] = stuff[52] ^ 34;
        stuff[56] = stuff[59] ^ 39;
        stuff[15] = stuff[40] ^ 22;
        stuff[45] = stuff[52] ^ 29;
        stuff[7] = stuff[48] ^ 20;
        stuff[6] = stuff[56] ^ 53;
        stuff[13] = stuff[52] ^ 4;
        stuff[34] = stuff[47] ^ 18;
        stuff[42] = stuff[6] ^ 97;
        stuff[55] = stuff[62] ^ 1;
        stuff[50] = stuff[16] ^ 31;
        stuff[31] = stuff[1] ^ 12;
        stuff[26] = stuff[50] ^ 23;
        stuff[24] = stuff[15] ^ 12;
        stuff[53] = stuff[57] ^ 91;
        stuff[9] = stuff[6] ^ 12;
        stuff[35] = stuff[28] ^ 21;
        stuff[17] = stuff[13] ^ 16;
        stuff[14] = stuff[35] ^ 23;
        stuff[12] = stuff[40] ^ 0;
        stuff[5] = stuff[15] ^ 69;
        stuff[23] = stuff[6] ^ 55;
        stuff[65] = stuff[12] ^ 23;
        stuff[4] = stuff[17] ^ 9;
        stuff[49] = stuff[42] ^ 0;
        stuff[37] = stuff[15] ^ 69;
        stuff[10] = stuff[6] ^ 36;
        stuff[29] = stuff[46] ^ 29;
        stuff[43] = stuff[48] ^ 17;
        stuff[3] = stuff[11] ^ 0;
        stuff[20] = stuff[34] ^ 32;
        stuff[8] = stuff[37] ^ 80;
        stuff[32] = stuff[1] ^ 10;
        stuff[22] = stuff[10] ^ 23;
        stuff[44] = stuff[65] ^ 20;
        stuff[21] = stuff[26] ^ 0;
        stuff[36] = stuff[9] ^ 41;
        stuff[41] = stuff[36] ^ 16;
        stuff[54] = stuff[40] ^ 22;
        stuff[33] = stuff[35] ^ 22;
        stuff[18] = stuff[57] ^ 64;
        stuff[60] = stuff[50] ^ 6;
        stuff[0] = stuff[36] ^ 40;
        stuff[61] = stuff[6] ^ 32;
        stuff[51] = stuff[26] ^ 0;
        stuff[58] = stuff[55] ^ 83;
        stuff[63] = stuff[43] ^ 1;
        stuff[27] = stuff[36] ^ 68;
        stuff[64] = stuff[30] ^ 38;
        stuff[2] = stuff[27] ^ 67;
        stuff[38] = stuff[56] ^ 24;
        for (int x = 0; x < 66; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds 28 chars from the negative seed in stuff[17]. stuff[9] is derived first because
     * stuff[11], stuff[12], stuff[0] and stuff[27] all read it.
     */
    private static char[] buildCharsC(int ps) {
        char[] chars = new char[28];
        int[] stuff = new int[28];
        stuff[17] = -24461;
        stuff[9] = stuff[17] ^ 47;
        stuff[11] = stuff[9] ^ 33;
        stuff[21] = stuff[17] ^ 75;
        stuff[12] = stuff[9] ^ 52;
        stuff[15] = stuff[11] ^ 12;
        stuff[0] = stuff[9] ^ 0;
        stuff[18] = stuff[0] ^ 100;
        stuff[25] = stuff[0] ^ 48;
        stuff[22] = stuff[15] ^ 12;
        stuff[16] = stuff[11] ^ 11;
        stuff[3] = stuff[0] ^ 33;
        stuff[26] = stuff[25] ^ 13;
        stuff[13] = stuff[26] ^ 89;
        stuff[10] = stuff[21] ^ 69;
        stuff[14] = stuff[12] ^ 60;
        stuff[20] = stuff[13] ^ 83;
        stuff[2] = stuff[11] ^ 3;
        stuff[5] = stuff[15] ^ 27;
        stuff[19] = stuff[13] ^ 73;
        stuff[7] = stuff[10] ^ 1;
        stuff[1] = stuff[2] ^ 3;
        stuff[23] = stuff[21] ^ 77;
        stuff[4] = stuff[10] ^ 23;
        stuff[24] = stuff[23] ^ 29;
        stuff[27] = stuff[9] ^ 106;
        stuff[6] = stuff[3] ^ 0;
        stuff[8] = stuff[20] ^ 83;
        for (int x = 0; x < 28; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds 54 chars from the seed in stuff[34]. Entries branch out from it, for example stuff[7]
     * = stuff[34] ^ 1 and then stuff[43] = stuff[7] ^ 72. Each later line depends on one of these
     * already being filled.
     */
    private static char[] buildCharsD(int ps) {
        char[] chars = new char[54];
        int[] stuff = new int[54];
        stuff[34] = 14675;
        stuff[16] = stuff[34] ^ 11;
        stuff[7] = stuff[34] ^ 1;
        stuff[45] = stuff[34] ^ 1;
        stuff[43] = stuff[7] ^ 72;
        stuff[48] = stuff[43] ^ 92;
        stuff[9] = stuff[43] ^ 104;
        stuff[46] = stuff[16] ^ 11;
        stuff[6] = stuff[45] ^ 1;
        stuff[40] = stuff[45] ^ 8;
        stuff[14] = stuff[7] ^ 40;
        stuff[13] = stuff[9] ^ 100;
        stuff[41] = stuff[48] ^ 25;
        stuff[23] = stuff[13] ^ 68;
        stuff[36] = stuff[13] ^ 14;
        stuff[32] = stuff[34] ^ 12;
        stuff[39] = stuff[23] ^ 7;
        stuff[25] = stuff[7] ^ 16;
        stuff[3] = stuff[36] ^ 75;
        stuff[33] = stuff[46] ^ 9;
        stuff[10] = stuff[16] ^ 11;
        stuff[20] = stuff[40] ^ 13;
        stuff[29] = stuff[41] ^ 73;
        stuff[8] = stuff[34] ^ 69;
        stuff[44] = stuff[7] ^ 68;
        stuff[26] = stuff[25] ^ 29;
        stuff[28] = stuff[29] ^ 78;
        stuff[22] = stuff[16] ^ 7;
        stuff[42] = stuff[40] ^ 8;
        stuff[17] = stuff[26] ^ 2;
        stuff[53] = stuff[32] ^ 2;
        stuff[51] = stuff[41] ^ 0;
        stuff[38] = stuff[32] ^ 14;
        stuff[19] = stuff[14] ^ 58;
        stuff[2] = stuff[13] ^ 70;
        stuff[35] = stuff[8] ^ 68;
        stuff[49] = stuff[46] ^ 69;
        stuff[15] = stuff[49] ^ 73;
        stuff[30] = stuff[44] ^ 70;
        stuff[12] = stuff[6] ^ 21;
        stuff[21] = stuff[46] ^ 9;
        stuff[50] = stuff[3] ^ 9;
        stuff[1] = stuff[35] ^ 1;
        stuff[4] = stuff[41] ^ 27;
        stuff[18] = stuff[48] ^ 80;
        stuff[24] = stuff[17] ^ 10;
        stuff[47] = stuff[46] ^ 0;
        stuff[31] = stuff[45] ^ 5;
        stuff[0] = stuff[10] ^ 33;
        stuff[11] = stuff[45] ^ 1;
        stuff[5] = stuff[25] ^ 6;
        stuff[52] = stuff[39] ^ 13;
        stuff[37] = stuff[10] ^ 69;
        stuff[27] = stuff[52] ^ 1;
        for (int x = 0; x < 54; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds four chars from the seed in stuff[3]. stuff[1] is derived first and is then the
     * source for stuff[2] and stuff[0].
     */
    private static char[] buildCharsE(int ps) {
        char[] chars = new char[4];
        int[] stuff = new int[4];
        stuff[3] = 1273;
        stuff[1] = stuff[3] ^ 16;
        stuff[2] = stuff[1] ^ 10;
        stuff[0] = stuff[1] ^ 60;
        for (int x = 0; x < 4; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds 62 chars from the seed in stuff[34]. stuff[46], stuff[38] and stuff[35] come straight
     * from the seed and feed most later entries, so they must be assigned first.
     */
    private static char[] buildCharsF(int ps) {
        char[] chars = new char[62];
        int[] stuff = new int[62];
        stuff[34] = 22932;
        stuff[46] = stuff[34] ^ 7;
        stuff[47] = stuff[46] ^ 16;
        stuff[38] = stuff[34] ^ 2;
        stuff[37] = stuff[46] ^ 66;
        stuff[35] = stuff[34] ^ 1;
        stuff[6] = stuff[38] ^ 2;
        stuff[57] = stuff[37] ^ 0;
        stuff[31] = stuff[34] ^ 4;
        stuff[19] = stuff[31] ^ 23;
        stuff[11] = stuff[34] ^ 0;
        stuff[21] = stuff[6] ^ 9;
        stuff[20] = stuff[21] ^ 13;
        stuff[2] = stuff[35] ^ 2;
        stuff[15] = stuff[6] ^ 12;
        stuff[29] = stuff[21] ^ 76;
        stuff[12] = stuff[6] ^ 21;
        stuff[4] = stuff[12] ^ 2;
        stuff[33] = stuff[46] ^ 14;
        stuff[26] = stuff[15] ^ 0;
        stuff[8] = stuff[38] ^ 71;
        stuff[48] = stuff[33] ^ 13;
        stuff[25] = stuff[37] ^ 84;
        stuff[60] = stuff[19] ^ 24;
        stuff[49] = stuff[8] ^ 73;
        stuff[40] = stuff[29] ^ 76;
        stuff[13] = stuff[48] ^ 65;
        stuff[39] = stuff[34] ^ 6;
        stuff[42] = stuff[19] ^ 18;
        stuff[50] = stuff[60] ^ 10;
        stuff[43] = stuff[13] ^ 12;
        stuff[56] = stuff[11] ^ 21;
        stuff[14] = stuff[21] ^ 32;
        stuff[61] = stuff[34] ^ 14;
        stuff[51] = stuff[19] ^ 90;
        stuff[16] = stuff[48] ^ 15;
        stuff[1] = stuff[25] ^ 17;
        stuff[44] = stuff[61] ^ 75;
        stuff[18] = stuff[51] ^ 12;
        stuff[5] = stuff[26] ^ 27;
        stuff[22] = stuff[49] ^ 0;
        stuff[36] = stuff[56] ^ 94;
        stuff[17] = stuff[15] ^ 2;
        stuff[23] = stuff[42] ^ 0;
        stuff[45] = stuff[12] ^ 23;
        stuff[30] = stuff[60] ^ 8;
        stuff[27] = stuff[21] ^ 3;
        stuff[28] = stuff[8] ^ 78;
        stuff[10] = stuff[39] ^ 6;
        stuff[54] = stuff[18] ^ 69;
        stuff[53] = stuff[2] ^ 2;
        stuff[32] = stuff[53] ^ 13;
        stuff[0] = stuff[51] ^ 104;
        stuff[3] = stuff[30] ^ 3;
        stuff[58] = stuff[49] ^ 5;
        stuff[9] = stuff[5] ^ 54;
        stuff[24] = stuff[11] ^ 4;
        stuff[41] = stuff[9] ^ 45;
        stuff[52] = stuff[2] ^ 70;
        stuff[55] = stuff[0] ^ 33;
        stuff[59] = stuff[8] ^ 73;
        stuff[7] = stuff[56] ^ 20;
        for (int x = 0; x < 62; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds four chars from the negative seed in stuff[3]. stuff[0] must precede stuff[2], which
     * reads it.
     */
    private static char[] buildCharsG(int ps) {
        char[] chars = new char[4];
        int[] stuff = new int[4];
        stuff[3] = -20548;
        stuff[0] = stuff[3] ^ 47;
        stuff[1] = stuff[3] ^ 19;
        stuff[2] = stuff[0] ^ 50;
        for (int x = 0; x < 4; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds ten chars from the seed in stuff[9]. stuff[6], stuff[7] and stuff[8] are intermediate
     * sources used by the remaining entries.
     */
    private static char[] buildCharsH(int ps) {
        char[] chars = new char[10];
        int[] stuff = new int[10];
        stuff[9] = 28898;
        stuff[6] = stuff[9] ^ 16;
        stuff[0] = stuff[6] ^ 18;
        stuff[7] = stuff[9] ^ 23;
        stuff[8] = stuff[7] ^ 17;
        stuff[4] = stuff[8] ^ 16;
        stuff[3] = stuff[9] ^ 58;
        stuff[2] = stuff[6] ^ 17;
        stuff[5] = stuff[8] ^ 12;
        stuff[1] = stuff[3] ^ 62;
        for (int x = 0; x < 10; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds 47 chars from the seed in stuff[11]. stuff[5] and stuff[1] are derived first and then
     * feed further chains, such as stuff[1] to stuff[40] to stuff[38].
     */
    private static char[] buildCharsI(int ps) {
        char[] chars = new char[47];
        int[] stuff = new int[47];
        stuff[11] = 28129;
        stuff[5] = stuff[11] ^ 14;
        stuff[1] = stuff[11] ^ 9;
        stuff[22] = stuff[1] ^ 13;
        stuff[40] = stuff[1] ^ 49;
        stuff[38] = stuff[40] ^ 17;
        stuff[21] = stuff[5] ^ 0;
        stuff[44] = stuff[11] ^ 46;
        stuff[42] = stuff[40] ^ 28;
        stuff[34] = stuff[21] ^ 44;
        stuff[18] = stuff[38] ^ 34;
        stuff[8] = stuff[5] ^ 14;
        stuff[13] = stuff[5] ^ 12;
        stuff[39] = stuff[42] ^ 8;
        stuff[32] = stuff[18] ^ 40;
        stuff[27] = stuff[42] ^ 55;
        stuff[28] = stuff[11] ^ 14;
        stuff[25] = stuff[22] ^ 2;
        stuff[17] = stuff[27] ^ 21;
        stuff[0] = stuff[21] ^ 8;
        stuff[4] = stuff[39] ^ 36;
        stuff[45] = stuff[17] ^ 46;
        stuff[23] = stuff[18] ^ 31;
        stuff[9] = stuff[44] ^ 38;
        stuff[29] = stuff[0] ^ 14;
        stuff[36] = stuff[21] ^ 37;
        stuff[24] = stuff[8] ^ 73;
        stuff[6] = stuff[22] ^ 7;
        stuff[14] = stuff[29] ^ 65;
        stuff[33] = stuff[8] ^ 34;
        stuff[41] = stuff[23] ^ 50;
        stuff[10] = stuff[5] ^ 6;
        stuff[3] = stuff[38] ^ 60;
        stuff[31] = stuff[0] ^ 79;
        stuff[7] = stuff[33] ^ 107;
        stuff[19] = stuff[14] ^ 87;
        stuff[30] = stuff[27] ^ 26;
        stuff[35] = stuff[18] ^ 60;
        stuff[2] = stuff[45] ^ 43;
        stuff[46] = stuff[31] ^ 96;
        stuff[43] = stuff[30] ^ 58;
        stuff[37] = stuff[25] ^ 40;
        stuff[26] = stuff[30] ^ 13;
        stuff[12] = stuff[44] ^ 37;
        stuff[20] = stuff[40] ^ 43;
        stuff[16] = stuff[12] ^ 2;
        stuff[15] = stuff[11] ^ 6;
        for (int x = 0; x < 47; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Ignores ps and returns a zero-length array. run() turns it into the default value passed to
     * every optString call.
     */
    private static char[] buildCharsJ(int ps) {
        return new char[0];
    }

    /**
     * Builds six chars with the seed itself at index 0. stuff[4] is derived next and feeds
     * stuff[1] and stuff[2].
     */
    private static char[] buildCharsK(int ps) {
        char[] chars = new char[6];
        int[] stuff = new int[6];
        stuff[0] = -14328;
        stuff[4] = stuff[0] ^ 14;
        stuff[1] = stuff[4] ^ 11;
        stuff[5] = stuff[1] ^ 6;
        stuff[3] = stuff[0] ^ 6;
        stuff[2] = stuff[4] ^ 27;
        for (int x = 0; x < 6; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds 58 chars from the seed in stuff[34]. stuff[22], stuff[35] and stuff[7] come directly
     * from it and are the roots of the other chains.
     */
    private static char[] buildCharsL(int ps) {
        char[] chars = new char[58];
        int[] stuff = new int[58];
        stuff[34] = 3452;
        stuff[22] = stuff[34] ^ 42;
        stuff[35] = stuff[34] ^ 37;
        stuff[14] = stuff[22] ^ 3;
        stuff[51] = stuff[14] ^ 6;
        stuff[7] = stuff[34] ^ 56;
        stuff[10] = stuff[35] ^ 25;
        stuff[37] = stuff[51] ^ 8;
        stuff[41] = stuff[7] ^ 7;
        stuff[18] = stuff[10] ^ 21;
        stuff[43] = stuff[22] ^ 9;
        stuff[13] = stuff[37] ^ 24;
        stuff[16] = stuff[37] ^ 31;
        stuff[47] = stuff[35] ^ 71;
        stuff[39] = stuff[34] ^ 62;
        stuff[20] = stuff[37] ^ 47;
        stuff[30] = stuff[39] ^ 23;
        stuff[54] = stuff[43] ^ 27;
        stuff[46] = stuff[10] ^ 21;
        stuff[55] = stuff[7] ^ 29;
        stuff[45] = stuff[22] ^ 21;
        stuff[2] = stuff[13] ^ 26;
        stuff[44] = stuff[55] ^ 7;
        stuff[8] = stuff[34] ^ 35;
        stuff[23] = stuff[35] ^ 12;
        stuff[29] = stuff[34] ^ 8;
        stuff[26] = stuff[41] ^ 22;
        stuff[32] = stuff[26] ^ 21;
        stuff[9] = stuff[46] ^ 69;
        stuff[49] = stuff[37] ^ 14;
        stuff[3] = stuff[46] ^ 9;
        stuff[12] = stuff[22] ^ 20;
        stuff[11] = stuff[26] ^ 4;
        stuff[25] = stuff[35] ^ 27;
        stuff[21] = stuff[49] ^ 0;
        stuff[5] = stuff[9] ^ 68;
        stuff[48] = stuff[16] ^ 84;
        stuff[40] = stuff[16] ^ 17;
        stuff[56] = stuff[9] ^ 79;
        stuff[4] = stuff[12] ^ 23;
        stuff[28] = stuff[45] ^ 83;
        stuff[31] = stuff[14] ^ 0;
        stuff[6] = stuff[34] ^ 108;
        stuff[53] = stuff[47] ^ 94;
        stuff[17] = stuff[11] ^ 9;
        stuff[1] = stuff[6] ^ 65;
        stuff[57] = stuff[10] ^ 30;
        stuff[50] = stuff[54] ^ 12;
        stuff[24] = stuff[10] ^ 2;
        stuff[52] = stuff[4] ^ 0;
        stuff[27] = stuff[55] ^ 13;
        stuff[15] = stuff[32] ^ 80;
        stuff[0] = stuff[51] ^ 37;
        stuff[19] = stuff[11] ^ 65;
        stuff[36] = stuff[34] ^ 34;
        stuff[33] = stuff[6] ^ 0;
        stuff[38] = stuff[22] ^ 70;
        stuff[42] = stuff[3] ^ 28;
        for (int x = 0; x < 58; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds eight chars from the seed in stuff[5]. stuff[2] and then stuff[7] must exist before
     * the entries that read them.
     */
    private static char[] buildCharsM(int ps) {
        char[] chars = new char[8];
        int[] stuff = new int[8];
        stuff[5] = 31349;
        stuff[2] = stuff[5] ^ 12;
        stuff[3] = stuff[2] ^ 21;
        stuff[7] = stuff[2] ^ 14;
        stuff[0] = stuff[7] ^ 15;
        stuff[1] = stuff[7] ^ 14;
        stuff[6] = stuff[5] ^ 7;
        stuff[4] = stuff[2] ^ 9;
        for (int x = 0; x < 8; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds 66 chars from the seed in stuff[25]. The chain stuff[21] to stuff[6] to stuff[10] to
     * stuff[27] to stuff[7] must run in that order.
     */
    private static char[] buildCharsN(int ps) {
        char[] chars = new char[66];
        int[] stuff = new int[66];
        stuff[25] = 29518;
        stuff[21] = stuff[25] ^ 23;
        stuff[6] = stuff[21] ^ 14;
        stuff[10] = stuff[6] ^ 26;
        stuff[27] = stuff[10] ^ 21;
        stuff[7] = stuff[27] ^ 68;
        stuff[61] = stuff[25] ^ 2;
        stuff[1] = stuff[25] ^ 23;
        stuff[3] = stuff[10] ^ 6;
        stuff[37] = stuff[1] ^ 14;
        stuff[50] = stuff[10] ^ 1;
        stuff[59] = stuff[7] ^ 67;
        stuff[2] = stuff[61] ^ 4;
        stuff[55] = stuff[27] ^ 72;
        stuff[36] = stuff[37] ^ 5;
        stuff[15] = stuff[50] ^ 80;
        stuff[30] = stuff[50] ^ 21;
        stuff[47] = stuff[15] ^ 82;
        stuff[53] = stuff[10] ^ 2;
        stuff[26] = stuff[61] ^ 21;
        stuff[35] = stuff[59] ^ 10;
        stuff[49] = stuff[36] ^ 29;
        stuff[20] = stuff[37] ^ 47;
        stuff[46] = stuff[30] ^ 69;
        stuff[39] = stuff[37] ^ 13;
        stuff[19] = stuff[6] ^ 75;
        stuff[60] = stuff[21] ^ 0;
        stuff[51] = stuff[26] ^ 10;
        stuff[13] = stuff[39] ^ 21;
        stuff[0] = stuff[49] ^ 61;
        stuff[57] = stuff[25] ^ 23;
        stuff[48] = stuff[0] ^ 43;
        stuff[33] = stuff[15] ^ 0;
        stuff[23] = stuff[20] ^ 33;
        stuff[5] = stuff[39] ^ 20;
        stuff[64] = stuff[10] ^ 30;
        stuff[54] = stuff[35] ^ 12;
        stuff[8] = stuff[51] ^ 61;
        stuff[22] = stuff[60] ^ 3;
        stuff[42] = stuff[13] ^ 31;
        stuff[24] = stuff[36] ^ 28;
        stuff[44] = stuff[50] ^ 20;
        stuff[34] = stuff[21] ^ 41;
        stuff[63] = stuff[47] ^ 27;
        stuff[18] = stuff[39] ^ 20;
        stuff[41] = stuff[2] ^ 29;
        stuff[29] = stuff[36] ^ 42;
        stuff[28] = stuff[30] ^ 69;
        stuff[45] = stuff[51] ^ 65;
        stuff[9] = stuff[6] ^ 14;
        stuff[14] = stuff[35] ^ 29;
        stuff[11] = stuff[36] ^ 27;
        stuff[4] = stuff[18] ^ 29;
        stuff[17] = stuff[14] ^ 27;
        stuff[52] = stuff[34] ^ 34;
        stuff[38] = stuff[41] ^ 73;
        stuff[58] = stuff[0] ^ 54;
        stuff[56] = stuff[25] ^ 82;
        stuff[31] = stuff[11] ^ 16;
        stuff[40] = stuff[31] ^ 4;
        stuff[65] = stuff[42] ^ 2;
        stuff[16] = stuff[61] ^ 22;
        stuff[12] = stuff[59] ^ 6;
        stuff[32] = stuff[39] ^ 22;
        stuff[43] = stuff[48] ^ 0;
        stuff[62] = stuff[34] ^ 56;
        for (int x = 0; x < 66; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds 34 chars from the seed in stuff[5]. stuff[2] and stuff[30] are the early sources for
     * most other entries.
     */
    private static char[] buildCharsO(int ps) {
        char[] chars = new char[34];
        int[] stuff = new int[34];
        stuff[5] = 9472;
        stuff[2] = stuff[5] ^ 20;
        stuff[30] = stuff[2] ^ 22;
        stuff[8] = stuff[2] ^ 70;
        stuff[14] = stuff[30] ^ 60;
        stuff[4] = stuff[30] ^ 2;
        stuff[9] = stuff[14] ^ 8;
        stuff[24] = stuff[2] ^ 8;
        stuff[25] = stuff[5] ^ 1;
        stuff[18] = stuff[24] ^ 78;
        stuff[33] = stuff[4] ^ 92;
        stuff[27] = stuff[30] ^ 80;
        stuff[7] = stuff[27] ^ 68;
        stuff[13] = stuff[25] ^ 83;
        stuff[10] = stuff[5] ^ 23;
        stuff[20] = stuff[13] ^ 69;
        stuff[31] = stuff[14] ^ 56;
        stuff[6] = stuff[31] ^ 17;
        stuff[11] = stuff[18] ^ 69;
        stuff[26] = stuff[25] ^ 22;
        stuff[12] = stuff[11] ^ 21;
        stuff[32] = stuff[27] ^ 89;
        stuff[29] = stuff[10] ^ 8;
        stuff[17] = stuff[7] ^ 15;
        stuff[16] = stuff[20] ^ 11;
        stuff[0] = stuff[29] ^ 41;
        stuff[22] = stuff[20] ^ 21;
        stuff[23] = stuff[27] ^ 79;
        stuff[28] = stuff[6] ^ 0;
        stuff[15] = stuff[29] ^ 4;
        stuff[1] = stuff[31] ^ 17;
        stuff[3] = stuff[28] ^ 0;
        stuff[19] = stuff[3] ^ 23;
        stuff[21] = stuff[29] ^ 30;
        for (int x = 0; x < 34; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds nine chars from the seed in stuff[6]. stuff[2] and stuff[3] are set first, and
     * stuff[1] is derived from stuff[3].
     */
    private static char[] buildCharsP(int ps) {
        char[] chars = new char[9];
        int[] stuff = new int[9];
        stuff[6] = 27384;
        stuff[2] = stuff[6] ^ 12;
        stuff[3] = stuff[6] ^ 4;
        stuff[1] = stuff[3] ^ 12;
        stuff[0] = stuff[2] ^ 25;
        stuff[7] = stuff[0] ^ 25;
        stuff[4] = stuff[2] ^ 30;
        stuff[8] = stuff[1] ^ 25;
        stuff[5] = stuff[1] ^ 29;
        for (int x = 0; x < 9; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds 25 chars from the negative seed in stuff[19]. stuff[14] feeds many entries, so it
     * must be set early.
     */
    private static char[] buildCharsQ(int ps) {
        char[] chars = new char[25];
        int[] stuff = new int[25];
        stuff[19] = -1199;
        stuff[12] = stuff[19] ^ 5;
        stuff[7] = stuff[19] ^ 11;
        stuff[14] = stuff[19] ^ 8;
        stuff[22] = stuff[14] ^ 8;
        stuff[20] = stuff[12] ^ 31;
        stuff[23] = stuff[19] ^ 26;
        stuff[16] = stuff[7] ^ 9;
        stuff[18] = stuff[14] ^ 15;
        stuff[21] = stuff[14] ^ 3;
        stuff[11] = stuff[21] ^ 4;
        stuff[24] = stuff[7] ^ 75;
        stuff[8] = stuff[23] ^ 16;
        stuff[0] = stuff[14] ^ 37;
        stuff[13] = stuff[0] ^ 38;
        stuff[4] = stuff[14] ^ 10;
        stuff[17] = stuff[20] ^ 84;
        stuff[1] = stuff[0] ^ 44;
        stuff[6] = stuff[16] ^ 24;
        stuff[2] = stuff[16] ^ 1;
        stuff[3] = stuff[14] ^ 22;
        stuff[15] = stuff[17] ^ 85;
        stuff[10] = stuff[20] ^ 3;
        stuff[5] = stuff[19] ^ 11;
        stuff[9] = stuff[0] ^ 99;
        for (int x = 0; x < 25; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds three chars from the negative seed at index 0. stuff[2] must be assigned before
     * stuff[1], which reads it.
     */
    private static char[] buildCharsR(int ps) {
        char[] chars = new char[3];
        int[] stuff = new int[3];
        stuff[0] = -5194;
        stuff[2] = stuff[0] ^ 20;
        stuff[1] = stuff[2] ^ 20;
        for (int x = 0; x < 3; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }

    /**
     * Builds four chars from the negative seed in stuff[2]. stuff[1] must exist before stuff[3] is
     * derived from it.
     */
    private static char[] buildCharsS(int ps) {
        char[] chars = new char[4];
        int[] stuff = new int[4];
        stuff[2] = -1199;
        stuff[1] = stuff[2] ^ 1;
        stuff[0] = stuff[2] ^ 21;
        stuff[3] = stuff[1] ^ 26;
        for (int x = 0; x < 4; x++) {
            chars[x] = (char) (stuff[x] ^ ps);
        }
        return chars;
    }


    @Override
    public final void run() {
        // Case 0 ends with its own return, so it never falls into the default branch.
        switch (kind) {
            case 0:
                // Handles a network response and its JSON payload.
                String mainValue;
                String tertiaryValue;
                // Unwraps holder in two casts to reach the measurement object, whose loggers and
                // stores the rest of the case uses.
                ObjectWrapper2 wrapper = (ObjectWrapper2) ((TaskRunner) holder).second;
                AppMeasurementImpl appMeasurement = (AppMeasurementImpl) wrapper.value;
                AppLogger loggingService = appMeasurement.eventLogger;
                int statusCode = responseCode;
                IOException networkError = (IOException) error;
                String primaryValue;
                String secondaryValue;
                // In each key expression, + and - bind tighter than ^. For example, in 91 -
                // 827656127 ^ 0x9bfd30f3 the difference is computed first and then XORed. These
                // keys are built before the status check, so they exist on every path.
                char[] buf = buildCharsH(23332961 + 1370974123 + 123);
                String tertiaryKey = new String(buf).intern();
                // The primary, secondary and tertiary keys are used both to read fields from the
                // JSON and as Bundle keys. Response fields therefore reach the event under the
                // same names.
                buf = buildCharsK(91 - 827656127 ^ 0x9bfd30f3);
                String secondaryKey = new String(buf).intern();
                buf = buildCharsA(-84 - 730682297 ^ 0x98bed5c0);
                String primaryKey = new String(buf).intern();
                buf = buildCharsJ(23785700 + 607793015 - 3);
                String emptyValue = new String(buf).intern();
                // Success requires a status of exactly 200, 204 or 304 and a null IOException. For
                // example, 304 with no error takes the else branch, while 200 with an exception,
                // or 404 with none, logs a warning.
                if (!(statusCode == 200 || statusCode == 204 || statusCode == 304) || networkError != null) {
                    // requireStarted is called before each logger use in this method.
                    AppMeasurementImpl.requireStarted(loggingService);
                    LevelLogger warnLogger = loggingService.warnLogger;
                    buf = buildCharsN((0xeb4fbe3 ^ 0x20528850) - 119);
                    String filename = new String(buf).intern();
                    // Passes both the status and the exception, which may be null when only the
                    // status was rejected.
                    warnLogger.logWithTwoArgs(filename, statusCode, networkError);

                } else {
                    MessageStore prefs = appMeasurement.preferenceStore;
                    AppMeasurementImpl.requireNotNull(prefs);
                    // The flag is set before the body is examined, so even an empty success
                    // response marks it.
                    prefs.flagD.set(true);
                    byte[] payload = (byte[]) body;
                    // A null payload and a zero-length payload are treated alike: one debug line
                    // and no parsing.
                    if (payload == null || payload.length == 0) {
                        AppMeasurementImpl.requireStarted(loggingService);
                        LevelLogger debugLogger = loggingService.debugLogger;
                        buf = buildCharsO(1254254350 - 1046626650 - 66);
                        String filename = new String(buf).intern();
                        debugLogger.log(filename);

                    } else {
                        JSONException parseFailure;
                        EventDispatcher dispatcher;
                        // Decodes the bytes with the platform default charset.
                        String jsonText = new String(payload);

                        String filename;
                        try {
                            // Malformed text makes the JSONObject constructor throw JSONException.
                            // The catch below keeps it for the error log.
                            JSONObject eventJson = new JSONObject(jsonText);
                            buf = buildCharsM(1416616798 - 954622241 - 33);
                            // optString returns emptyValue when the key is missing. An empty main
                            // value ends processing with a debug message and no event.
                            mainValue = eventJson.optString(new String(buf).intern(), emptyValue);
                            if (TextUtils.isEmpty(mainValue)) {
                                AppMeasurementImpl.requireStarted(loggingService);
                                LevelLogger debugLogger = loggingService.debugLogger;
                                buf = buildCharsC(-67 - 1141181279 ^ 0xb50d5446);
                                String filename2 = new String(buf).intern();
                                debugLogger.log(filename2);

                                return;
                            }
                            // The feature check is read once here. Together with the config flag,
                            // it decides which validation path runs.
                            boolean featureAvailable = zzqn.zza();
                            primaryValue = eventJson.optString(primaryKey, emptyValue);
                            secondaryValue = eventJson.optString(secondaryKey, emptyValue);
                            tertiaryValue = eventJson.optString(tertiaryKey, emptyValue);
                            buf = buildCharsP(50 - 1153294950 ^ 0x858a7755);
                            // optDouble returns 0.0 when the key is absent or its value is not
                            // numeric, so persistDouble may receive 0.0.
                            double numericValue = eventJson.optDouble(new String(buf).intern(), 0.0d);
                            Bundle medias = new Bundle();
                            MeasurementFlags prefs2 = appMeasurement.configStore;
                            dispatcher = appMeasurement.serviceUtils;
                            // Both paths reject a mainValue that the dispatcher deems invalid and
                            // return without logging an event. Only this path also copies
                            // non-empty secondary and tertiary values into the Bundle and logs
                            // three values on rejection.
                            if (featureAvailable && prefs2.isEnabled(null, FeatureFlags.EXTENDED_PARAMS)) {
                                AppMeasurementImpl.requireNotNull(dispatcher);
                                boolean valid = dispatcher.isValid(mainValue);
                                if (!valid) {
                                    AppMeasurementImpl.requireStarted(loggingService);
                                    LevelLogger warnLogger = loggingService.warnLogger;
                                    buf = buildCharsF((0x138689ee ^ 0x3911d3a4) - 89);
                                    String filename2 = new String(buf).intern();
                                    warnLogger.logWithThreeArgs(filename2, primaryValue, secondaryValue, mainValue);

                                    return;
                                }
                                if (!TextUtils.isEmpty(secondaryValue)) {
                                    medias.putString(secondaryKey, secondaryValue);
                                }
                                if (!TextUtils.isEmpty(tertiaryValue)) {
                                    medias.putString(tertiaryKey, tertiaryValue);
                                }
                            } else {
                                // The fallback path validates the same way but adds only the
                                // primary value later, and logs two values when rejecting.
                                AppMeasurementImpl.requireNotNull(dispatcher);
                                boolean valid = dispatcher.isValid(mainValue);
                                if (!valid) {
                                    AppMeasurementImpl.requireStarted(loggingService);
                                    LevelLogger warnLogger = loggingService.warnLogger;
                                    buf = buildCharsD(2032561498 - 684143615 - 37);
                                    String filename2 = new String(buf).intern();
                                    warnLogger.logWithTwoArgs(filename2, primaryValue, mainValue);

                                    return;
                                }
                            }
                            if (zzqn.zza()) {
                                prefs2.isEnabled(null, FeatureFlags.EXTENDED_PARAMS);
                            }
                            // The primary value is stored even when it is the optString default. A
                            // fixed key and value pair is then added.
                            medias.putString(primaryKey, primaryValue);
                            buf = buildCharsE(-61 - 1515054913 ^ 0xabb11c08);
                            String filename2 = new String(buf).intern();
                            buf = buildCharsR((0x1dd1fc6c ^ 0x5adc1795) - 39);
                            String filename3 = new String(buf).intern();
                            medias.putString(filename2, filename3);

                            // Logs the event with two built strings and the assembled Bundle. This
                            // happens before the numeric value is persisted, so the event is
                            // recorded even if persisting fails.
                            appMeasurement.lifecycleTracker.logEvent(new String(buildCharsS(112 - 2129191074 ^ 0xfa70e4eb))
                                    .intern(), new String(buildCharsG(172959313 - -1799391641 - 30)).intern(), medias);
                            AppMeasurementImpl.requireNotNull(dispatcher);
                            if (!TextUtils.isEmpty(mainValue)) {
                                // The broadcast goes out only when persistDouble returns true.
                                boolean success = dispatcher.persistDouble(mainValue, numericValue);
                                if (success) {
                                    // The Intent action is a built string, and it is sent through
                                    // the context of the dispatcher's owner, cast to
                                    // AppMeasurementImpl.
                                    buf = (buildCharsI((0x7cae4874 ^ 0x668d2514) + 38));
                                    String action = new String(buf).intern();
                                    Intent broadcastIntent = new Intent(action);
                                    ((AppMeasurementImpl) dispatcher.owner).context.sendBroadcast(broadcastIntent);
                                }
                            }
                            // Returning here skips the parse-error log below, which only a
                            // JSONException reaches.
                            return;
                        } catch (JSONException parseringFailure) {
                            parseFailure = parseringFailure;
                        }
                        // Reached only after a parse failure. The exception is logged through the
                        // error logger with a built message.
                        AppMeasurementImpl.requireStarted(loggingService);
                        buf = buildCharsL(-33 - 453293347 ^ 0xfb57478c);
                        filename = new String(buf).intern();
                        loggingService.errorLogger.logWithArg(filename, parseFailure);
                    }
                }
                // Ends case 0 on the warning and empty-body paths, which otherwise would fall into
                // the default branch.
                return;
            default:
                // Lets the handler finish the job for the given start id.
                TypedHolder typedHolder = (TypedHolder) holder;
                JobHandler handler = (JobHandler) typedHolder.value;
                int startId = responseCode;
                // Logging and finishing happen only when zza accepts startId; otherwise the task
                // does nothing.
                if (handler.zza(startId)) {
                    // Here error carries an AppLogger rather than an exception. Its verbose logger
                    // records the start id.
                    LevelLogger verboseLogger = ((AppLogger) error).verboseLogger;
                    buf = buildCharsB((0x759debad ^ 0x49691644) - 77);
                    String filename = new String(buf).intern();
                    verboseLogger.logWithArg(filename, startId);

                    // The second log goes through the binding's own verbose logger rather than the
                    // one taken from error.
                    AppLogger binding = typedHolder.getBinding();
                    buf = buildCharsQ(702681296 - -151448232 - 57);
                    String bindName = new String(buf).intern();
                    binding.verboseLogger.log(bindName);

                    // finishIntent is called last, after both log lines, with body cast to Intent.
                    handler.finishIntent((Intent) body);
                }
        }
    }
}
