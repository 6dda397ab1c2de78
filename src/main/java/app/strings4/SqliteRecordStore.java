/*
 * Keeps byte-array payloads, each stored with an integer value, in a local SQLite database and
 * removes them either all at once or by a fixed selection. insertRecord, purgeStaleRecords and
 * clearRecords each call releaseResources, obtain a connection through openDatabase, and do their
 * work inside a transaction or a single delete before closing what they opened. The shared
 * disabled flag is set when no connection can be had or a disk-full or other SQLite error occurs;
 * after that the three methods return without touching the database. Lock contention is retried up
 * to five times with growing sleeps. Every SQL identifier, clause and log text is assembled at run
 * time from XOR-built char arrays rather than literals.
 */
package app.strings4;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.SystemClock;

/**
 * Extends CloseGuard, which supplies appMeasurement, releaseResources and getEventLogger, and
 * implements DatabaseDelegate, whose canClose is overridden below.
 */
public final class SqliteRecordStore extends CloseGuard implements storage.DatabaseDelegate {
    /**
     * Static, so it needs no instance or disabled check; the caller supplies the open database and
     * owns it, and this method closes only the cursor it creates. It returns the long in column 0
     * of the first row, or -1 when the query yields no rows. A SQLiteException from query is not
     * caught here and reaches the caller.
     */
    public static long queryFirstValue(SQLiteDatabase database) {
        // Declared outside the try so the finally block can close it even when building the
        // arguments or running the query throws before assignment.
        Cursor cursor = null;
        try {
            // Each slot is derived from an earlier one by XOR, so the assignments must keep this
            // order; reordering reads a slot that is still zero and changes the string.
            char[] tableChars = new char[8];
            tableChars[6] = (char) (0x89f ^ 0x8fa);
            tableChars[7] = (char) (tableChars[6] ^ 0x16);
            tableChars[5] = (char) (tableChars[6] ^ 2);
            tableChars[1] = (char) (tableChars[6] ^ 0);
            tableChars[2] = (char) (tableChars[7] ^ 0);
            tableChars[3] = (char) (tableChars[6] ^ 0x16);
            tableChars[0] = (char) (tableChars[2] ^ 0x1e);
            tableChars[4] = (char) (tableChars[5] ^ 6);
            // intern() returns the pooled instance, so repeated calls hand query the same String
            // object for this table argument.
            String table = new String(tableChars).intern();
            // A one-element projection, so the result has a single column and getLong(0) below
            // reads exactly that one.
            String[] columns = new String[1];
            char[] columnChars = new char[5];
            columnChars[1] = (char) (0x486 ^ 0x4e9);
            columnChars[2] = (char) (columnChars[1] ^ 0x18);
            columnChars[4] = (char) (columnChars[2] ^ 0x13);
            columnChars[0] = (char) (columnChars[2] ^ 5);
            columnChars[3] = (char) (columnChars[1] ^ 6);
            columns[0] = new String(columnChars).intern();
            // Same XOR-chain scheme, producing the WHERE clause whose placeholder is bound from
            // selectionArgs.
            char[] selectionChars = new char[6];
            selectionChars[3] = (char) (0x6f75 ^ 0x6f10);
            selectionChars[5] = (char) (selectionChars[3] ^ 0x5a);
            selectionChars[4] = (char) (selectionChars[5] ^ 2);
            selectionChars[0] = (char) (selectionChars[5] ^ 0x4b);
            selectionChars[1] = (char) (selectionChars[5] ^ 0x46);
            selectionChars[2] = (char) (selectionChars[4] ^ 0x4d);
            String selection = new String(selectionChars).intern();
            // One argument, matching the single placeholder expected in the selection; a count
            // mismatch makes query throw.
            String[] selectionArgs = new String[1];
            char[] argChars = {(char) (0x21d3 ^ 0x21e0)};
            selectionArgs[0] = new String(argChars).intern();
            // Ten-character ORDER BY text, again built slot by slot from slot 9 outward.
            char[] orderChars = new char[10];
            orderChars[9] = (char) (0x1fb4 ^ 0x1fd7);
            orderChars[7] = (char) (orderChars[9] ^ 6);
            orderChars[2] = (char) (orderChars[7] ^ 0x12);
            orderChars[6] = (char) (orderChars[9] ^ 7);
            orderChars[4] = (char) (orderChars[6] ^ 0);
            orderChars[1] = (char) (orderChars[4] ^ 0xb);
            orderChars[0] = (char) (orderChars[1] ^ 0x1d);
            orderChars[3] = (char) (orderChars[4] ^ 0xd);
            orderChars[5] = (char) (orderChars[2] ^ 0x57);
            orderChars[8] = (char) (orderChars[1] ^ 0x1c);
            String orderBy = new String(orderChars).intern();
            // A single char built from a sign-extended int constant; the cast keeps only the low
            // 16 bits.
            char[] limitChars = {(char) (0xffffab7e ^ 0xffffab4f)};
            // Positional call to the eight-argument query: groupBy and having are null, the
            // seventh argument orders the rows and the eighth is the LIMIT text, so only the rows
            // it allows come back.
            cursor = database.query(table, columns, selection, selectionArgs, null, null, orderBy, new String(limitChars).intern());
            // moveToFirst returns false on an empty result, which is reported as -1; callers must
            // treat -1 as "no row", since a stored value could not otherwise be told apart from it
            // only if it is never -1 itself.
            if (!cursor.moveToFirst()) {
                return -1L;
            }
            // Reads the first column of the first row as a long; a NULL stored there reads as 0
            // under Android's Cursor rules.
            return cursor.getLong(0);
        } finally {
            // Runs on both the return paths and when query throws, so the cursor is never left
            // open by this method.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    /**
     * Built once in the constructor from this store and the measurement context; openDatabase is
     * the only place that asks it for a connection.
     */
    public final EncodedStrings helper;
    /**
     * Starts false; openDatabase and the catch blocks set it to true, and nothing in this class
     * ever sets it back, so once set the store stays off for the life of the object.
     */
    public boolean disabled;

    /**
     * The argument is handed to CloseGuard, and the inherited appMeasurement field is then cast
     * back to AppMeasurementImpl to reach its context.
     */
    public SqliteRecordStore(AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl);
        // Relies on super having stored the argument in appMeasurement; moving this above the
        // super call is not allowed by Java anyway.
        this.helper = new EncodedStrings(this, ((AppMeasurementImpl) this.appMeasurement).context);
    }

    /**
     * Adds one row holding n and bytes, first trimming the table when the counted rows reach
     * 100000. Returns true only after the insert commits; returns false when disabled, when no
     * connection is available, after a disk-full or other SQLite error, or when all five attempts
     * hit a locked database.
     */
    public final boolean insertRecord(byte[] bytes, int n) {
        // Called before the disabled check, so it runs on every call even when the method then
        // returns false at once.
        this.releaseResources();
        // Short-circuits without building values or opening anything once an earlier failure
        // switched the store off.
        if (this.disabled) {
            return false;
        }
        // Built once outside the retry loop so every attempt inserts identical values.
        ContentValues contentValues = new ContentValues();
        // Autoboxed because ContentValues.put has an Integer overload for this column.
        Integer value = n;
        // The helper turns the integer expression into a four-char column name; the same
        // expression must reach it, since every char depends on it.
        char[] intColumnChars = decodeIntColumnName(125 - 1506699877 ^ 0xfdc554a3);
        contentValues.put(new String((char[]) intColumnChars).intern(), value);
        // Second column, receiving the raw bytes through the byte[] overload of put, so they are
        // stored as a BLOB.
        char[] blobColumnChars = decodeBlobColumnName(2020943812 - 502403148 + 15);
        contentValues.put(new String((char[]) blobColumnChars).intern(), bytes);
        // Up to five attempts; a locked database waits a little longer before each retry.
        int delay = 5;
        // Only the locked-database catch lets the loop continue with a real retry: with locks on
        // every attempt it sleeps 5, 25, 45, 65 and 85 ms, 225 ms in all, before falling through
        // to the verbose log below.
        for (int attempt = 0; attempt < 5; attempt++) {
            Cursor cursor = null;
            SQLiteDatabase database = null;
            SQLiteDatabase openedDatabase = null;
            try {
                // Both locals point at the same connection; the finally block tests one and closes
                // through the other, so they must stay in step.
                openedDatabase = database = this.openDatabase();
                // A null connection means openDatabase has already set disabled; setting it here
                // again keeps the state the same.
                if (openedDatabase == null) {
                    this.disabled = true;
                    if (database != null) {
                        openedDatabase.close();
                    }
                    return false;
                }
                // The count, any trimming delete and the insert share one transaction, so a
                // failure before setTransactionSuccessful leaves the table unchanged.
                openedDatabase.beginTransaction();
                // Raw SQL with no bind arguments; only the long in its first result column is
                // used, as the row count for the check below.
                char[] queryChars = decodeRawQuery(11 - 1921922045 ^ 0xf288e166);
                cursor = openedDatabase.rawQuery(new String((char[]) queryChars).intern(), null);
                // Stays 0 when the cursor is null or empty, so the trimming branch is skipped and
                // the insert goes ahead.
                long count = 0L;
                if (cursor != null && cursor.moveToFirst()) {
                    count = cursor.getLong(0);
                }
                // The same table string serves both the trimming delete and the insert, so they
                // always act on one table.
                char[] tableChars = decodeTableName(455970002 + 1630039701 + 121);
                String tableName = new String((char[]) tableChars).intern();
                // Delete rows first once the query result reaches 100000.
                if (count >= 100000L) {
                    // Logged through the error logger before trimming, so every insert that
                    // arrives at or above the limit leaves a log entry.
                    this.getEventLogger().errorLogger.logMessage(new String((char[]) decodeOverflowMessage((0x287ae7a1 ^ 0x299cd1c2) - 122)).intern());
                    // Example: count = 100000 gives toDelete = 1, the number of rows the delete is
                    // expected to remove so the insert can still fit.
                    long toDelete = 100001L - count;
                    // A selection whose single placeholder is bound to toDelete passed as decimal
                    // text.
                    char[] selectionChars = decodeDeleteSelection((0x3f3cc1fe ^ 0x440d8f0) - 110);
                    String[] selectionArgs = new String[1];
                    selectionArgs[0] = Long.toString(toDelete);
                    // delete returns the number of rows it removed, compared next against the
                    // expected count.
                    long deleted = openedDatabase.delete(tableName, new String((char[]) selectionChars).intern(), selectionArgs);
                    // Only a shortfall or excess is logged; the insert still proceeds either way.
                    if (deleted != toDelete) {
                        // Logs the expected count, the actual count and their difference, e.g. 1,
                        // 0 and 1 when nothing matched.
                        this.getEventLogger().errorLogger.logWithThreeValues(new String((char[]) decodeDeleteMismatchMessage((0x49e58cd ^ 0x31b14fea) + 3)).intern(), toDelete, deleted, toDelete - deleted);
                    }
                }
                // insertOrThrow raises instead of returning -1, so a failed insert lands in a
                // catch block and the transaction is not marked successful.
                openedDatabase.insertOrThrow(tableName, null, contentValues);
                // Must come before endTransaction; without it endTransaction rolls back the trim
                // and the insert.
                openedDatabase.setTransactionSuccessful();
                // Commits here, before the finally block closes the connection.
                openedDatabase.endTransaction();
                return true;
            } catch (SQLiteFullException sQLiteFullException) {
                // This handler is placed before the generic SQLiteException one because
                // SQLiteFullException is a subclass; the reverse order would not compile.
                this.getEventLogger().errorLogger.logWithValue(new String((char[]) decodeDiskFullMessage(-101 - 222634256 ^ 0x8999dfd8)).intern(), sQLiteFullException);
                // The loop continues, but the next attempt's openDatabase sees disabled and
                // returns null, so the method then returns false with no further work.
                this.disabled = true;
            } catch (SQLiteDatabaseLockedException sQLiteDatabaseLockedException) {
                // Sleeps the current delay; the connection is still closed by finally before the
                // next attempt opens a fresh one.
                SystemClock.sleep((long) delay);
                // Grows linearly by 20 ms per locked attempt: 5, 25, 45, 65, 85.
                delay += 20;
            } catch (SQLiteException sQLiteException) {
                // inTransaction guards the case where the exception came from beginTransaction or
                // earlier, when there is nothing to end.
                if (database != null && openedDatabase.inTransaction()) {
                    openedDatabase.endTransaction();
                }
                // Covers every SQLiteException not caught above, including failures from the raw
                // count query, the delete and the insert.
                this.getEventLogger().errorLogger.logWithValue(new String((char[]) decodeSqliteErrorMessage(162276846 - -1366889177 + 37)).intern(), sQLiteException);
                // As with a full disk, the next loop pass returns false via the null connection
                // rather than retrying.
                this.disabled = true;
            } finally {
                // Closes the count cursor on every path, including the successful return inside
                // the try.
                if (cursor != null) {
                    cursor.close();
                }
                // Tests the connection that was opened and closes it through its alias; both refer
                // to the same object.
                if (openedDatabase != null) {
                    database.close();
                }
            }
        }
        // Reached only when all five attempts ended in a locked database, since every other path
        // returns inside the loop.
        AppLogger appLogger = this.getEventLogger();
        // Built only here, so the message text is not assembled on successful calls.
        char[] messageChars = decodeRetryFailedMessage(1203010380 - 249910629 - 122);
        String string2 = new String((char[]) messageChars).intern();
        // Logged at verbose level, not as an error, before reporting failure.
        appLogger.verboseLogger.logMessage(string2);
        return false;
    }

    /**
     * Overrides the DatabaseDelegate method and answers false unconditionally.
     */
    @Override
    public final boolean canClose() {
        return false;
    }

    /**
     * Deletes every row in one table and logs how many were removed. Unlike the other writers it
     * makes one attempt, does not retry on a locked database, does not use a transaction, and does
     * not set disabled on failure.
     */
    public final void clearRecords() {
        // Called first, as in the other writers.
        this.releaseResources();
        try {
            // Returns null when disabled is already set, so a switched-off store silently does
            // nothing here.
            SQLiteDatabase sQLiteDatabase = this.openDatabase();
            if (sQLiteDatabase != null) {
                // Eight-char table string built in the same XOR-chain order as elsewhere; slot 2
                // is the seed.
                char[] charsA = new char[8];
                charsA[2] = (char) (0xffffa4b3 ^ 0xffffa4c0);
                charsA[7] = (char) (charsA[2] ^ 0);
                charsA[1] = (char) (charsA[7] ^ 0x16);
                charsA[4] = (char) (charsA[1] ^ 4);
                charsA[6] = (char) (charsA[4] ^ 4);
                charsA[0] = (char) (charsA[1] ^ 8);
                charsA[3] = (char) (charsA[4] ^ 0x12);
                charsA[5] = (char) (charsA[4] ^ 6);
                // A null where clause and null arguments make delete remove all rows and return
                // their count.
                int n = sQLiteDatabase.delete(new String((char[]) charsA).intern(), null, null);
                // Nothing is logged when the table was already empty, that is when n is 0.
                if (n > 0) {
                    AppLogger appLogger = this.getEventLogger();
                    // Thirty-five-char log text; each slot depends on one filled earlier, so the
                    // assignment order must be kept.
                    char[] charsA2 = new char[35];
                    charsA2[14] = (char) (0xffffa515 ^ 0xffffa574);
                    charsA2[32] = (char) (charsA2[14] ^ 0x13);
                    charsA2[16] = (char) (charsA2[32] ^ 0xb);
                    charsA2[4] = (char) (charsA2[32] ^ 6);
                    charsA2[15] = (char) (charsA2[4] ^ 0x18);
                    charsA2[27] = (char) (charsA2[32] ^ 0x52);
                    charsA2[28] = (char) (charsA2[16] ^ 0xb);
                    charsA2[3] = (char) (charsA2[4] ^ 0x11);
                    charsA2[13] = (char) (charsA2[15] ^ 2);
                    charsA2[25] = (char) (charsA2[14] ^ 0);
                    charsA2[9] = (char) (charsA2[14] ^ 0);
                    charsA2[22] = (char) (charsA2[3] ^ 1);
                    charsA2[8] = (char) (charsA2[16] ^ 0x1a);
                    charsA2[33] = (char) (charsA2[28] ^ 0x16);
                    charsA2[30] = (char) (charsA2[28] ^ 0x11);
                    charsA2[34] = (char) (charsA2[27] ^ 0x53);
                    charsA2[11] = (char) (charsA2[25] ^ 0x41);
                    charsA2[21] = (char) (charsA2[34] ^ 0x53);
                    charsA2[20] = (char) (charsA2[9] ^ 0x12);
                    charsA2[2] = (char) (charsA2[14] ^ 0x12);
                    charsA2[12] = (char) (charsA2[2] ^ 0x12);
                    charsA2[29] = (char) (charsA2[28] ^ 0x17);
                    charsA2[5] = (char) (charsA2[29] ^ 0x45);
                    charsA2[1] = (char) (charsA2[15] ^ 9);
                    charsA2[26] = (char) (charsA2[25] ^ 0x4f);
                    charsA2[18] = (char) (charsA2[1] ^ 0xc);
                    charsA2[31] = (char) (charsA2[4] ^ 0x1b);
                    charsA2[23] = (char) (charsA2[28] ^ 0x13);
                    charsA2[19] = (char) (charsA2[9] ^ 2);
                    charsA2[24] = (char) (charsA2[21] ^ 0x54);
                    charsA2[10] = (char) (charsA2[24] ^ 0x18);
                    charsA2[7] = (char) (charsA2[4] ^ 0x1b);
                    charsA2[17] = (char) (charsA2[25] ^ 0x15);
                    charsA2[6] = (char) (charsA2[3] ^ 9);
                    charsA2[0] = (char) (charsA2[9] ^ 0x33);
                    // The removed-row count is logged as the value next to the message.
                    appLogger.verboseLogger.logWithValue(new String((char[]) charsA2).intern(), n);
                }
                // Both returns end the method; the connection obtained above is not closed in this
                // method.
                return;
            }
            // Reached when openDatabase returned null, whether the store was already disabled or
            // the helper gave no connection.
            return;
        } catch (SQLiteException sQLiteException) {
            // Any SQLiteException, including a locked database, is logged and swallowed; disabled
            // stays unchanged, so later calls still try again.
            AppLogger appLogger = this.getEventLogger();
            // Forty-three-char error text built only on this failure path.
            char[] charsA3 = new char[43];
            charsA3[1] = (char) (0xffffe5f5 ^ 0xffffe587);
            charsA3[37] = (char) (charsA3[1] ^ 0x52);
            charsA3[38] = (char) (charsA3[37] ^ 0x45);
            charsA3[4] = (char) (charsA3[1] ^ 0);
            charsA3[32] = (char) (charsA3[38] ^ 1);
            charsA3[42] = (char) (charsA3[32] ^ 0x16);
            charsA3[24] = (char) (charsA3[1] ^ 0x13);
            charsA3[23] = (char) (charsA3[37] ^ 0x4e);
            charsA3[5] = (char) (charsA3[23] ^ 0x4e);
            charsA3[21] = (char) (charsA3[5] ^ 0);
            charsA3[40] = (char) (charsA3[42] ^ 0);
            charsA3[35] = (char) (charsA3[32] ^ 5);
            charsA3[31] = (char) (charsA3[5] ^ 0);
            charsA3[17] = (char) (charsA3[31] ^ 0x4f);
            charsA3[3] = (char) (charsA3[5] ^ 0x4f);
            charsA3[41] = (char) (charsA3[32] ^ 0xb);
            charsA3[2] = (char) (charsA3[17] ^ 0x1d);
            charsA3[26] = (char) (charsA3[23] ^ 0x17);
            charsA3[36] = (char) (charsA3[4] ^ 0x5c);
            charsA3[15] = (char) (charsA3[17] ^ 0x4f);
            charsA3[34] = (char) (charsA3[36] ^ 0x5a);
            charsA3[39] = (char) (charsA3[42] ^ 0);
            charsA3[22] = (char) (charsA3[5] ^ 0x41);
            charsA3[29] = (char) (charsA3[23] ^ 0xd);
            charsA3[19] = (char) (charsA3[31] ^ 0x41);
            charsA3[6] = (char) (charsA3[24] ^ 0x13);
            charsA3[25] = (char) (charsA3[22] ^ 0xd);
            charsA3[18] = (char) (charsA3[17] ^ 0xc);
            charsA3[7] = (char) (charsA3[3] ^ 0xa);
            charsA3[12] = (char) (charsA3[31] ^ 0x49);
            charsA3[11] = (char) (charsA3[26] ^ 0xd);
            charsA3[27] = (char) (charsA3[41] ^ 0x1b);
            charsA3[10] = (char) (charsA3[32] ^ 0x10);
            charsA3[9] = (char) (charsA3[29] ^ 6);
            charsA3[0] = (char) (charsA3[34] ^ 0x31);
            charsA3[8] = (char) (charsA3[17] ^ 0x1c);
            charsA3[30] = (char) (charsA3[24] ^ 0x12);
            charsA3[13] = (char) (charsA3[5] ^ 0x4e);
            charsA3[16] = (char) (charsA3[6] ^ 0x1e);
            charsA3[14] = (char) (charsA3[0] ^ 0x22);
            charsA3[20] = (char) (charsA3[38] ^ 9);
            charsA3[33] = (char) (charsA3[30] ^ 0x12);
            charsA3[28] = (char) (charsA3[29] ^ 0xa);
            // Passes the exception itself as the logged value.
            appLogger.errorLogger.logWithValue(new String((char[]) charsA3).intern(), sQLiteException);
            return;
        }
    }

    /**
     * Deletes, in one transaction, the rows matched by a fixed selection with the argument 3.
     * Returns true once that delete commits, even if it matched no rows, and false when disabled,
     * when the database file does not exist, when no connection is available, on a disk-full or
     * other SQLite error, or after five locked attempts.
     */
    public final boolean purgeStaleRecords() {
        // Fifty-one-char text built up front because both error handlers in the loop below log it.
        char[] errorChars = new char[51];
        errorChars[44] = (char) (0x157 ^ 0x136);
        errorChars[21] = (char) (errorChars[44] ^ 0x14);
        errorChars[16] = (char) (errorChars[21] ^ 5);
        errorChars[11] = (char) (errorChars[16] ^ 0x19);
        errorChars[22] = (char) (errorChars[11] ^ 7);
        errorChars[28] = (char) (errorChars[21] ^ 0x10);
        errorChars[18] = (char) (errorChars[11] ^ 0x49);
        errorChars[1] = (char) (errorChars[16] ^ 2);
        errorChars[2] = (char) (errorChars[21] ^ 7);
        errorChars[8] = (char) (errorChars[2] ^ 0x1e);
        errorChars[49] = (char) (errorChars[28] ^ 0x16);
        errorChars[6] = (char) (errorChars[1] ^ 0x16);
        errorChars[27] = (char) (errorChars[21] ^ 7);
        errorChars[35] = (char) (errorChars[49] ^ 0x1e);
        errorChars[46] = (char) (errorChars[11] ^ 8);
        errorChars[45] = (char) (errorChars[28] ^ 0x11);
        errorChars[40] = (char) (errorChars[8] ^ 0xd);
        errorChars[34] = (char) (errorChars[6] ^ 0xb);
        errorChars[24] = (char) (errorChars[28] ^ 0xd);
        errorChars[30] = (char) (errorChars[24] ^ 3);
        errorChars[0] = (char) (errorChars[1] ^ 0x37);
        errorChars[43] = (char) (errorChars[44] ^ 5);
        errorChars[32] = (char) (errorChars[46] ^ 7);
        errorChars[3] = (char) (errorChars[6] ^ 0xb);
        errorChars[4] = (char) (errorChars[8] ^ 0x1e);
        errorChars[42] = (char) (errorChars[21] ^ 0x55);
        errorChars[39] = (char) (errorChars[0] ^ 0x26);
        errorChars[13] = (char) (errorChars[34] ^ 8);
        errorChars[5] = (char) (errorChars[21] ^ 0x55);
        errorChars[19] = (char) (errorChars[8] ^ 0);
        errorChars[17] = (char) (errorChars[44] ^ 0x11);
        errorChars[47] = (char) (errorChars[18] ^ 0x42);
        errorChars[41] = (char) (errorChars[0] ^ 0x29);
        errorChars[38] = (char) (errorChars[44] ^ 0xe);
        errorChars[20] = (char) (errorChars[43] ^ 5);
        errorChars[31] = (char) (errorChars[43] ^ 0x44);
        errorChars[50] = (char) (errorChars[35] ^ 8);
        errorChars[37] = (char) (errorChars[3] ^ 3);
        errorChars[33] = (char) (errorChars[20] ^ 0x13);
        errorChars[7] = (char) (errorChars[11] ^ 0xc);
        errorChars[9] = (char) (errorChars[37] ^ 9);
        errorChars[29] = (char) (errorChars[8] ^ 0xd);
        errorChars[26] = (char) (errorChars[31] ^ 0x42);
        errorChars[15] = (char) (errorChars[32] ^ 7);
        errorChars[36] = (char) (errorChars[20] ^ 0x41);
        errorChars[23] = (char) (errorChars[9] ^ 6);
        errorChars[12] = (char) (errorChars[34] ^ 1);
        errorChars[10] = (char) (errorChars[42] ^ 0x54);
        errorChars[14] = (char) (errorChars[39] ^ 0x43);
        errorChars[25] = (char) (errorChars[7] ^ 0x45);
        errorChars[48] = (char) (errorChars[50] ^ 4);
        // Interned once here and reused by each catch branch on every loop pass.
        String errorMessage = new String((char[]) errorChars).intern();
        // Runs even though the message above has already been built, and before the disabled
        // check.
        this.releaseResources();
        // Once disabled, returns before checking for the file or opening anything.
        if (this.disabled) {
            return false;
        }
        // Reaches the context through the inherited appMeasurement field, as the constructor does.
        Context context = ((AppMeasurementImpl) this.appMeasurement).context;
        // Static helper, called once per invocation to name the database file.
        char[] databaseNameChars = decodeDatabaseName(320299734 - -1804951484 + 13);
        // getDatabasePath only resolves a path, so this check returns false without opening or
        // creating anything when the file is absent.
        if (!context.getDatabasePath(new String((char[]) databaseNameChars).intern()).exists()) {
            return false;
        }
        // Up to five attempts; a locked database waits a little longer before each retry.
        int delay = 5;
        // Same retry shape as insertRecord: only a locked database leads to another attempt, with
        // sleeps of 5, 25, 45, 65 and 85 ms.
        for (int attempt = 0; attempt < 5; attempt++) {
            SQLiteDatabase database = null;
            try {
                // A null here means disabled is set by openDatabase, so a disk-full or generic
                // error on the previous pass ends the loop at this point.
                database = this.openDatabase();
                if (database == null) {
                    this.disabled = true;
                    if (database != null) {
                        database.close();
                    }
                    return false;
                }
                // Wraps the single delete so that endTransaction below commits it only after
                // setTransactionSuccessful.
                database.beginTransaction();
                // Eight-char table argument built by XOR chain seeded at slot 6.
                char[] tableChars = new char[8];
                tableChars[6] = (char) (0x3e1a ^ 0x3e7f);
                tableChars[1] = (char) (tableChars[6] ^ 0);
                tableChars[0] = (char) (tableChars[1] ^ 8);
                tableChars[3] = (char) (tableChars[6] ^ 0x16);
                tableChars[5] = (char) (tableChars[6] ^ 2);
                tableChars[7] = (char) (tableChars[1] ^ 0x16);
                tableChars[4] = (char) (tableChars[5] ^ 6);
                tableChars[2] = (char) (tableChars[3] ^ 0);
                // Interned like the other table strings in this class.
                String tableName = new String((char[]) tableChars).intern();
                // Nine-char WHERE clause with one placeholder bound from selectionArgs.
                char[] selectionChars = new char[9];
                selectionChars[3] = (char) (0x12a4 ^ 0x12c1);
                selectionChars[4] = (char) (selectionChars[3] ^ 0x45);
                selectionChars[8] = (char) (selectionChars[3] ^ 0x5a);
                selectionChars[0] = (char) (selectionChars[3] ^ 0x11);
                selectionChars[7] = (char) (selectionChars[4] ^ 0);
                selectionChars[1] = (char) (selectionChars[3] ^ 0x1c);
                selectionChars[6] = (char) (selectionChars[3] ^ 0x58);
                selectionChars[5] = (char) (selectionChars[4] ^ 0x1d);
                selectionChars[2] = (char) (selectionChars[7] ^ 0x50);
                String selection = new String((char[]) selectionChars).intern();
                // The single bound argument is the text "3", produced from the integer 3.
                String[] selectionArgs = new String[]{Integer.toString(3)};
                // The returned row count is ignored; the method reports success whether or not
                // rows matched.
                database.delete(tableName, selection, selectionArgs);
                database.setTransactionSuccessful();
                database.endTransaction();
                // Returned only after the transaction ends; the finally block still closes the
                // connection.
                return true;
            } catch (SQLiteFullException sQLiteFullException) {
                // Logs the prebuilt message with the exception attached.
                this.getEventLogger().errorLogger.logWithValue(errorMessage, sQLiteFullException);
                // Makes the next loop pass return false without retrying, since openDatabase then
                // yields null.
                this.disabled = true;
            } catch (SQLiteDatabaseLockedException sQLiteDatabaseLockedException) {
                // Uses the same growing delay as insertRecord, reset to 5 on each call of this
                // method.
                SystemClock.sleep((long) delay);
                delay += 20;
            } catch (SQLiteException sQLiteException) {
                // inTransaction avoids ending a transaction that beginTransaction never started.
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
                // Same message as the disk-full branch; only the attached exception tells the two
                // apart.
                this.getEventLogger().errorLogger.logWithValue(errorMessage, sQLiteException);
                // Switches the whole store off, not only this method.
                this.disabled = true;
            } finally {
                // Closes the connection after every attempt, including the successful one.
                if (database != null) {
                    database.close();
                }
            }
        }
        // Reached only after five consecutive locked-database failures.
        AppLogger logger = this.getEventLogger();
        // Seventy-char warning text; slot 41 is the seed and every other slot is XORed from one
        // already set.
        char[] warnChars = new char[70];
        warnChars[41] = (char) (0xffffd199 ^ 0xffffd1f5);
        warnChars[12] = (char) (warnChars[41] ^ 2);
        warnChars[52] = (char) (warnChars[41] ^ 5);
        warnChars[16] = (char) (warnChars[12] ^ 30);
        warnChars[42] = (char) (warnChars[52] ^ 73);
        warnChars[45] = (char) (warnChars[52] ^ 29);
        warnChars[44] = (char) (warnChars[45] ^ 21);
        warnChars[67] = (char) (warnChars[44] ^ 8);
        warnChars[56] = (char) (warnChars[12] ^ 11);
        warnChars[47] = (char) (warnChars[16] ^ 18);
        warnChars[25] = (char) (warnChars[42] ^ 0);
        warnChars[29] = (char) (warnChars[52] ^ 8);
        warnChars[66] = (char) (warnChars[12] ^ 26);
        warnChars[7] = (char) (warnChars[42] ^ 69);
        warnChars[39] = (char) (warnChars[7] ^ 6);
        warnChars[54] = (char) (warnChars[7] ^ 69);
        warnChars[61] = (char) (warnChars[67] ^ 8);
        warnChars[24] = (char) (warnChars[41] ^ 4);
        warnChars[40] = (char) (warnChars[61] ^ 0);
        warnChars[8] = (char) (warnChars[67] ^ 5);
        warnChars[4] = (char) (warnChars[39] ^ 17);
        warnChars[38] = (char) (warnChars[67] ^ 6);
        warnChars[60] = (char) (warnChars[52] ^ 7);
        warnChars[51] = (char) (warnChars[52] ^ 73);
        warnChars[53] = (char) (warnChars[56] ^ 11);
        warnChars[14] = (char) (warnChars[16] ^ 80);
        warnChars[17] = (char) (warnChars[61] ^ 17);
        warnChars[10] = (char) (warnChars[7] ^ 17);
        warnChars[37] = (char) (warnChars[51] ^ 76);
        warnChars[62] = (char) (warnChars[4] ^ 16);
        warnChars[11] = (char) (warnChars[51] ^ 73);
        warnChars[1] = (char) (warnChars[44] ^ 19);
        warnChars[20] = (char) (warnChars[41] ^ 13);
        warnChars[13] = (char) (warnChars[47] ^ 5);
        warnChars[65] = (char) (warnChars[60] ^ 78);
        warnChars[68] = (char) (warnChars[62] ^ 15);
        warnChars[36] = (char) (warnChars[16] ^ 80);
        warnChars[15] = (char) (warnChars[1] ^ 19);
        warnChars[23] = (char) (warnChars[10] ^ 23);
        warnChars[27] = (char) (warnChars[37] ^ 30);
        warnChars[48] = (char) (warnChars[1] ^ 19);
        warnChars[35] = (char) (warnChars[25] ^ 77);
        warnChars[32] = (char) (warnChars[8] ^ 10);
        warnChars[43] = (char) (warnChars[25] ^ 68);
        warnChars[63] = (char) (warnChars[67] ^ 5);
        warnChars[5] = (char) (warnChars[61] ^ 65);
        warnChars[3] = (char) (warnChars[24] ^ 7);
        warnChars[57] = (char) (warnChars[24] ^ 9);
        warnChars[34] = (char) (warnChars[60] ^ 1);
        warnChars[33] = (char) (warnChars[32] ^ 20);
        warnChars[59] = (char) (warnChars[47] ^ 13);
        warnChars[19] = (char) (warnChars[66] ^ 24);
        warnChars[64] = (char) (warnChars[11] ^ 12);
        warnChars[21] = (char) (warnChars[25] ^ 85);
        warnChars[28] = (char) (warnChars[35] ^ 8);
        warnChars[49] = (char) (warnChars[8] ^ 31);
        warnChars[26] = (char) (warnChars[66] ^ 22);
        warnChars[69] = (char) (warnChars[59] ^ 10);
        warnChars[2] = (char) (warnChars[4] ^ 0);
        warnChars[31] = (char) (warnChars[14] ^ 0);
        warnChars[55] = (char) (warnChars[59] ^ 29);
        warnChars[22] = (char) (warnChars[12] ^ 0);
        warnChars[6] = (char) (warnChars[15] ^ 5);
        warnChars[9] = (char) (warnChars[22] ^ 11);
        warnChars[18] = (char) (warnChars[60] ^ 78);
        warnChars[46] = (char) (warnChars[17] ^ 17);
        warnChars[30] = (char) (warnChars[35] ^ 6);
        warnChars[50] = (char) (warnChars[59] ^ 10);
        warnChars[58] = (char) (warnChars[16] ^ 3);
        warnChars[0] = (char) (warnChars[16] ^ 53);
        // Logged at warn level before returning false.
        logger.warnLogger.logMessage(new String((char[]) warnChars).intern());
        return false;
    }

    /**
     * Single source of connections for the instance methods. Returns null without asking the
     * helper when disabled is set; otherwise asks the helper and switches the store off if it gets
     * null back.
     */
    public final SQLiteDatabase openDatabase() {
        if (this.disabled) {
            return null;
        }
        // Any exception from getWritableDatabase is not caught here; in the shown callers it is
        // caught by their SQLiteException handlers when it is of that type.
        SQLiteDatabase sQLiteDatabase = this.helper.getWritableDatabase();
        if (sQLiteDatabase == null) {
            // Sets the flag so later calls skip the helper entirely.
            this.disabled = true;
            return null;
        }
        // Returned open; each caller is responsible for closing it.
        return sQLiteDatabase;
    }

    /**
     * Returns a four-char array whose slot 3 is the low 16 bits of a constant XOR n and whose
     * other slots follow from slot 3 by XOR. The result depends entirely on n, and insertRecord is
     * its only caller.
     */
    private char[] decodeIntColumnName(final int n) {
        final char[] array = new char[4];
        array[3] = (char)(0xFFFFC2DE ^ n);
        array[1] = (char)(array[3] ^ 0x1C);
        array[0] = (char)(array[1] ^ 0xD);
        array[2] = (char)(array[1] ^ 0x9);
        return array;
    }

    /**
     * Five-char variant of the same scheme, seeded at slot 3; slot 1 is derived from slot 0, so
     * slot 0 must be set first.
     */
    private char[] decodeBlobColumnName(final int n) {
        final char[] array = new char[5];
        array[3] = (char)(0x17F5 ^ n);
        array[0] = (char)(array[3] ^ 0x17);
        array[4] = (char)(array[3] ^ 0xB);
        array[2] = (char)(array[3] ^ 0x6);
        array[1] = (char)(array[0] ^ 0xB);
        return array;
    }

    /**
     * Twenty-nine-char variant seeded at slot 1 and producing the raw SQL run by insertRecord; the
     * assignment order is significant because later slots read earlier ones.
     */
    private char[] decodeRawQuery(final int n) {
        final char[] array = new char[29];
        array[1] = (char)(0x2D0D ^ n);
        array[18] = (char)(array[1] ^ 0xA);
        array[28] = (char)(array[1] ^ 0x16);
        array[23] = (char)(array[1] ^ 0x16);
        array[26] = (char)(array[23] ^ 0x14);
        array[5] = (char)(array[23] ^ 0x7);
        array[6] = (char)(array[23] ^ 0x53);
        array[0] = (char)(array[6] ^ 0x53);
        array[24] = (char)(array[23] ^ 0x0);
        array[19] = (char)(array[23] ^ 0x1E);
        array[22] = (char)(array[24] ^ 0x16);
        array[16] = (char)(array[19] ^ 0xB);
        array[10] = (char)(array[18] ^ 0x1);
        array[7] = (char)(array[19] ^ 0xE);
        array[2] = (char)(array[7] ^ 0xF);
        array[13] = (char)(array[10] ^ 0x5F);
        array[27] = (char)(array[24] ^ 0x16);
        array[12] = (char)(array[6] ^ 0x8);
        array[8] = (char)(array[26] ^ 0x8);
        array[15] = (char)(array[6] ^ 0x0);
        array[3] = (char)(array[10] ^ 0xB);
        array[25] = (char)(array[2] ^ 0xD);
        array[21] = (char)(array[3] ^ 0x8);
        array[20] = (char)(array[1] ^ 0x45);
        array[14] = (char)(array[24] ^ 0x5A);
        array[17] = (char)(array[21] ^ 0x1F);
        array[9] = (char)(array[17] ^ 0x7);
        array[4] = (char)(array[25] ^ 0x2);
        array[11] = (char)(array[0] ^ 0x7);
        return array;
    }

    /**
     * Forty-char variant seeded at slot 14, used only for the disk-full log in insertRecord.
     */
    private char[] decodeDiskFullMessage(final int n) {
        final char[] array = new char[40];
        array[14] = (char)(0x136 ^ n);
        array[7] = (char)(array[14] ^ 0x17);
        array[5] = (char)(array[14] ^ 0x45);
        array[33] = (char)(array[14] ^ 0x16);
        array[23] = (char)(array[33] ^ 0x10);
        array[38] = (char)(array[5] ^ 0x4C);
        array[24] = (char)(array[33] ^ 0x12);
        array[21] = (char)(array[24] ^ 0xD);
        array[30] = (char)(array[24] ^ 0x0);
        array[32] = (char)(array[7] ^ 0x13);
        array[10] = (char)(array[21] ^ 0x5);
        array[9] = (char)(array[5] ^ 0x54);
        array[16] = (char)(array[24] ^ 0x15);
        array[34] = (char)(array[24] ^ 0x4);
        array[39] = (char)(array[30] ^ 0xD);
        array[12] = (char)(array[21] ^ 0xB);
        array[3] = (char)(array[5] ^ 0x4F);
        array[37] = (char)(array[14] ^ 0x10);
        array[1] = (char)(array[30] ^ 0x13);
        array[2] = (char)(array[9] ^ 0x6);
        array[26] = (char)(array[21] ^ 0x4C);
        array[6] = (char)(array[9] ^ 0x3);
        array[19] = (char)(array[16] ^ 0x4F);
        array[20] = (char)(array[1] ^ 0x52);
        array[13] = (char)(array[32] ^ 0x41);
        array[4] = (char)(array[7] ^ 0x0);
        array[11] = (char)(array[38] ^ 0x2);
        array[8] = (char)(array[6] ^ 0x1E);
        array[36] = (char)(array[13] ^ 0x46);
        array[15] = (char)(array[3] ^ 0x1);
        array[29] = (char)(array[38] ^ 0x18);
        array[28] = (char)(array[8] ^ 0x8);
        array[17] = (char)(array[16] ^ 0x6);
        array[27] = (char)(array[1] ^ 0x16);
        array[18] = (char)(array[26] ^ 0x59);
        array[35] = (char)(array[1] ^ 0x52);
        array[0] = (char)(array[6] ^ 0x32);
        array[25] = (char)(array[2] ^ 0x1E);
        array[22] = (char)(array[26] ^ 0x4F);
        array[31] = (char)(array[26] ^ 0x42);
        return array;
    }

    /**
     * Thirty-nine-char variant seeded at slot 11, used only for the verbose log after five locked
     * attempts in insertRecord.
     */
    private char[] decodeRetryFailedMessage(final int n) {
        final char[] array = new char[39];
        array[11] = (char)(0x251F ^ n);
        array[3] = (char)(array[11] ^ 0x1E);
        array[25] = (char)(array[11] ^ 0x1E);
        array[18] = (char)(array[25] ^ 0x18);
        array[2] = (char)(array[3] ^ 0x5);
        array[10] = (char)(array[25] ^ 0x1B);
        array[28] = (char)(array[25] ^ 0xD);
        array[5] = (char)(array[3] ^ 0x8);
        array[6] = (char)(array[5] ^ 0x44);
        array[26] = (char)(array[25] ^ 0x3);
        array[29] = (char)(array[5] ^ 0x8);
        array[7] = (char)(array[10] ^ 0x3);
        array[30] = (char)(array[5] ^ 0x44);
        array[0] = (char)(array[11] ^ 0x34);
        array[34] = (char)(array[5] ^ 0x5);
        array[16] = (char)(array[30] ^ 0x45);
        array[19] = (char)(array[10] ^ 0x5);
        array[38] = (char)(array[5] ^ 0x1);
        array[4] = (char)(array[3] ^ 0x9);
        array[32] = (char)(array[3] ^ 0xD);
        array[36] = (char)(array[6] ^ 0x41);
        array[13] = (char)(array[18] ^ 0x0);
        array[31] = (char)(array[32] ^ 0x5);
        array[33] = (char)(array[34] ^ 0x15);
        array[27] = (char)(array[34] ^ 0x2);
        array[17] = (char)(array[3] ^ 0x2);
        array[20] = (char)(array[29] ^ 0x15);
        array[1] = (char)(array[28] ^ 0x0);
        array[9] = (char)(array[38] ^ 0x45);
        array[12] = (char)(array[29] ^ 0x5);
        array[37] = (char)(array[20] ^ 0xA);
        array[15] = (char)(array[5] ^ 0x44);
        array[21] = (char)(array[29] ^ 0x4C);
        array[22] = (char)(array[9] ^ 0x54);
        array[23] = (char)(array[27] ^ 0xC);
        array[35] = (char)(array[21] ^ 0x42);
        array[8] = (char)(array[17] ^ 0x1);
        array[14] = (char)(array[22] ^ 0x11);
        array[24] = (char)(array[29] ^ 0x4C);
        return array;
    }

    /**
     * Eight-char variant seeded at slot 6; insertRecord uses the result for both its delete and
     * its insert.
     */
    private char[] decodeTableName(final int n) {
        final char[] array = new char[8];
        array[6] = (char)(0xFFFFFB85 ^ n);
        array[7] = (char)(array[6] ^ 0x16);
        array[3] = (char)(array[7] ^ 0x0);
        array[0] = (char)(array[6] ^ 0x8);
        array[2] = (char)(array[3] ^ 0x0);
        array[1] = (char)(array[7] ^ 0x16);
        array[4] = (char)(array[6] ^ 0x4);
        array[5] = (char)(array[7] ^ 0x14);
        return array;
    }

    /**
     * Twenty-four-char variant seeded at slot 19, used only for the log when the row count reaches
     * the limit.
     */
    private char[] decodeOverflowMessage(final int n) {
        final char[] array = new char[24];
        array[19] = (char)(0x35C9 ^ n);
        array[7] = (char)(array[19] ^ 0x53);
        array[10] = (char)(array[7] ^ 0x53);
        array[8] = (char)(array[7] ^ 0x0);
        array[12] = (char)(array[8] ^ 0x1C);
        array[11] = (char)(array[19] ^ 0x4C);
        array[1] = (char)(array[19] ^ 0x41);
        array[23] = (char)(array[19] ^ 0x4C);
        array[16] = (char)(array[8] ^ 0x53);
        array[9] = (char)(array[7] ^ 0x5F);
        array[17] = (char)(array[8] ^ 0x17);
        array[2] = (char)(array[19] ^ 0x54);
        array[21] = (char)(array[2] ^ 0x1);
        array[14] = (char)(array[9] ^ 0x4D);
        array[22] = (char)(array[21] ^ 0x19);
        array[13] = (char)(array[10] ^ 0x43);
        array[4] = (char)(array[11] ^ 0x4C);
        array[15] = (char)(array[13] ^ 0xF);
        array[6] = (char)(array[15] ^ 0x3);
        array[5] = (char)(array[9] ^ 0x40);
        array[20] = (char)(array[2] ^ 0x12);
        array[18] = (char)(array[1] ^ 0x3);
        array[3] = (char)(array[1] ^ 0x0);
        array[0] = (char)(array[14] ^ 0x25);
        return array;
    }

    /**
     * Sixty-four-char variant seeded at slot 27, giving the selection for the trimming delete with
     * one placeholder.
     */
    private char[] decodeDeleteSelection(final int n) {
        final char[] array = new char[64];
        array[27] = (char)(0x1880 ^ n);
        array[5] = (char)(array[27] ^ 0x0);
        array[28] = (char)(array[5] ^ 0x4D);
        array[42] = (char)(array[5] ^ 0x0);
        array[48] = (char)(array[27] ^ 0x57);
        array[32] = (char)(array[42] ^ 0x41);
        array[61] = (char)(array[32] ^ 0x41);
        array[39] = (char)(array[27] ^ 0x44);
        array[11] = (char)(array[48] ^ 0x12);
        array[6] = (char)(array[48] ^ 0x1E);
        array[31] = (char)(array[32] ^ 0x12);
        array[14] = (char)(array[42] ^ 0x43);
        array[20] = (char)(array[31] ^ 0x1A);
        array[25] = (char)(array[11] ^ 0xA);
        array[29] = (char)(array[27] ^ 0x45);
        array[22] = (char)(array[11] ^ 0x45);
        array[57] = (char)(array[11] ^ 0xC);
        array[62] = (char)(array[14] ^ 0x5C);
        array[4] = (char)(array[27] ^ 0x44);
        array[10] = (char)(array[27] ^ 0x53);
        array[52] = (char)(array[62] ^ 0x5E);
        array[13] = (char)(array[48] ^ 0x12);
        array[59] = (char)(array[42] ^ 0x49);
        array[19] = (char)(array[4] ^ 0x13);
        array[17] = (char)(array[28] ^ 0x1F);
        array[15] = (char)(array[27] ^ 0x54);
        array[46] = (char)(array[31] ^ 0x1);
        array[63] = (char)(array[32] ^ 0x48);
        array[0] = (char)(array[52] ^ 0x13);
        array[1] = (char)(array[13] ^ 0xA);
        array[36] = (char)(array[13] ^ 0x45);
        array[35] = (char)(array[42] ^ 0x53);
        array[60] = (char)(array[63] ^ 0x5D);
        array[30] = (char)(array[31] ^ 0x0);
        array[8] = (char)(array[59] ^ 0x49);
        array[45] = (char)(array[36] ^ 0x0);
        array[47] = (char)(array[6] ^ 0x6);
        array[53] = (char)(array[30] ^ 0x0);
        array[9] = (char)(array[1] ^ 0x47);
        array[21] = (char)(array[6] ^ 0xD);
        array[40] = (char)(array[1] ^ 0xA);
        array[55] = (char)(array[29] ^ 0x45);
        array[26] = (char)(array[21] ^ 0x9);
        array[33] = (char)(array[0] ^ 0x15);
        array[34] = (char)(array[28] ^ 0x8);
        array[12] = (char)(array[1] ^ 0x3);
        array[56] = (char)(array[22] ^ 0x4C);
        array[43] = (char)(array[60] ^ 0x16);
        array[44] = (char)(array[21] ^ 0x1D);
        array[18] = (char)(array[12] ^ 0x3);
        array[41] = (char)(array[32] ^ 0x13);
        array[50] = (char)(array[6] ^ 0xD);
        array[23] = (char)(array[18] ^ 0x9);
        array[54] = (char)(array[40] ^ 0x6);
        array[51] = (char)(array[10] ^ 0x53);
        array[16] = (char)(array[4] ^ 0x44);
        array[58] = (char)(array[59] ^ 0x4);
        array[2] = (char)(array[22] ^ 0x57);
        array[24] = (char)(array[1] ^ 0x1D);
        array[37] = (char)(array[58] ^ 0x2);
        array[7] = (char)(array[14] ^ 0xD);
        array[38] = (char)(array[31] ^ 0x1);
        array[3] = (char)(array[0] ^ 0x1B);
        array[49] = (char)(array[1] ^ 0x6);
        return array;
    }

    /**
     * Eighty-char variant seeded at slot 8, used only when the trimming delete removes a different
     * number of rows than expected.
     */
    private char[] decodeDeleteMismatchMessage(final int n) {
        final char[] array = new char[80];
        array[8] = (char)(0x175E ^ n);
        array[38] = (char)(array[8] ^ 0x1A);
        array[58] = (char)(array[8] ^ 0x58);
        array[28] = (char)(array[38] ^ 0xB);
        array[55] = (char)(array[38] ^ 0x1A);
        array[54] = (char)(array[38] ^ 0xD);
        array[46] = (char)(array[8] ^ 0x10);
        array[40] = (char)(array[55] ^ 0x18);
        array[43] = (char)(array[28] ^ 0x4);
        array[65] = (char)(array[55] ^ 0x2);
        array[23] = (char)(array[43] ^ 0x15);
        array[71] = (char)(array[28] ^ 0xC);
        array[37] = (char)(array[8] ^ 0x1D);
        array[51] = (char)(array[71] ^ 0x11);
        array[47] = (char)(array[28] ^ 0x7);
        array[41] = (char)(array[46] ^ 0xB);
        array[29] = (char)(array[28] ^ 0x1D);
        array[69] = (char)(array[55] ^ 0x54);
        array[31] = (char)(array[51] ^ 0x1D);
        array[24] = (char)(array[65] ^ 0x1E);
        array[62] = (char)(array[54] ^ 0x0);
        array[34] = (char)(array[58] ^ 0x49);
        array[11] = (char)(array[54] ^ 0x6);
        array[2] = (char)(array[65] ^ 0x10);
        array[44] = (char)(array[65] ^ 0x1A);
        array[27] = (char)(array[29] ^ 0x58);
        array[75] = (char)(array[58] ^ 0x5E);
        array[50] = (char)(array[27] ^ 0x45);
        array[17] = (char)(array[8] ^ 0x17);
        array[63] = (char)(array[71] ^ 0xC);
        array[19] = (char)(array[28] ^ 0x10);
        array[76] = (char)(array[40] ^ 0x9);
        array[79] = (char)(array[24] ^ 0xD);
        array[72] = (char)(array[37] ^ 0xF);
        array[77] = (char)(array[63] ^ 0xB);
        array[26] = (char)(array[37] ^ 0x7);
        array[49] = (char)(array[63] ^ 0x45);
        array[0] = (char)(array[29] ^ 0x3C);
        array[22] = (char)(array[79] ^ 0x45);
        array[64] = (char)(array[38] ^ 0x7);
        array[42] = (char)(array[17] ^ 0x0);
        array[16] = (char)(array[47] ^ 0x42);
        array[68] = (char)(array[64] ^ 0x45);
        array[10] = (char)(array[71] ^ 0xD);
        array[6] = (char)(array[43] ^ 0x4);
        array[45] = (char)(array[43] ^ 0x41);
        array[30] = (char)(array[2] ^ 0x16);
        array[3] = (char)(array[44] ^ 0xA);
        array[67] = (char)(array[79] ^ 0x1);
        array[57] = (char)(array[30] ^ 0x14);
        array[32] = (char)(array[63] ^ 0x6);
        array[66] = (char)(array[38] ^ 0xB);
        array[73] = (char)(array[19] ^ 0x13);
        array[13] = (char)(array[2] ^ 0x3);
        array[48] = (char)(array[34] ^ 0x4B);
        array[12] = (char)(array[66] ^ 0x9);
        array[61] = (char)(array[22] ^ 0x45);
        array[20] = (char)(array[13] ^ 0xB);
        array[74] = (char)(array[2] ^ 0x3);
        array[5] = (char)(array[68] ^ 0x5E);
        array[39] = (char)(array[55] ^ 0x54);
        array[60] = (char)(array[62] ^ 0x11);
        array[70] = (char)(array[49] ^ 0x44);
        array[15] = (char)(array[8] ^ 0x11);
        array[56] = (char)(array[77] ^ 0xB);
        array[53] = (char)(array[24] ^ 0xD);
        array[7] = (char)(array[67] ^ 0xA);
        array[4] = (char)(array[48] ^ 0x4B);
        array[35] = (char)(array[64] ^ 0xD);
        array[9] = (char)(array[74] ^ 0x45);
        array[18] = (char)(array[32] ^ 0xC);
        array[1] = (char)(array[3] ^ 0xF);
        array[52] = (char)(array[62] ^ 0x13);
        array[21] = (char)(array[73] ^ 0x12);
        array[78] = (char)(array[0] ^ 0x27);
        array[36] = (char)(array[13] ^ 0x45);
        array[59] = (char)(array[17] ^ 0x43);
        array[25] = (char)(array[66] ^ 0x4);
        array[14] = (char)(array[66] ^ 0x11);
        array[33] = (char)(array[25] ^ 0x15);
        return array;
    }

    /**
     * Thirty-seven-char variant seeded at slot 4, used only for the generic SQLite error log in
     * insertRecord.
     */
    private char[] decodeSqliteErrorMessage(final int n) {
        final char[] array = new char[37];
        array[4] = (char)(0x389E ^ n);
        array[30] = (char)(array[4] ^ 0x13);
        array[18] = (char)(array[30] ^ 0x18);
        array[36] = (char)(array[18] ^ 0x1C);
        array[26] = (char)(array[30] ^ 0x0);
        array[29] = (char)(array[4] ^ 0x16);
        array[23] = (char)(array[29] ^ 0x8);
        array[8] = (char)(array[18] ^ 0x10);
        array[33] = (char)(array[8] ^ 0xB);
        array[9] = (char)(array[30] ^ 0x15);
        array[27] = (char)(array[18] ^ 0x15);
        array[12] = (char)(array[27] ^ 0xB);
        array[31] = (char)(array[27] ^ 0x18);
        array[6] = (char)(array[36] ^ 0x12);
        array[32] = (char)(array[6] ^ 0x16);
        array[0] = (char)(array[27] ^ 0x29);
        array[14] = (char)(array[26] ^ 0x4);
        array[35] = (char)(array[18] ^ 0xA);
        array[22] = (char)(array[31] ^ 0x54);
        array[25] = (char)(array[27] ^ 0xF);
        array[13] = (char)(array[9] ^ 0x54);
        array[24] = (char)(array[27] ^ 0x3);
        array[2] = (char)(array[36] ^ 0x17);
        array[28] = (char)(array[26] ^ 0x41);
        array[15] = (char)(array[12] ^ 0x9);
        array[21] = (char)(array[29] ^ 0xB);
        array[16] = (char)(array[18] ^ 0xD);
        array[3] = (char)(array[8] ^ 0x6);
        array[17] = (char)(array[16] ^ 0x6);
        array[20] = (char)(array[15] ^ 0x1A);
        array[11] = (char)(array[23] ^ 0x2);
        array[5] = (char)(array[0] ^ 0x65);
        array[7] = (char)(array[22] ^ 0x52);
        array[1] = (char)(array[32] ^ 0x13);
        array[34] = (char)(array[32] ^ 0x0);
        array[10] = (char)(array[8] ^ 0x0);
        array[19] = (char)(array[34] ^ 0x41);
        return array;
    }

    /**
     * Static, unlike its siblings, since it reads no instance state; thirty-one chars seeded at
     * slot 23, used by purgeStaleRecords for the file-existence check.
     */
    private static char[] decodeDatabaseName(final int n) {
        final char[] array = new char[31];
        array[23] = (char)(0xFFFFC2F3 ^ n);
        array[1] = (char)(array[23] ^ 0x3);
        array[9] = (char)(array[1] ^ 0x1F);
        array[8] = (char)(array[1] ^ 0x1F);
        array[7] = (char)(array[1] ^ 0xE);
        array[26] = (char)(array[1] ^ 0xE);
        array[4] = (char)(array[7] ^ 0xD);
        array[24] = (char)(array[1] ^ 0x0);
        array[21] = (char)(array[23] ^ 0x18);
        array[14] = (char)(array[1] ^ 0x1C);
        array[28] = (char)(array[21] ^ 0x5A);
        array[0] = (char)(array[9] ^ 0x17);
        array[10] = (char)(array[0] ^ 0x38);
        array[3] = (char)(array[8] ^ 0x17);
        array[30] = (char)(array[1] ^ 0xD);
        array[12] = (char)(array[14] ^ 0x16);
        array[22] = (char)(array[14] ^ 0x2C);
        array[25] = (char)(array[7] ^ 0x2);
        array[5] = (char)(array[7] ^ 0x4);
        array[18] = (char)(array[1] ^ 0x2);
        array[13] = (char)(array[10] ^ 0x3E);
        array[11] = (char)(array[25] ^ 0xE);
        array[27] = (char)(array[3] ^ 0xB);
        array[2] = (char)(array[21] ^ 0x1B);
        array[6] = (char)(array[27] ^ 0x33);
        array[20] = (char)(array[24] ^ 0x1);
        array[15] = (char)(array[22] ^ 0x2A);
        array[17] = (char)(array[8] ^ 0x15);
        array[16] = (char)(array[27] ^ 0x1E);
        array[19] = (char)(array[24] ^ 0xA);
        array[29] = (char)(array[16] ^ 0x16);
        return array;
    }

    /**
     * Once the service has the request (ServiceRunnable), the records kept for a later hand-over
     * that purgeStaleRecords selects are no longer needed: they are deleted.
     */
    public final void flushPending() {
        // The boolean result is discarded, so a caller cannot tell whether any rows were deleted
        // or whether the purge failed.
        purgeStaleRecords();
    }
}
