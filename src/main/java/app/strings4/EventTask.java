/*
 * Runs one of two jobs on the per-app event parameters kept by the DatabaseHelper reached through
 * service.a, chosen by the mode given to the constructor. In mode 0 a non-empty extras bundle is
 * stored first. The stored event rows for appId are then read in batches, each parsed row is
 * rebuilt as an EventRecord whose params are passed through copyMissing and trimExcessParams, and
 * the result is written back to the same row as a new serialized blob. In mode 0 with empty
 * extras, the stored params are deleted instead; any other mode stores or deletes depending on
 * whether extras is empty and on two boolean flags. The public fields service, appId and extras
 * are not set by the constructor and must be assigned before run is called, and every table,
 * column, clause and log message text is built at run time by a decodeString helper from a
 * constant seed.
 */
package app.strings4;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import app.proto.ProtoHelper;

import com.google.android.gms.internal.measurement.zzgn;
import com.google.android.gms.internal.measurement.zzlc;
import com.google.android.gms.measurement.internal.zzia;

import java.io.IOException;
import java.util.ArrayList;

/**
 * run copies service, extras and appId into locals at the start of each branch, so assigning those
 * fields while a run is in progress does not change that run.
 */
public final class EventTask implements Runnable {
    /**
     * Selects the branch in run: 0 takes the store, rewrite or delete path, and every other value
     * takes the flag-guarded store-or-delete path.
     */
    public final int mode;
    /**
     * Its field a supplies the StringDecoder whose database field is the DatabaseHelper used by
     * both branches; a null service makes run fail before any database call.
     */
    public zzia service;
    /**
     * Fills the first selection argument of each batch query, keys the store and delete calls, and
     * appears in error logs only after being passed through AppLogger.wrapSensitive.
     */
    public String appId;
    /**
     * Must not be null, because both branches call isEmpty on it. Its emptiness chooses between
     * store and delete, and in mode 0 it is also handed to copyMissing for every rebuilt record.
     */
    public Bundle extras;
    
    /**
     * Sets only mode; service, appId and extras stay null until assigned from outside.
     */
    public EventTask(int mode) {
        this.mode = mode;
    }
    
    /**
     * Builds a four-char array from seed by a chain of XORs: slot 2 is seed XOR a constant, and
     * the cast to char keeps only the low 16 bits, so only those bits of the seed matter. Slots 0,
     * 1 and 3 are then each derived from an earlier slot. The result is the column read at index 1
     * of the batch query.
     */
    private static char[] decodeStringA(int seed) {
        char[] arr = new char[4];
        arr[2] = (char)(seed ^ 0x6664);
        arr[0] = (char)(arr[2] ^ 3);
        arr[1] = (char)(arr[0] ^ 0xF);
        arr[3] = (char)(arr[2] ^ 8);
        return arr;
    }
    
    /**
     * Same XOR-chain scheme as decodeStringA over 46 chars, seeded at slot 31. Its text is logged
     * when an update changes a row count other than one.
     */
    private static char[] decodeStringB(int seed) {
        char[] arr = new char[46];
        arr[31] = (char)(seed ^ 0xFFFFBB5A);
        arr[1] = (char)(arr[31] ^ 0x28);
        arr[16] = (char)(arr[1] ^ 0x41);
        arr[2] = (char)(arr[1] ^ 8);
        arr[30] = (char)(arr[16] ^ 0x50);
        arr[36] = (char)(arr[16] ^ 0x50);
        arr[41] = (char)(arr[31] ^ 0x2D);
        arr[29] = (char)(arr[41] ^ 0x14);
        arr[5] = (char)(arr[30] ^ 0x14);
        arr[22] = (char)(arr[31] ^ 0x3F);
        arr[0] = (char)(arr[22] ^ 0x30);
        arr[10] = (char)(arr[30] ^ 5);
        arr[17] = (char)(arr[41] ^ 0x16);
        arr[27] = (char)(arr[2] ^ 0x49);
        arr[32] = (char)(arr[27] ^ 0x44);
        arr[33] = (char)(arr[36] ^ 0x5C);
        arr[7] = (char)(arr[29] ^ 4);
        arr[40] = (char)(arr[27] ^ 0x45);
        arr[4] = (char)(arr[29] ^ 0x15);
        arr[35] = (char)(arr[1] ^ 0x14);
        arr[14] = (char)(arr[5] ^ 0x10);
        arr[19] = (char)(arr[29] ^ 7);
        arr[43] = (char)(arr[40] ^ 0xA);
        arr[23] = (char)(arr[19] ^ 0x12);
        arr[13] = (char)(arr[10] ^ 0x14);
        arr[42] = (char)(arr[22] ^ 0x24);
        arr[44] = (char)(arr[30] ^ 7);
        arr[6] = (char)(arr[5] ^ 0x44);
        arr[25] = (char)(arr[27] ^ 0x54);
        arr[3] = (char)(arr[1] ^ 0xD);
        arr[20] = (char)(arr[0] ^ 0x66);
        arr[18] = (char)(arr[30] ^ 0x11);
        arr[26] = (char)(arr[20] ^ 0xE);
        arr[11] = (char)(arr[42] ^ 0x22);
        arr[15] = (char)(arr[16] ^ 0x45);
        arr[39] = (char)(arr[41] ^ 0x10);
        arr[12] = (char)(arr[10] ^ 0x11);
        arr[8] = (char)(arr[15] ^ 0xA);
        arr[28] = (char)(arr[25] ^ 0x15);
        arr[9] = (char)(arr[29] ^ 0x50);
        arr[34] = (char)(arr[41] ^ 0x44);
        arr[24] = (char)(arr[23] ^ 0xB);
        arr[37] = (char)(arr[4] ^ 1);
        arr[21] = (char)(arr[9] ^ 0x45);
        arr[45] = (char)(arr[24] ^ 0x1D);
        arr[38] = (char)(arr[0] ^ 0x27);
        return arr;
    }
    
    /**
     * Eight-char XOR chain seeded at slot 2, with all eight slots assigned. It gives the key under
     * which the flagged value is written back.
     */
    private static char[] decodeStringC(int seed) {
        char[] arr = new char[8];
        arr[2] = (char)(seed ^ 0xFFFFB62C);
        arr[4] = (char)(arr[2] ^ 0x15);
        arr[0] = (char)(arr[2] ^ 0x13);
        arr[3] = (char)(arr[4] ^ 0x18);
        arr[6] = (char)(arr[3] ^ 1);
        arr[5] = (char)(arr[4] ^ 0x1D);
        arr[1] = (char)(arr[0] ^ 0x17);
        arr[7] = (char)(arr[0] ^ 0x17);
        return arr;
    }
    
    /**
     * 43-char XOR chain seeded at slot 41. Its text is logged when a stored blob fails to parse.
     */
    private static char[] decodeStringD(int seed) {
        char[] arr = new char[43];
        arr[41] = (char)(seed ^ 0x2C8F);
        arr[38] = (char)(arr[41] ^ 0x28);
        arr[27] = (char)(arr[41] ^ 0x3B);
        arr[25] = (char)(arr[27] ^ 0x17);
        arr[12] = (char)(arr[41] ^ 0x28);
        arr[36] = (char)(arr[38] ^ 0x4F);
        arr[3] = (char)(arr[41] ^ 0x28);
        arr[5] = (char)(arr[27] ^ 0x1E);
        arr[32] = (char)(arr[5] ^ 0x1A);
        arr[22] = (char)(arr[25] ^ 0);
        arr[14] = (char)(arr[36] ^ 0x42);
        arr[9] = (char)(arr[3] ^ 0x4F);
        arr[37] = (char)(arr[38] ^ 0x41);
        arr[35] = (char)(arr[37] ^ 0x54);
        arr[11] = (char)(arr[14] ^ 0x2A);
        arr[18] = (char)(arr[9] ^ 0x5A);
        arr[1] = (char)(arr[18] ^ 0x15);
        arr[19] = (char)(arr[41] ^ 0x26);
        arr[15] = (char)(arr[27] ^ 0x17);
        arr[17] = (char)(arr[38] ^ 0x41);
        arr[13] = (char)(arr[25] ^ 0xC);
        arr[26] = (char)(arr[27] ^ 0x52);
        arr[7] = (char)(arr[36] ^ 0x5D);
        arr[33] = (char)(arr[37] ^ 0x45);
        arr[31] = (char)(arr[32] ^ 0x13);
        arr[21] = (char)(arr[36] ^ 0x43);
        arr[2] = (char)(arr[15] ^ 0x11);
        arr[30] = (char)(arr[5] ^ 0x4C);
        arr[10] = (char)(arr[22] ^ 0x45);
        arr[39] = (char)(arr[26] ^ 0x50);
        arr[34] = (char)(arr[17] ^ 0x4E);
        arr[20] = (char)(arr[3] ^ 0x41);
        arr[6] = (char)(arr[15] ^ 0xA);
        arr[8] = (char)(arr[37] ^ 0x53);
        arr[40] = (char)(arr[32] ^ 6);
        arr[0] = (char)(arr[5] ^ 0x28);
        arr[29] = (char)(arr[9] ^ 0x59);
        arr[24] = (char)(arr[31] ^ 2);
        arr[4] = (char)(arr[15] ^ 0x45);
        arr[42] = (char)(arr[3] ^ 5);
        arr[16] = (char)(arr[6] ^ 0xB);
        arr[23] = (char)(arr[2] ^ 6);
        arr[28] = (char)(arr[24] ^ 6);
        return arr;
    }
    
    /**
     * Nine-char XOR chain seeded at slot 1, with all nine slots assigned. It names the column read
     * at index 2 and given to the builder.
     */
    private static char[] decodeStringE(int seed) {
        char[] arr = new char[9];
        arr[1] = (char)(seed ^ 0xFFFFEED4);
        arr[6] = (char)(arr[1] ^ 8);
        arr[2] = (char)(arr[6] ^ 0xC);
        arr[4] = (char)(arr[2] ^ 0x1E);
        arr[7] = (char)(arr[1] ^ 4);
        arr[8] = (char)(arr[4] ^ 3);
        arr[5] = (char)(arr[7] ^ 0x19);
        arr[3] = (char)(arr[5] ^ 0x11);
        arr[0] = (char)(arr[4] ^ 7);
        return arr;
    }
    
    /**
     * Two-char XOR chain seeded at slot 1. It gives the params key whose value becomes the
     * record's origin.
     */
    private static char[] decodeStringF(int seed) {
        char[] arr = new char[2];
        arr[1] = (char)(seed ^ 0xFFFF9CEA);
        arr[0] = (char)(arr[1] ^ 0x30);
        return arr;
    }
    
    /**
     * Ignores seed and returns a zero-length array. Its text replaces a null name or a missing
     * origin.
     */
    private static char[] decodeStringG(int seed) {
        char[] arr = new char[0];
        return arr;
    }
    
    /**
     * 43-char XOR chain seeded at slot 41. Its text is logged when a batch query or cursor read
     * throws SQLiteException.
     */
    private static char[] decodeStringH(int seed) {
        char[] arr = new char[43];
        arr[41] = (char)(seed ^ 0xFFFF8287);
        arr[35] = (char)(arr[41] ^ 0x3A);
        arr[7] = (char)(arr[35] ^ 0);
        arr[0] = (char)(arr[41] ^ 0xD);
        arr[17] = (char)(arr[35] ^ 2);
        arr[24] = (char)(arr[0] ^ 0x23);
        arr[6] = (char)(arr[0] ^ 0x2B);
        arr[9] = (char)(arr[24] ^ 0x49);
        arr[16] = (char)(arr[0] ^ 0x64);
        arr[37] = (char)(arr[17] ^ 0x51);
        arr[33] = (char)(arr[17] ^ 0x1F);
        arr[15] = (char)(arr[37] ^ 0x52);
        arr[34] = (char)(arr[24] ^ 0x13);
        arr[36] = (char)(arr[9] ^ 0);
        arr[23] = (char)(arr[35] ^ 0x1D);
        arr[4] = (char)(arr[15] ^ 0x52);
        arr[12] = (char)(arr[7] ^ 1);
        arr[3] = (char)(arr[33] ^ 0xF);
        arr[20] = (char)(arr[15] ^ 0);
        arr[1] = (char)(arr[4] ^ 0x41);
        arr[13] = (char)(arr[17] ^ 3);
        arr[39] = (char)(arr[0] ^ 0x34);
        arr[29] = (char)(arr[6] ^ 0x4F);
        arr[21] = (char)(arr[34] ^ 0xD);
        arr[26] = (char)(arr[16] ^ 0x52);
        arr[27] = (char)(arr[7] ^ 0x12);
        arr[2] = (char)(arr[20] ^ 6);
        arr[28] = (char)(arr[29] ^ 0x57);
        arr[38] = (char)(arr[7] ^ 0x12);
        arr[42] = (char)(arr[24] ^ 3);
        arr[31] = (char)(arr[35] ^ 5);
        arr[19] = (char)(arr[31] ^ 0x13);
        arr[14] = (char)(arr[21] ^ 0x16);
        arr[5] = (char)(arr[2] ^ 0x18);
        arr[10] = (char)(arr[35] ^ 0x53);
        arr[22] = (char)(arr[20] ^ 0x1B);
        arr[30] = (char)(arr[20] ^ 0x17);
        arr[25] = (char)(arr[36] ^ 0xE);
        arr[40] = (char)(arr[24] ^ 0x17);
        arr[32] = (char)(arr[16] ^ 0x45);
        arr[11] = (char)(arr[38] ^ 0x24);
        arr[18] = (char)(arr[30] ^ 0x10);
        arr[8] = (char)(arr[0] ^ 0x37);
        return arr;
    }
    
    /**
     * Nine-char XOR chain seeded at slot 7, with all nine slots assigned. It is the where clause
     * of each update, with one placeholder filled by the row id.
     */
    private static char[] decodeStringI(int seed) {
        char[] arr = new char[9];
        arr[7] = (char)(seed ^ 0x2714);
        arr[1] = (char)(arr[7] ^ 0x4F);
        arr[2] = (char)(arr[1] ^ 0x18);
        arr[8] = (char)(arr[1] ^ 0x50);
        arr[0] = (char)(arr[2] ^ 5);
        arr[3] = (char)(arr[8] ^ 0x56);
        arr[4] = (char)(arr[1] ^ 0xB);
        arr[6] = (char)(arr[2] ^ 0x4A);
        arr[5] = (char)(arr[0] ^ 0x52);
        return arr;
    }
    
    /**
     * Nine-char XOR chain seeded at slot 1, with all nine slots assigned. It is the key that
     * receives conditionalEvent.createdTime on write.
     */
    private static char[] decodeStringJ(int seed) {
        char[] arr = new char[9];
        arr[1] = (char)(seed ^ 0xFFFFB3CC);
        arr[0] = (char)(arr[1] ^ 0x1D);
        arr[6] = (char)(arr[0] ^ 0x15);
        arr[4] = (char)(arr[0] ^ 7);
        arr[3] = (char)(arr[4] ^ 0x16);
        arr[2] = (char)(arr[0] ^ 0x19);
        arr[5] = (char)(arr[6] ^ 0x15);
        arr[8] = (char)(arr[1] ^ 0x19);
        arr[7] = (char)(arr[5] ^ 0x19);
        return arr;
    }
    
    /**
     * 39-char XOR chain seeded at slot 38. Its text is logged for a param that matches none of the
     * four value checks and has an empty zzi list.
     */
    private static char[] decodeStringK(int seed) {
        char[] arr = new char[39];
        arr[38] = (char)(seed ^ 0xFFFFDFD3);
        arr[3] = (char)(arr[38] ^ 0xA);
        arr[25] = (char)(arr[3] ^ 0x58);
        arr[18] = (char)(arr[38] ^ 0x17);
        arr[19] = (char)(arr[18] ^ 0x17);
        arr[31] = (char)(arr[19] ^ 0x13);
        arr[12] = (char)(arr[3] ^ 0x19);
        arr[2] = (char)(arr[25] ^ 0x45);
        arr[16] = (char)(arr[31] ^ 4);
        arr[30] = (char)(arr[16] ^ 0x15);
        arr[34] = (char)(arr[12] ^ 0xC);
        arr[33] = (char)(arr[12] ^ 0);
        arr[9] = (char)(arr[34] ^ 9);
        arr[10] = (char)(arr[9] ^ 0x44);
        arr[37] = (char)(arr[25] ^ 0x45);
        arr[6] = (char)(arr[10] ^ 0x43);
        arr[29] = (char)(arr[10] ^ 0);
        arr[15] = (char)(arr[37] ^ 8);
        arr[17] = (char)(arr[30] ^ 4);
        arr[27] = (char)(arr[6] ^ 0xC);
        arr[14] = (char)(arr[10] ^ 0x41);
        arr[23] = (char)(arr[15] ^ 0x1D);
        arr[28] = (char)(arr[12] ^ 0x13);
        arr[26] = (char)(arr[37] ^ 3);
        arr[5] = (char)(arr[28] ^ 0x17);
        arr[8] = (char)(arr[15] ^ 8);
        arr[36] = (char)(arr[10] ^ 0x54);
        arr[13] = (char)(arr[29] ^ 0x52);
        arr[32] = (char)(arr[27] ^ 0x1D);
        arr[7] = (char)(arr[33] ^ 0x15);
        arr[1] = (char)(arr[28] ^ 0x1C);
        arr[0] = (char)(arr[3] ^ 0x2D);
        arr[21] = (char)(arr[1] ^ 0x1A);
        arr[4] = (char)(arr[19] ^ 2);
        arr[24] = (char)(arr[34] ^ 8);
        arr[35] = (char)(arr[17] ^ 0x11);
        arr[22] = (char)(arr[25] ^ 0x59);
        arr[11] = (char)(arr[22] ^ 9);
        arr[20] = (char)(arr[34] ^ 0x4D);
        return arr;
    }
    
    /**
     * Four-char XOR chain seeded at slot 2, with all four slots assigned. It is the key for the
     * event name on write.
     */
    private static char[] decodeStringL(int seed) {
        char[] arr = new char[4];
        arr[2] = (char)(seed ^ 0xFFFF87AE);
        arr[0] = (char)(arr[2] ^ 3);
        arr[3] = (char)(arr[2] ^ 8);
        arr[1] = (char)(arr[2] ^ 0xC);
        return arr;
    }
    
    /**
     * Ten-char XOR chain seeded at slot 4, with all ten slots assigned. It is the table name
     * passed to the batch query.
     */
    private static char[] decodeStringM(int seed) {
        char[] arr = new char[10];
        arr[4] = (char)(seed ^ 0xFFFFCC6E);
        arr[6] = (char)(arr[4] ^ 0);
        arr[7] = (char)(arr[6] ^ 0xB);
        arr[9] = (char)(arr[4] ^ 0x16);
        arr[2] = (char)(arr[7] ^ 0x19);
        arr[0] = (char)(arr[4] ^ 0x17);
        arr[1] = (char)(arr[4] ^ 4);
        arr[8] = (char)(arr[1] ^ 0x15);
        arr[3] = (char)(arr[4] ^ 0x3A);
        arr[5] = (char)(arr[3] ^ 0x29);
        return arr;
    }
    
    /**
     * Six-char XOR chain seeded at slot 1, with all six slots assigned. It is the key for the app
     * id tag on write.
     */
    private static char[] decodeStringN(int seed) {
        char[] arr = new char[6];
        arr[1] = (char)(seed ^ 0xFFFFA31C);
        arr[3] = (char)(arr[1] ^ 0x2F);
        arr[5] = (char)(arr[3] ^ 0x3B);
        arr[2] = (char)(arr[5] ^ 0x14);
        arr[4] = (char)(arr[1] ^ 0x19);
        arr[0] = (char)(arr[4] ^ 8);
        return arr;
    }
    
    /**
     * Eight-char XOR chain seeded at slot 4, with all eight slots assigned. It names the column
     * read at index 5 for the flagged test.
     */
    private static char[] decodeStringO(int seed) {
        char[] arr = new char[8];
        arr[4] = (char)(seed ^ 0x376B);
        arr[7] = (char)(arr[4] ^ 0x11);
        arr[3] = (char)(arr[7] ^ 9);
        arr[0] = (char)(arr[3] ^ 0x1E);
        arr[6] = (char)(arr[3] ^ 1);
        arr[5] = (char)(arr[4] ^ 0x1D);
        arr[2] = (char)(arr[0] ^ 0x13);
        arr[1] = (char)(arr[6] ^ 8);
        return arr;
    }
    
    /**
     * 20-char XOR chain seeded at slot 14. It is the key for the created time carried over from
     * the row's column 3.
     */
    private static char[] decodeStringP(int seed) {
        char[] arr = new char[20];
        arr[14] = (char)(seed ^ 0x43F5);
        arr[0] = (char)(arr[14] ^ 0x1F);
        arr[11] = (char)(arr[0] ^ 3);
        arr[2] = (char)(arr[14] ^ 6);
        arr[7] = (char)(arr[2] ^ 0x15);
        arr[19] = (char)(arr[11] ^ 0x1A);
        arr[6] = (char)(arr[11] ^ 0x1A);
        arr[9] = (char)(arr[2] ^ 0x12);
        arr[3] = (char)(arr[2] ^ 0x15);
        arr[1] = (char)(arr[19] ^ 0x11);
        arr[8] = (char)(arr[6] ^ 0x2B);
        arr[18] = (char)(arr[14] ^ 0x1C);
        arr[10] = (char)(arr[18] ^ 7);
        arr[4] = (char)(arr[11] ^ 0xA);
        arr[15] = (char)(arr[2] ^ 4);
        arr[16] = (char)(arr[11] ^ 0x1C);
        arr[17] = (char)(arr[0] ^ 4);
        arr[5] = (char)(arr[16] ^ 0x13);
        arr[13] = (char)(arr[15] ^ 0x15);
        arr[12] = (char)(arr[0] ^ 0xA);
        return arr;
    }
    
    /**
     * 31-char XOR chain seeded at slot 9. Its text is logged when an update throws
     * SQLiteException.
     */
    private static char[] decodeStringQ(int seed) {
        char[] arr = new char[31];
        arr[9] = (char)(seed ^ 0xFFFFC4B0);
        arr[28] = (char)(arr[9] ^ 0x11);
        arr[19] = (char)(arr[28] ^ 0x15);
        arr[20] = (char)(arr[28] ^ 6);
        arr[6] = (char)(arr[19] ^ 0x10);
        arr[10] = (char)(arr[28] ^ 4);
        arr[25] = (char)(arr[10] ^ 0x54);
        arr[14] = (char)(arr[25] ^ 0);
        arr[5] = (char)(arr[19] ^ 0x45);
        arr[2] = (char)(arr[28] ^ 2);
        arr[16] = (char)(arr[9] ^ 0);
        arr[3] = (char)(arr[25] ^ 0x4F);
        arr[4] = (char)(arr[14] ^ 0x52);
        arr[21] = (char)(arr[16] ^ 4);
        arr[1] = (char)(arr[2] ^ 0);
        arr[17] = (char)(arr[20] ^ 1);
        arr[7] = (char)(arr[28] ^ 0);
        arr[13] = (char)(arr[6] ^ 0x12);
        arr[22] = (char)(arr[10] ^ 0x1A);
        arr[11] = (char)(arr[22] ^ 7);
        arr[29] = (char)(arr[21] ^ 0x2C);
        arr[18] = (char)(arr[3] ^ 0x4F);
        arr[27] = (char)(arr[13] ^ 0x17);
        arr[26] = (char)(arr[14] ^ 0x41);
        arr[8] = (char)(arr[25] ^ 0x44);
        arr[12] = (char)(arr[11] ^ 7);
        arr[24] = (char)(arr[19] ^ 0x4B);
        arr[0] = (char)(arr[9] ^ 0x24);
        arr[23] = (char)(arr[22] ^ 0x1A);
        arr[30] = (char)(arr[25] ^ 0x44);
        arr[15] = (char)(arr[23] ^ 6);
        return arr;
    }
    
    /**
     * Four-char XOR chain seeded at slot 0. Its text is the query's limit argument, which caps how
     * many rows one batch returns.
     */
    private static char[] decodeStringR(int seed) {
        char[] arr = new char[4];
        arr[0] = (char)(seed ^ 0x2767);
        arr[3] = (char)(arr[0] ^ 1);
        arr[2] = (char)(arr[3] ^ 0);
        arr[1] = (char)(arr[3] ^ 0);
        return arr;
    }
    
    /**
     * Four-char XOR chain seeded at slot 3. It names the blob column read at index 4.
     */
    private static char[] decodeStringS(int seed) {
        char[] arr = new char[4];
        arr[3] = (char)(seed ^ 0x2B8);
        arr[1] = (char)(arr[3] ^ 0);
        arr[0] = (char)(arr[1] ^ 5);
        arr[2] = (char)(arr[3] ^ 0x15);
        return arr;
    }
    
    /**
     * Five-char XOR chain seeded at slot 1, with all five slots assigned. It names the row id
     * column read at index 0.
     */
    private static char[] decodeStringT(int seed) {
        char[] arr = new char[5];
        arr[1] = (char)(seed ^ 0x420);
        arr[3] = (char)(arr[1] ^ 6);
        arr[0] = (char)(arr[3] ^ 0x1B);
        arr[2] = (char)(arr[0] ^ 5);
        arr[4] = (char)(arr[1] ^ 0xB);
        return arr;
    }
    
    /**
     * 24-char XOR chain seeded at slot 13. It is the selection clause, whose two placeholders take
     * appId and lastRowId.
     */
    private static char[] decodeStringU(int seed) {
        char[] arr = new char[24];
        arr[13] = (char)(seed ^ 0x1D1D);
        arr[19] = (char)(arr[13] ^ 0);
        arr[20] = (char)(arr[13] ^ 0x44);
        arr[4] = (char)(arr[19] ^ 0xD);
        arr[22] = (char)(arr[20] ^ 0);
        arr[8] = (char)(arr[19] ^ 0x44);
        arr[14] = (char)(arr[13] ^ 0x44);
        arr[11] = (char)(arr[13] ^ 5);
        arr[9] = (char)(arr[19] ^ 0x5B);
        arr[17] = (char)(arr[8] ^ 0x57);
        arr[0] = (char)(arr[20] ^ 0x41);
        arr[5] = (char)(arr[0] ^ 5);
        arr[10] = (char)(arr[20] ^ 0);
        arr[23] = (char)(arr[14] ^ 0x1F);
        arr[15] = (char)(arr[10] ^ 0x52);
        arr[3] = (char)(arr[14] ^ 0x7F);
        arr[6] = (char)(arr[14] ^ 0);
        arr[12] = (char)(arr[22] ^ 0x4E);
        arr[16] = (char)(arr[9] ^ 0x50);
        arr[7] = (char)(arr[4] ^ 0x54);
        arr[1] = (char)(arr[20] ^ 0x50);
        arr[2] = (char)(arr[23] ^ 0x4F);
        arr[21] = (char)(arr[14] ^ 0x1E);
        arr[18] = (char)(arr[19] ^ 0xD);
        return arr;
    }
    
    /**
     * Four-char XOR chain seeded at slot 1. It is the key for the serialized event bytes on write.
     */
    private static char[] decodeStringV(int seed) {
        char[] arr = new char[4];
        arr[1] = (char)(seed ^ 0xFFFF9E13);
        arr[3] = (char)(arr[1] ^ 0);
        arr[2] = (char)(arr[3] ^ 0x15);
        arr[0] = (char)(arr[2] ^ 0x10);
        return arr;
    }
    
    /**
     * 20-char XOR chain seeded at slot 7. It names the column read at index 3 as the created time.
     */
    private static char[] decodeStringW(int seed) {
        char[] arr = new char[20];
        arr[7] = (char)(seed ^ 0xFFFF850E);
        arr[1] = (char)(arr[7] ^ 4);
        arr[19] = (char)(arr[7] ^ 0x15);
        arr[12] = (char)(arr[1] ^ 2);
        arr[8] = (char)(arr[12] ^ 0x38);
        arr[4] = (char)(arr[12] ^ 3);
        arr[18] = (char)(arr[12] ^ 9);
        arr[15] = (char)(arr[1] ^ 0x15);
        arr[11] = (char)(arr[7] ^ 0xF);
        arr[17] = (char)(arr[1] ^ 0xC);
        arr[16] = (char)(arr[11] ^ 0x1C);
        arr[3] = (char)(arr[1] ^ 4);
        arr[9] = (char)(arr[1] ^ 3);
        arr[2] = (char)(arr[8] ^ 0x2B);
        arr[5] = (char)(arr[3] ^ 0);
        arr[10] = (char)(arr[12] ^ 0xE);
        arr[0] = (char)(arr[5] ^ 0xC);
        arr[13] = (char)(arr[17] ^ 0xC);
        arr[14] = (char)(arr[1] ^ 0x17);
        arr[6] = (char)(arr[11] ^ 0x1A);
        return arr;
    }
    
    /**
     * Ten-char XOR chain seeded at slot 5, with all ten slots assigned. It is the table name
     * passed to each update.
     */
    private static char[] decodeStringX(int seed) {
        char[] arr = new char[10];
        arr[5] = (char)(seed ^ 0x4A55);
        arr[0] = (char)(arr[5] ^ 4);
        arr[3] = (char)(arr[5] ^ 0x29);
        arr[4] = (char)(arr[3] ^ 0x3A);
        arr[6] = (char)(arr[3] ^ 0x3A);
        arr[1] = (char)(arr[6] ^ 4);
        arr[9] = (char)(arr[0] ^ 1);
        arr[2] = (char)(arr[5] ^ 1);
        arr[7] = (char)(arr[5] ^ 0x18);
        arr[8] = (char)(arr[2] ^ 3);
        return arr;
    }
    
    /**
     * Five-char XOR chain seeded at slot 2, with all five slots assigned. It is the orderBy
     * argument of the batch query.
     */
    private static char[] decodeStringY(int seed) {
        char[] arr = new char[5];
        arr[2] = (char)(seed ^ 0xFFFFD49D);
        arr[3] = (char)(arr[2] ^ 0x1E);
        arr[0] = (char)(arr[3] ^ 0x1B);
        arr[4] = (char)(arr[0] ^ 0x16);
        arr[1] = (char)(arr[3] ^ 6);
        return arr;
    }
    
    /**
     * In mode 0 with non-empty extras, run leaves only through a return inside the batch loop or a
     * thrown exception. The deleteEventParams call after that loop is therefore reached only when
     * extras is empty.
     */
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                zzia task = this.service;
                // Throws NullPointerException when service is null, before any string is built or
                // anything is stored.
                task.getClass();
                char[] originKeyChars = decodeStringF(1215865311 - 217056474 - 128);
                String originKeyText = new String(originKeyChars);
                String originKey = originKeyText.intern();
                Bundle bundle = this.extras;
                // Non-empty extras are stored and the stored rows are then rewritten; empty extras
                // skip all of that and go straight to deleting appId's stored params below.
                boolean isEmpty = bundle.isEmpty();
                String appId = this.appId;
                StringDecoder decoder = task.a;
                if (!isEmpty) {
                    DatabaseHelper dbHelper = decoder.database;
                    StringDecoder.checkNotNull(dbHelper);
                    // Stored before the rewrite loop begins. The loop then works through
                    // dbHelper2, read again from the same decoder.database field.
                    dbHelper.storeEventParams(appId, bundle);
                    DatabaseHelper dbHelper2 = decoder.database;
                    StringDecoder.checkNotNull(dbHelper2);
                    // Called once before the first batch query; the write pass repeats both calls
                    // before each row it updates.
                    dbHelper2.ensureThread();
                    dbHelper2.ensureReady();
                    // Starts below any real row id. After each batch it becomes the largest row id
                    // handled, and it is passed as the second selection argument on the next
                    // query.
                    long lastRowId = -1;
                    // Reads the stored rows in batches past the last handled row id and rewrites them;
                    // the task ends once a query finds no more rows.
                    while (true) {
                        // A fresh list is made for each batch. It carries the parsed rows past the
                        // cursor's close, so the cursor is already closed before any update runs.
                        ArrayList queued = new ArrayList();
                        char[] selectionChars = decodeStringU(1943473994 - 1233973626 - 87);
                        String selectionText = new String(selectionChars);
                        String selection = selectionText.intern();
                        // As an example, after rows 5, 7 and 9 are handled the next batch passes
                        // appId and "9" as its two arguments.
                        String[] selectionArgs = {appId, String.valueOf(lastRowId)};
                        Cursor cursor = null;
                        try {
                            SQLiteDatabase db = dbHelper2.getDatabase();
                            // These names are rebuilt on every batch, and intern returns the same
                            // String instance for equal text each time.
                            char[] tableChars = decodeStringM((0x3abb932d ^ 0x2f145f3c) - 6);
                            String tableText = new String(tableChars);
                            String table = tableText.intern();
                            char[] idColumnChars = decodeStringT((0x6bd2b156 ^ 0x5566b514) + 13);
                            String idColumnText = new String(idColumnChars);
                            String idColumn = idColumnText.intern();
                            char[] textColumnChars = decodeStringA(672824639 + 445966505 + 33);
                            String textColumnText = new String(textColumnChars);
                            String textColumn = textColumnText.intern();
                            char[] timeColumnChars = decodeStringE(840010432 - 524786612 - 79);
                            String timeColumnText = new String(timeColumnChars);
                            String timeColumn = timeColumnText.intern();
                            char[] createdColumnChars = decodeStringW((0x5f99bb0c ^ 0x7cd33ee9) - 118);
                            String createdColumnText = new String(createdColumnChars);
                            String createdColumn = createdColumnText.intern();
                            char[] dataColumnChars = decodeStringS((0x16365b1f ^ 0x38665997) + 81);
                            String dataColumnText = new String(dataColumnChars);
                            String dataColumn = dataColumnText.intern();
                            char[] flagColumnChars = decodeStringO(1135762131 - 1073292326 + 114);
                            String flagColumnText = new String(flagColumnChars);
                            String flagColumn = flagColumnText.intern();
                            char[] orderByChars = decodeStringY((0x5c29b8be ^ 0x63156cc8) + 116);
                            String orderByText = new String(orderByChars);
                            String orderBy = orderByText.intern();
                            char[] limitChars = decodeStringR(230517840 - -1739307841 - 59);
                            String limitText = new String(limitChars);
                            String limit = limitText.intern();
                            // The column order fixes the getter indexes below: 0 is the row id, 1
                            // the name text, 2 the long given to the builder, 3 the created time,
                            // 4 the blob and 5 the flag. Reordering this array without changing
                            // those getters would read the wrong columns.
                            cursor = db.query(table, new String[]{idColumn, textColumn, timeColumn, createdColumn, dataColumn, flagColumn}, selection, selectionArgs, null, null, orderBy, limit);
                            // An empty batch ends run here without calling deleteEventParams, so
                            // the params stored above stay in place.
                            if (!cursor.moveToFirst()) {
                                cursor.close();
                                return;
                            }
                            while (true) {
                                long rowId = cursor.getLong(0);
                                long createdTime = cursor.getLong(3);
                                // Only a stored value of exactly 1 counts as flagged; 0, 2 or any
                                // other value reads as false and is written back as 0.
                                boolean flagged = cursor.getLong(5) == 1;
                                byte[] blob = cursor.getBlob(4);
                                zzgn.zzf.zza builder = null;
                                try {
                                    // A blob that fails to parse throws IOException, which is
                                    // logged below. That row is not queued, but its row id still
                                    // moves lastRowId forward.
                                    builder = (zzgn.zzf.zza) AppMetricsHelper.mergeFrom(zzgn.zzf.zze(), blob);
                                    // Column 1 may hold NULL, in which case the builder receives
                                    // the fallback text from decodeStringG instead.
                                    String name = cursor.getString(1);
                                    char[] emptyChars = decodeStringG(401262670 - 206338403 + 43);
                                    String emptyText = new String(emptyChars);
                                    String fallback = emptyText.intern();
                                    if (name == null) {
                                        name = fallback;
                                    }
                                    // These values are set on the parsed builder after the merge
                                    // and before it is built.
                                    builder.zza(name).zzb(cursor.getLong(2));
                                    ProtoHelper protoHelper = dbHelper2.getProtoHelper();
                                    // Built once here; event supplies the params, the name and the
                                    // timestamp for the record, while the builder itself is read
                                    // again below for the queued time.
                                    zzgn.zzf event = (zzgn.zzf) ((zzlc) builder.zzai());
                                    Bundle params = new Bundle();
                                    // The checks run in order and the first true one decides the
                                    // put method, so a param for which both zzj and zzl hold is
                                    // stored only through putDouble. Params sharing a zzg key
                                    // overwrite one another, and the later one wins.
                                    for (zzgn.zzh param : event.zzh()) {
                                        if (param.zzj()) {
                                            params.putDouble(param.zzg(), param.zza());
                                        } else if (param.zzk()) {
                                            params.putFloat(param.zzg(), param.zzb());
                                        } else if (param.zzl()) {
                                            params.putLong(param.zzg(), param.zzd());
                                        } else if (param.zzn()) {
                                            params.putString(param.zzg(), param.zzh());
                                        } else if (param.zzi().isEmpty()) {
                                            LevelLogger logger = protoHelper.zzj().errorLogger;
                                            char[] untypedParamChars = decodeStringK(1020203680 - -614059345 - 80);
                                            logger.logWithValue(new String(untypedParamChars).intern(), param);
                                        } else {
                                            params.putParcelableArray(param.zzg(), AppMetricsHelper.toBundleArray(param.zzi()));
                                        }
                                    }
                                    // Removing the key after reading it keeps the origin out of
                                    // the record's params. A missing or non-string value gives
                                    // null, which is then replaced by the fallback.
                                    String origin = params.getString(originKey);
                                    params.remove(originKey);
                                    String eventName = event.zzg();
                                    if (origin == null) {
                                        origin = fallback;
                                    }
                                    long eventTimestamp = event.zzd();
                                    // Joins the event's name and timestamp with the origin and
                                    // with the params left after the origin was removed.
                                    EventRecord record = new EventRecord(eventName, origin, params, eventTimestamp);
                                    EventParamUtils paramUtils = dbHelper2.getParamUtils();
                                    Bundle recordParams = record.params;
                                    // copyMissing receives the record's params and extras and runs
                                    // before the trim, so the trim below works on params as they
                                    // stand after this call.
                                    paramUtils.copyMissing(recordParams, bundle);
                                    EventParamUtils paramUtils2 = dbHelper2.getParamUtils();
                                    MeasurementFlags flags = ((AppMeasurementImpl) dbHelper2.host).configStore;
                                    flags.getClass();
                                    // The per-app int flag is clamped to the range 25 to 100
                                    // before trimExcessParams uses it: 10 becomes 25, 40 stays 40
                                    // and 500 becomes 100.
                                    paramUtils2.trimExcessParams(record, Math.max(Math.min(flags.getIntFlag(appId, StringTables3.handleUpperK), 100), 25));
                                    // Read back from the builder after building; QueuedEvent
                                    // carries it as time and passes it on to ConditionalEvent.
                                    long time = builder.zzb();
                                    // Only rows that parsed reach the queue. For these rows
                                    // lastRowId moves forward in the write pass, not here.
                                    queued.add(new QueuedEvent(rowId, createdTime, flagged, time, record));
                                } catch (IOException e) {
                                    LevelLogger logger = dbHelper2.zzj().errorLogger;
                                    char[] parseFailureChars = decodeStringD(752493641 - -30214275 - 6);
                                    String parseFailureText = new String(parseFailureChars);
                                    String parseFailure = parseFailureText.intern();
                                    // The exception is logged together with the wrapped appId, and
                                    // processing continues with the next cursor row.
                                    logger.logWithTwoValues(parseFailure, AppLogger.wrapSensitive(appId), e);
                                    if (rowId > lastRowId) {
                                        lastRowId = rowId;
                                    }
                                }
                                if (!cursor.moveToNext()) {
                                    break;
                                }
                            }
                            cursor.close();
                        } catch (SQLiteException e) {
                            LevelLogger logger = dbHelper2.zzj().errorLogger;
                            char[] queryFailureChars = decodeStringH((0x77acc357 ^ 0x92e412d) + 84);
                            String queryFailureText = new String(queryFailureChars);
                            String queryFailure = queryFailureText.intern();
                            logger.logWithTwoValues(queryFailure, AppLogger.wrapSensitive(appId), e);
                            if (cursor != null) {
                                cursor.close();
                            }
                            if (queued.isEmpty()) {
                                return;
                            }
                        } catch (Throwable th) {
                            if (cursor != null) {
                                cursor.close();
                            }
                            throw th;
                        }
                        // Write pass: rows are updated one by one in the order they were queued,
                        // which is the cursor's order.
                        int size = queued.size();
                        int index = 0;
                        while (index < size) {
                            Object item = queued.get(index);
                            index++;
                            QueuedEvent queuedEvent = (QueuedEvent) item;
                            String[] whereArgs = new String[1];
                            EventRecord record = queuedEvent.event;
                            long rowId = queuedEvent.rowId;
                            String origin = record.origin;
                            Bundle params = record.params;
                            String name = record.name;
                            long timestamp = record.timestamp;
                            long time = queuedEvent.time;
                            AppMeasurementImpl app = (AppMeasurementImpl) dbHelper2.host;
                            // Built from the record's origin, name, timestamp and params together
                            // with appId and the queued time. Its tag is then checked and written
                            // under the app id key.
                            ConditionalEvent conditionalEvent = new ConditionalEvent(app, origin, appId, name, timestamp, time, params);
                            // Both calls are repeated before each row's serialization and update.
                            dbHelper2.ensureThread();
                            dbHelper2.ensureReady();
                            String eventAppId = conditionalEvent.tag;
                            // checkNotEmpty throws for a null or empty tag, which ends run and
                            // leaves the rest of the queue unwritten.
                            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(eventAppId);
                            ProtoHelper protoHelper = dbHelper2.getProtoHelper();
                            // The event is serialized through the ProtoHelper into the byte array
                            // stored under the data key.
                            byte[] data = protoHelper.toProto(conditionalEvent).zzca();
                            ContentValues values = new ContentValues();
                            char[] appIdKeyChars = decodeStringN((0x574e3db3 ^ 0x43fe9ecf) - 16);
                            String appIdKeyText = new String(appIdKeyChars);
                            String appIdKey = appIdKeyText.intern();
                            values.put(appIdKey, eventAppId);
                            char[] nameKeyChars = decodeStringL(1276343256 - 6941687 - 30);
                            String nameKeyText = new String(nameKeyChars);
                            String nameKey = nameKeyText.intern();
                            values.put(nameKey, conditionalEvent.name);
                            char[] timestampKeyChars = decodeStringJ((0x22607c91 ^ 0x2179cfcb) + 75);
                            String timestampKeyText = new String(timestampKeyChars);
                            String timestampKey = timestampKeyText.intern();
                            // This key receives conditionalEvent.createdTime, while the next key
                            // receives the created time read from column 3 of the row.
                            values.put(timestampKey, conditionalEvent.createdTime);
                            char[] createdKeyChars = decodeStringP(2112206900 - 1356166378 + 61);
                            String createdKeyText = new String(createdKeyChars);
                            String createdKey = createdKeyText.intern();
                            Long created = queuedEvent.createdTime;
                            values.put(createdKey, created);
                            char[] dataKeyChars = decodeStringV(572309168 + 612491287 - 85);
                            String dataKeyText = new String(dataKeyChars);
                            String dataKey = dataKeyText.intern();
                            values.put(dataKey, data);
                            char[] flagKeyChars = decodeStringC(2089796293 - 2083458190 + 22);
                            String flagKeyText = new String(flagKeyChars);
                            String flagKey = flagKeyText.intern();
                            // Written as 1 or 0, which matches the exactly-1 test applied on read.
                            Integer flag = queuedEvent.flagged ? 1 : 0;
                            values.put(flagKey, flag);
                            try {
                                SQLiteDatabase db = dbHelper2.getDatabase();
                                char[] updateTableChars = decodeStringX(1917970230 - 706911496 - 11);
                                String updateTableText = new String(updateTableChars);
                                String updateTable = updateTableText.intern();
                                char[] whereClauseChars = decodeStringI((0xe934229 ^ 0x46686584) - 121);
                                String whereClauseText = new String(whereClauseChars);
                                String whereClause = whereClauseText.intern();
                                String rowIdArg = String.valueOf(rowId);
                                whereArgs[0] = rowIdArg;
                                // whereArgs is made fresh for each row, and its single slot holds
                                // the row id as text for the where clause's placeholder.
                                long updated = db.update(updateTable, values, whereClause, whereArgs);
                                // Any count other than 1, for example 0, is logged together with
                                // the count, and the loop goes on with the next row.
                                if (updated != 1) {
                                    LevelLogger logger = dbHelper2.zzj().errorLogger;
                                    char[] countMismatchChars = decodeStringB(2074597718 - 620306092 + 105);
                                    String countMismatchText = new String(countMismatchChars);
                                    String countMismatch = countMismatchText.intern();
                                    AppIdentity identity = AppLogger.wrapSensitive(eventAppId);
                                    logger.logWithTwoValues(countMismatch, identity, updated);
                                }
                            } catch (SQLiteException e) {
                                AppLogger appLogger = dbHelper2.zzj();
                                AppIdentity identity = AppLogger.wrapSensitive(eventAppId);
                                LevelLogger logger = appLogger.errorLogger;
                                // Subtraction binds tighter than ^, so the seed is (-103 -
                                // 984812127) XOR the hex constant.
                                char[] updateFailureChars = decodeStringQ(-103 - 984812127 ^ 0xA8BA31EB);
                                String updateFailureText = new String(updateFailureChars);
                                String updateFailure = updateFailureText.intern();
                                logger.logWithTwoValues(updateFailure, identity, e);
                            }
                            // lastRowId advances whether or not the update succeeded, so the next
                            // batch query passes this row's id even when its write failed.
                            if (rowId > lastRowId) {
                                lastRowId = rowId;
                            }
                        }
                    }
                }
                // Reached in mode 0 only with empty extras, since the non-empty path leaves run
                // through a return or an exception.
                DatabaseHelper dbHelper3 = decoder.database;
                StringDecoder.checkNotNull(dbHelper3);
                dbHelper3.deleteEventParams(appId);
                break;
            }
            // Any mode other than 0 lands here; nothing is queried or rewritten, and the outcome
            // is either a single store or a single delete.
            default: {
                zzia task = this.service;
                StringDecoder decoder = task.a;
                // Both flags are read with null as the first argument, unlike the appId-keyed
                // getIntFlag in mode 0. Both are read before extras is checked, so a null extras
                // throws only after these reads.
                boolean flagS = decoder.getFlags().getBooleanFlagValue(null, StringTables3.flagFalseS);
                boolean flagU = decoder.getFlags().getBooleanFlagValue(null, StringTables3.flagFalseU);
                Bundle bundle = this.extras;
                boolean isEmpty = bundle.isEmpty();
                String appId = this.appId;
                // Deletion needs all three conditions. For example, empty extras with flagS true
                // and flagU false calls storeEventParams with the empty bundle instead.
                if (isEmpty && flagS && flagU) {
                    DatabaseHelper dbHelper = decoder.database;
                    StringDecoder.checkNotNull(dbHelper);
                    dbHelper.deleteEventParams(appId);
                } else {
                    DatabaseHelper dbHelper = decoder.database;
                    StringDecoder.checkNotNull(dbHelper);
                    dbHelper.storeEventParams(appId, bundle);
                }
                break;
            }
        }
    }
}
