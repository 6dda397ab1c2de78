/*
 * Opens the app's writable SQLite database, and when opening fails with a general SQLite error it
 * deletes the database file and tries once more. The variant field picks one of two recovery
 * policies, and the delegate supplies the logger, the application context and, for variant 0, a
 * shared failure timestamp. Any variant other than 0 logs the failure, deletes the file, retries,
 * and returns null if the retry also fails. Variant 0 records when the open failed and refuses
 * further attempts for an hour. During that hour it throws at once, without touching the file.
 */
package app.strings4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;

import app.compat.Clock;
import app.database.core.ConsentServiceBase;

import com.google.android.gms.internal.measurement.zzck;

/**
 * Wraps the inherited open helper's getWritableDatabase with the recovery logic. The delegate's
 * concrete type must match the variant: any variant other than 0 casts it to SqliteRecordStore,
 * and variant 0 casts it to DatabaseHelper. A mismatch fails with a ClassCastException, and only
 * once an error path is reached.
 */
public final class EncodedStrings extends zzck {
    /**
     * Selects the recovery policy. 0 takes the rate-limited branch, and every other value takes
     * the default branch.
     */
    public final int variant;
    /**
     * The owner object that recovery reads from. It provides zzj() for logging, a host whose
     * context locates the database file, and, for DatabaseHelper, the failureTimer that persists
     * between calls.
     */
    public final ConsentServiceBase delegate;

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        switch (variant) {
            default:
                try {
                    // On the normal path the inherited open is returned directly, and no logging
                    // or file deletion takes place.
                    return super.getWritableDatabase();
                } catch (SQLiteDatabaseLockedException e) {
                    // SQLiteDatabaseLockedException is a subclass of SQLiteException, so it must
                    // be caught first. It is rethrown unchanged, which means a database that is
                    // merely locked is never deleted; only other SQLite errors reach the deletion
                    // path below.
                    throw e;
                } catch (SQLiteException e) {
                    // Delete the broken database file and try once more; give up with null.
                    SqliteRecordStore sqliteRecordStore = (SqliteRecordStore) this.delegate;
                    // The logger is fetched separately before each message rather than cached, so
                    // each log call goes through zzj() on the store at that moment.
                    AppLogger logger = sqliteRecordStore.zzj();
                    // The message text is assembled one character at a time. A seed entry comes
                    // from XOR-ing two constants, and every later entry is an earlier entry XOR a
                    // small constant. The assignments depend on their order: moving one above the
                    // entry it reads would pick up a zero char and corrupt the text.
                    char[] table51 = new char[61];
                    table51[39] = (char) (0xffff92cb ^ 0xffff92bb);
                    table51[24] = (char) (table51[39] ^ 3);
                    table51[3] = (char) (table51[39] ^ 0x1e);
                    table51[13] = (char) (table51[24] ^ 0x1c);
                    table51[0] = (char) (table51[24] ^ 0x3c);
                    table51[22] = (char) (table51[0] ^ 0x2d);
                    table51[47] = (char) (table51[0] ^ 0x6f);
                    table51[38] = (char) (table51[47] ^ 0x50);
                    table51[15] = (char) (table51[3] ^ 0xf);
                    table51[17] = (char) (table51[47] ^ 0);
                    table51[54] = (char) (table51[47] ^ 0x54);
                    table51[18] = (char) (table51[22] ^ 6);
                    table51[34] = (char) (table51[38] ^ 0x50);
                    table51[31] = (char) (table51[22] ^ 7);
                    table51[60] = (char) (table51[13] ^ 0x1b);
                    table51[14] = (char) (table51[18] ^ 7);
                    table51[37] = (char) (table51[60] ^ 0x1b);
                    table51[12] = (char) (table51[37] ^ 3);
                    table51[27] = (char) (table51[22] ^ 4);
                    table51[52] = (char) (table51[31] ^ 0);
                    table51[53] = (char) (table51[3] ^ 0xf);
                    table51[6] = (char) (table51[60] ^ 0x13);
                    table51[20] = (char) (table51[52] ^ 0x11);
                    table51[2] = (char) (table51[34] ^ 0x45);
                    table51[30] = (char) (table51[34] ^ 0x4c);
                    table51[36] = (char) (table51[31] ^ 0x17);
                    table51[46] = (char) (table51[13] ^ 0xb);
                    table51[57] = (char) (table51[39] ^ 0x17);
                    table51[5] = (char) (table51[27] ^ 8);
                    table51[7] = (char) (table51[24] ^ 0x53);
                    table51[55] = (char) (table51[46] ^ 0xd);
                    table51[43] = (char) (table51[37] ^ 0x4f);
                    table51[26] = (char) (table51[22] ^ 0x42);
                    table51[28] = (char) (table51[22] ^ 3);
                    table51[42] = (char) (table51[13] ^ 8);
                    table51[41] = (char) (table51[31] ^ 0xb);
                    table51[50] = (char) (table51[6] ^ 4);
                    table51[9] = (char) (table51[43] ^ 0x48);
                    table51[1] = (char) (table51[28] ^ 0x11);
                    table51[21] = (char) (table51[46] ^ 5);
                    table51[51] = (char) (table51[38] ^ 2);
                    table51[58] = (char) (table51[53] ^ 0x41);
                    table51[8] = (char) (table51[37] ^ 0x1b);
                    table51[59] = (char) (table51[20] ^ 0x1d);
                    table51[4] = (char) (table51[1] ^ 0x19);
                    table51[56] = (char) (table51[24] ^ 0x1d);
                    table51[29] = (char) (table51[46] ^ 0xd);
                    table51[44] = (char) (table51[14] ^ 2);
                    table51[32] = (char) (table51[14] ^ 7);
                    table51[19] = (char) (table51[39] ^ 0x11);
                    table51[10] = (char) (table51[56] ^ 0xb);
                    table51[45] = (char) (table51[34] ^ 0x4e);
                    table51[33] = (char) (table51[0] ^ 0x63);
                    table51[16] = (char) (table51[12] ^ 0);
                    table51[11] = (char) (table51[2] ^ 0x45);
                    table51[40] = (char) (table51[16] ^ 5);
                    table51[23] = (char) (table51[27] ^ 7);
                    table51[49] = (char) (table51[43] ^ 0x45);
                    table51[25] = (char) (table51[36] ^ 0x17);
                    table51[48] = (char) (table51[9] ^ 0x1a);
                    table51[35] = (char) (table51[39] ^ 0x14);
                    // intern() returns the canonical pooled instance of the assembled string, so
                    // repeated failures reuse one String object for this message.
                    logger.errorLogger.log(new String(table51).intern());
                    // The context comes from the store's host, cast to AppMeasurementImpl.
                    // getDatabasePath resolves the bare file name below to the app's private
                    // database directory.
                    Context context2 = ((AppMeasurementImpl) sqliteRecordStore.host).context;
                    // The database file name is produced by buildTable31 from a constant argument.
                    // The same array is used both for the path to delete and for the log argument,
                    // so the logged name is always the one that was attempted.
                    char[] table52 = buildTable31(507366058 - -626651537 + 78);
                    // File.delete returns false both when removal fails and when no file exists at
                    // that path. Either case logs a second message, but the retry below runs
                    // regardless of the delete result.
                    if (!context2.getDatabasePath(new String(table52).intern()).delete()) {
                        AppLogger logger4 = sqliteRecordStore.zzj();
                        char[] table6 = new char[40];
                        table6[2] = (char) (0xffff8c40 ^ 0xffff8c29);
                        table6[8] = (char) (table6[2] ^ 6);
                        table6[35] = (char) (table6[8] ^ 0x4f);
                        table6[9] = (char) (table6[35] ^ 0);
                        table6[27] = (char) (table6[2] ^ 5);
                        table6[29] = (char) (table6[35] ^ 0x43);
                        table6[24] = (char) (table6[9] ^ 0x45);
                        table6[31] = (char) (table6[8] ^ 3);
                        table6[30] = (char) (table6[2] ^ 8);
                        table6[5] = (char) (table6[29] ^ 7);
                        table6[23] = (char) (table6[2] ^ 0x1d);
                        table6[0] = (char) (table6[29] ^ 0x25);
                        table6[7] = (char) (table6[0] ^ 0x32);
                        table6[11] = (char) (table6[30] ^ 4);
                        table6[32] = (char) (table6[5] ^ 0x44);
                        table6[10] = (char) (table6[0] ^ 0x22);
                        table6[20] = (char) (table6[9] ^ 0x52);
                        table6[37] = (char) (table6[29] ^ 0xa);
                        table6[15] = (char) (table6[7] ^ 0x11);
                        table6[18] = (char) (table6[30] ^ 0xe);
                        table6[4] = (char) (table6[2] ^ 0xc);
                        table6[1] = (char) (table6[29] ^ 2);
                        table6[13] = (char) (table6[37] ^ 0xc);
                        table6[33] = (char) (table6[27] ^ 8);
                        table6[6] = (char) (table6[15] ^ 0x45);
                        table6[21] = (char) (table6[5] ^ 0x11);
                        table6[38] = (char) (table6[11] ^ 9);
                        table6[17] = (char) (table6[31] ^ 0xf);
                        table6[36] = (char) (table6[17] ^ 5);
                        table6[12] = (char) (table6[10] ^ 8);
                        table6[39] = (char) (table6[23] ^ 0x11);
                        table6[22] = (char) (table6[7] ^ 4);
                        table6[25] = (char) (table6[11] ^ 1);
                        table6[34] = (char) (table6[0] ^ 0x24);
                        table6[3] = (char) (table6[4] ^ 9);
                        table6[14] = (char) (table6[36] ^ 0x12);
                        table6[16] = (char) (table6[25] ^ 0x44);
                        table6[19] = (char) (table6[29] ^ 0x11);
                        table6[26] = (char) (table6[33] ^ 0x44);
                        table6[28] = (char) (table6[6] ^ 0x4f);
                        // logWithArg takes the message plus the file name, so the log records
                        // which path could not be removed.
                        logger4.errorLogger.logWithArg(new String(table6).intern(), new String(table52).intern());
                    }
                    try {
                        // This is the single retry after deletion. The helper normally creates a
                        // fresh database when the file is absent, so success here means recovery
                        // worked.
                        return super.getWritableDatabase();
                    } catch (SQLiteException e2) {
                        AppLogger logger5 = sqliteRecordStore.zzj();
                        char[] table7 = new char[63];
                        table7[13] = (char) (0xfa2 ^ 0xfcc);
                        table7[8] = (char) (table7[13] ^ 1);
                        table7[3] = (char) (table7[13] ^ 2);
                        table7[43] = (char) (table7[13] ^ 0xc);
                        table7[51] = (char) (table7[8] ^ 0);
                        table7[10] = (char) (table7[43] ^ 0xd);
                        table7[30] = (char) (table7[3] ^ 0x4c);
                        table7[4] = (char) (table7[13] ^ 0xb);
                        table7[45] = (char) (table7[43] ^ 0x12);
                        table7[28] = (char) (table7[43] ^ 7);
                        table7[12] = (char) (table7[28] ^ 0);
                        table7[55] = (char) (table7[3] ^ 0x4c);
                        table7[34] = (char) (table7[4] ^ 0xb);
                        table7[47] = (char) (table7[51] ^ 0x1c);
                        table7[11] = (char) (table7[47] ^ 3);
                        table7[19] = (char) (table7[51] ^ 3);
                        table7[18] = (char) (table7[45] ^ 0x11);
                        table7[2] = (char) (table7[55] ^ 0x49);
                        table7[14] = (char) (table7[51] ^ 0x4f);
                        table7[24] = (char) (table7[51] ^ 0xe);
                        table7[41] = (char) (table7[47] ^ 0x1f);
                        table7[38] = (char) (table7[4] ^ 0x12);
                        table7[49] = (char) (table7[2] ^ 0x49);
                        table7[6] = (char) (table7[41] ^ 0x4c);
                        table7[46] = (char) (table7[28] ^ 4);
                        table7[35] = (char) (table7[19] ^ 0x18);
                        table7[16] = (char) (table7[18] ^ 0xe);
                        table7[36] = (char) (table7[8] ^ 0x1c);
                        table7[21] = (char) (table7[12] ^ 1);
                        table7[31] = (char) (table7[43] ^ 0x27);
                        table7[20] = (char) (table7[30] ^ 0);
                        table7[25] = (char) (table7[47] ^ 0x11);
                        table7[40] = (char) (table7[20] ^ 0x4c);
                        table7[27] = (char) (table7[51] ^ 0x1c);
                        table7[23] = (char) (table7[18] ^ 0x15);
                        table7[48] = (char) (table7[4] ^ 0x16);
                        table7[53] = (char) (table7[4] ^ 4);
                        table7[1] = (char) (table7[36] ^ 0x12);
                        table7[15] = (char) (table7[53] ^ 0xd);
                        table7[57] = (char) (table7[8] ^ 0x1b);
                        table7[26] = (char) (table7[4] ^ 4);
                        table7[37] = (char) (table7[6] ^ 0);
                        table7[50] = (char) (table7[18] ^ 0xd);
                        table7[56] = (char) (table7[21] ^ 0x17);
                        table7[42] = (char) (table7[28] ^ 0x45);
                        table7[62] = (char) (table7[28] ^ 0);
                        table7[61] = (char) (table7[11] ^ 0x17);
                        table7[44] = (char) (table7[27] ^ 0xa);
                        table7[59] = (char) (table7[3] ^ 0x1e);
                        table7[29] = (char) (table7[10] ^ 0x41);
                        table7[5] = (char) (table7[47] ^ 0x17);
                        table7[54] = (char) (table7[14] ^ 0x4c);
                        table7[32] = (char) (table7[6] ^ 0x56);
                        table7[58] = (char) (table7[53] ^ 0xe);
                        table7[0] = (char) (table7[40] ^ 0x2a);
                        table7[9] = (char) (table7[43] ^ 0x42);
                        table7[17] = (char) (table7[19] ^ 0xf);
                        table7[52] = (char) (table7[34] ^ 0xd);
                        table7[33] = (char) (table7[49] ^ 0x45);
                        table7[39] = (char) (table7[13] ^ 7);
                        table7[60] = (char) (table7[32] ^ 0x17);
                        table7[7] = (char) (table7[55] ^ 0x54);
                        table7[22] = (char) (table7[34] ^ 0xf);
                        // The second exception is attached to the log. The first exception is not
                        // logged in this branch; only the fixed message is.
                        logger5.errorLogger.logWithArg(new String(table7).intern(), e2);
                        // Callers of this variant must handle null, because a failed retry is
                        // reported only through the log and never by throwing.
                        return null;
                    }
                }
            case 0:
                // failureTimer.b holds the elapsedRealtime, in milliseconds, of the last failed
                // open, and 0 means no failure is pending. The same object is read here and
                // written in the catch below, so its state carries over between calls on this
                // delegate.
                androidx.recyclerview.widget.c_2 failureTimer = ((DatabaseHelper) this.delegate).failureTimer;
                // Refuse to reopen within an hour of the last failed attempt.
                if (failureTimer.b != 0) {
                    ((Clock) failureTimer.c).getClass();
                    // elapsedRealtime counts milliseconds since boot and does not jump when the
                    // wall clock is changed. For example, with b = 10,000,000, a call at
                    // 12,000,000 gives 2,000,000 < 3,600,000 and throws, while a call at
                    // 13,700,000 gives 3,700,000 and proceeds to open.
                    if (SystemClock.elapsedRealtime() - failureTimer.b < 3600000) {
                        // The message is built by the same chained XOR scheme as the others. Each
                        // entry depends on one already set, so the order of these lines must be
                        // kept.
                        char[] table1 = new char[20];
                        table1[1] = (char) (0x3f0a ^ 0x3f6b);
                        table1[15] = (char) (table1[1] ^ 0);
                        table1[11] = (char) (table1[15] ^ 4);
                        table1[14] = (char) (table1[15] ^ 7);
                        table1[5] = (char) (table1[1] ^ 0);
                        table1[0] = (char) (table1[1] ^ 0x25);
                        table1[8] = (char) (table1[15] ^ 0x41);
                        table1[19] = (char) (table1[8] ^ 0x44);
                        table1[7] = (char) (table1[15] ^ 4);
                        table1[2] = (char) (table1[11] ^ 0x11);
                        table1[6] = (char) (table1[0] ^ 0x37);
                        table1[16] = (char) (table1[14] ^ 0xf);
                        table1[18] = (char) (table1[19] ^ 1);
                        table1[13] = (char) (table1[5] ^ 0x41);
                        table1[17] = (char) (table1[11] ^ 9);
                        table1[4] = (char) (table1[1] ^ 3);
                        table1[9] = (char) (table1[11] ^ 0xa);
                        table1[12] = (char) (table1[11] ^ 0xb);
                        table1[3] = (char) (table1[9] ^ 0xe);
                        table1[10] = (char) (table1[4] ^ 0x12);
                        // Throwing here, instead of returning null, keeps callers on the same
                        // exception path as a real open failure. Nothing is deleted or retried
                        // while the hour is running.
                        throw new SQLiteException(new String(table1).intern());
                    }
                }
                try {
                    // A successful first open leaves b unchanged. An old timestamp therefore
                    // stays, but it is already more than an hour old, so it blocks nothing.
                    return super.getWritableDatabase();
                } catch (SQLiteException e3) {
                    // Remember when opening failed, delete the database file and try once more.
                    androidx.recyclerview.widget.c_2 failureTimer2 = ((DatabaseHelper) this.delegate).failureTimer;
                    ((Clock) failureTimer2.c).getClass();
                    // The failure time is stored before the delete and the retry. If the retry
                    // also fails, the hour-long block is already in place for the next caller.
                    failureTimer2.b = SystemClock.elapsedRealtime();
                    // Logging goes through the DatabaseHelper's zzj(). The delegate is cast again
                    // on each use, so it must remain a DatabaseHelper throughout this branch.
                    AppLogger logger6 = ((DatabaseHelper) this.delegate).zzj();
                    char[] table11 = new char[55];
                    table11[11] = (char) (0x3c3a ^ 0x3c1a);
                    table11[30] = (char) (table11[11] ^ 0x52);
                    table11[39] = (char) (table11[30] ^ 0x1c);
                    table11[16] = (char) (table11[30] ^ 0x10);
                    table11[17] = (char) (table11[11] ^ 0x41);
                    table11[50] = (char) (table11[39] ^ 0);
                    table11[12] = (char) (table11[16] ^ 6);
                    table11[41] = (char) (table11[30] ^ 0x52);
                    table11[18] = (char) (table11[30] ^ 1);
                    table11[26] = (char) (table11[41] ^ 0x44);
                    table11[35] = (char) (table11[50] ^ 0);
                    table11[28] = (char) (table11[35] ^ 0x4e);
                    table11[53] = (char) (table11[39] ^ 7);
                    table11[44] = (char) (table11[17] ^ 2);
                    table11[52] = (char) (table11[12] ^ 0x44);
                    table11[24] = (char) (table11[12] ^ 8);
                    table11[49] = (char) (table11[26] ^ 0xd);
                    table11[4] = (char) (table11[12] ^ 0xd);
                    table11[27] = (char) (table11[12] ^ 0x48);
                    table11[42] = (char) (table11[44] ^ 0x11);
                    table11[8] = (char) (table11[17] ^ 0x15);
                    table11[13] = (char) (table11[8] ^ 0x15);
                    table11[9] = (char) (table11[26] ^ 0xc);
                    table11[46] = (char) (table11[44] ^ 6);
                    table11[25] = (char) (table11[24] ^ 9);
                    table11[14] = (char) (table11[12] ^ 0x10);
                    table11[40] = (char) (table11[4] ^ 0xd);
                    table11[31] = (char) (table11[30] ^ 0x1d);
                    table11[33] = (char) (table11[46] ^ 0x15);
                    table11[32] = (char) (table11[27] ^ 0x5c);
                    table11[7] = (char) (table11[16] ^ 0x42);
                    table11[23] = (char) (table11[16] ^ 0xb);
                    table11[51] = (char) (table11[13] ^ 6);
                    table11[45] = (char) (table11[27] ^ 0x5e);
                    table11[37] = (char) (table11[53] ^ 0x49);
                    table11[5] = (char) (table11[23] ^ 7);
                    table11[22] = (char) (table11[25] ^ 4);
                    table11[19] = (char) (table11[8] ^ 0x11);
                    table11[1] = (char) (table11[53] ^ 0x19);
                    table11[10] = (char) (table11[9] ^ 0xd);
                    table11[29] = (char) (table11[10] ^ 1);
                    table11[0] = (char) (table11[50] ^ 0x21);
                    table11[3] = (char) (table11[39] ^ 0);
                    table11[21] = (char) (table11[24] ^ 0xa);
                    table11[38] = (char) (table11[46] ^ 4);
                    table11[20] = (char) (table11[23] ^ 0x49);
                    table11[47] = (char) (table11[33] ^ 0x11);
                    table11[34] = (char) (table11[0] ^ 0x26);
                    table11[48] = (char) (table11[9] ^ 0x1c);
                    table11[36] = (char) (table11[12] ^ 3);
                    table11[6] = (char) (table11[40] ^ 3);
                    table11[43] = (char) (table11[13] ^ 4);
                    table11[54] = (char) (table11[7] ^ 0x54);
                    table11[2] = (char) (table11[47] ^ 4);
                    table11[15] = (char) (table11[7] ^ 0x41);
                    logger6.errorLogger.log(new String(table11).intern());
                    // The context comes from the helper's host, cast to AppMeasurementImpl. It is
                    // used only to resolve the database file path.
                    Context context3 = ((AppMeasurementImpl) ((DatabaseHelper) this.delegate).host).context;
                    // Java evaluates subtraction before XOR, so the argument is (-83 - 2070889860)
                    // ^ 0xaf840077. buildXorTableTwo produces the file name, which is reused for
                    // the delete and the log.
                    char[] buildXorTable = buildXorTableTwo(-83 - 2070889860 ^ 0xaf840077);
                    // A false result, whether from a missing file or a failed removal, only adds a
                    // log entry. The retry still follows.
                    if (!context3.getDatabasePath(new String(buildXorTable).intern()).delete()) {
                        AppLogger logger7 = ((DatabaseHelper) this.delegate).zzj();
                        char[] table10 = new char[34];
                        table10[2] = (char) (0x6e6 ^ 0x68f);
                        table10[26] = (char) (table10[2] ^ 0x49);
                        table10[23] = (char) (table10[2] ^ 0x1d);
                        table10[22] = (char) (table10[2] ^ 0x19);
                        table10[8] = (char) (table10[26] ^ 0x4f);
                        table10[24] = (char) (table10[22] ^ 0x15);
                        table10[12] = (char) (table10[22] ^ 0x1c);
                        table10[14] = (char) (table10[26] ^ 0x54);
                        table10[4] = (char) (table10[8] ^ 0xa);
                        table10[6] = (char) (table10[23] ^ 0x54);
                        table10[13] = (char) (table10[6] ^ 0x45);
                        table10[18] = (char) (table10[13] ^ 0xa);
                        table10[1] = (char) (table10[6] ^ 0x41);
                        table10[9] = (char) (table10[13] ^ 0x45);
                        table10[5] = (char) (table10[23] ^ 0x10);
                        table10[25] = (char) (table10[5] ^ 0);
                        table10[3] = (char) (table10[13] ^ 9);
                        table10[16] = (char) (table10[6] ^ 0);
                        table10[33] = (char) (table10[13] ^ 0);
                        table10[21] = (char) (table10[2] ^ 0x1c);
                        table10[32] = (char) (table10[18] ^ 3);
                        table10[29] = (char) (table10[32] ^ 0x4c);
                        table10[31] = (char) (table10[33] ^ 0xc);
                        table10[27] = (char) (table10[14] ^ 0x10);
                        table10[11] = (char) (table10[27] ^ 1);
                        table10[17] = (char) (table10[33] ^ 6);
                        table10[0] = (char) (table10[2] ^ 0x2f);
                        table10[19] = (char) (table10[18] ^ 0x1d);
                        table10[20] = (char) (table10[11] ^ 0x17);
                        table10[10] = (char) (table10[4] ^ 1);
                        table10[30] = (char) (table10[2] ^ 0xf);
                        table10[28] = (char) (table10[19] ^ 0x10);
                        table10[7] = (char) (table10[14] ^ 0);
                        table10[15] = (char) (table10[14] ^ 0x11);
                        // The unresolved file name is logged alongside the message, matching the
                        // argument passed to getDatabasePath.
                        logger7.errorLogger.logWithArg(new String(table10).intern(), new String(buildXorTable).intern());
                    }
                    try {
                        // This is the one retry after deletion. No further attempts are made
                        // within this call.
                        SQLiteDatabase writableDatabase = super.getWritableDatabase();
                        // The timestamp is cleared only after a successful retry, so the next call
                        // skips the hour check entirely.
                        failureTimer2.b = 0;
                        return writableDatabase;
                    } catch (SQLiteException e4) {
                        AppLogger logger8 = ((DatabaseHelper) this.delegate).zzj();
                        char[] table9 = new char[39];
                        table9[9] = (char) (0x702e ^ 0x700e);
                        table9[36] = (char) (table9[9] ^ 0x41);
                        table9[31] = (char) (table9[36] ^ 5);
                        table9[26] = (char) (table9[36] ^ 0);
                        table9[12] = (char) (table9[9] ^ 0x45);
                        table9[1] = (char) (table9[9] ^ 0x41);
                        table9[15] = (char) (table9[9] ^ 0x46);
                        table9[27] = (char) (table9[26] ^ 0x15);
                        table9[17] = (char) (table9[12] ^ 0);
                        table9[23] = (char) (table9[17] ^ 6);
                        table9[22] = (char) (table9[9] ^ 0);
                        table9[34] = (char) (table9[26] ^ 0);
                        table9[37] = (char) (table9[34] ^ 0x12);
                        table9[11] = (char) (table9[15] ^ 0x16);
                        table9[4] = (char) (table9[15] ^ 3);
                        table9[20] = (char) (table9[15] ^ 0xa);
                        table9[5] = (char) (table9[4] ^ 1);
                        table9[19] = (char) (table9[17] ^ 0xd);
                        table9[25] = (char) (table9[12] ^ 0);
                        table9[33] = (char) (table9[5] ^ 0x10);
                        table9[28] = (char) (table9[34] ^ 4);
                        table9[16] = (char) (table9[28] ^ 0x17);
                        table9[10] = (char) (table9[31] ^ 0xb);
                        table9[38] = (char) (table9[22] ^ 0x45);
                        table9[13] = (char) (table9[26] ^ 0xf);
                        table9[7] = (char) (table9[17] ^ 0x11);
                        table9[35] = (char) (table9[22] ^ 0x42);
                        table9[14] = (char) (table9[12] ^ 0x45);
                        table9[6] = (char) (table9[36] ^ 0x41);
                        table9[29] = (char) (table9[19] ^ 0xc);
                        table9[18] = (char) (table9[12] ^ 0x16);
                        table9[0] = (char) (table9[5] ^ 0x22);
                        table9[21] = (char) (table9[37] ^ 0xa);
                        table9[8] = (char) (table9[37] ^ 0x1c);
                        table9[3] = (char) (table9[28] ^ 9);
                        table9[24] = (char) (table9[21] ^ 0xb);
                        table9[30] = (char) (table9[20] ^ 0x4c);
                        table9[2] = (char) (table9[10] ^ 6);
                        table9[32] = (char) (table9[23] ^ 2);
                        // The final exception is logged and then rethrown. b keeps the time set
                        // above, so every call within the next hour throws at the top check
                        // without opening the file.
                        logger8.errorLogger.logWithArg(new String(table9).intern(), e4);
                        // Unlike the default branch, this variant never returns null. Callers
                        // receive either a database or an SQLiteException.
                        throw e4;
                    }
                }
        }
    }
}
