package app.strings4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import app.util.MiscHelper;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Shared measurement statics: the helper AppMeasurementImpl publishes, the flag listener
 * FlagResolver waits for, the name-to-label tables the log formatter uses, and the table steps run
 * when a measurement database is created or opened (EncodedStrings).
 */
public final class StringTables2 {
    /** Set by AppMeasurementImpl's constructor. */
    public static volatile MiscHelper miscHelper;
    /** Flag source; while null, every FlagResolver answers its default. Nothing connects one here. */
    public static volatile Object listener;

    // Names and their labels for MeasurementLogFormatter.mapName (index i of one matches index i of
    // the other). No label tables are carried, so names are logged as they are.
    public static final String[] eventNames = new String[0];
    public static final String[] eventLabels = new String[0];
    public static final String[] paramNames = new String[0];
    public static final String[] paramLabels = new String[0];
    public static final String[] userPropertyNames = new String[0];
    public static final String[] userPropertyLabels = new String[0];

    private StringTables2() {
    }

    /**
     * Leaves the database file readable and writable by this app only. The logger gets a warning
     * for each change the file system refuses.
     */
    public static void checkDatabaseFilePermissions(AppLogger logger, SQLiteDatabase database) {
        String path = database.getPath();
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (!file.setReadable(false, false)) {
            logger.warnLogger.logMessage("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            logger.warnLogger.logMessage("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            logger.warnLogger.logMessage("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            logger.warnLogger.logMessage("Failed to turn on database write permission for owner");
        }
    }

    /**
     * Makes sure table exists (creating it with createSql when it does not) and has its columns.
     * columnList names the table's columns, comma separated; addColumns holds pairs of a column
     * name and the statement that adds it, run when the table lacks that column. Columns the
     * table has beyond those are logged.
     */
    public static void migrateColumns(AppLogger logger, SQLiteDatabase database, String table, String createSql, String columnList, String[] addColumns) {
        if (!tableExists(logger, database, table)) {
            database.execSQL(createSql);
        }
        try {
            Set<String> columns = columnNames(database, table);
            for (String column : columnList.split(",")) {
                if (!columns.remove(column.trim())) {
                    throw new SQLiteException("Table " + table + " is missing required column: " + column);
                }
            }
            if (addColumns != null) {
                for (int i = 0; i + 1 < addColumns.length; i += 2) {
                    if (!columns.remove(addColumns[i])) {
                        database.execSQL(addColumns[i + 1]);
                    }
                }
            }
            if (!columns.isEmpty()) {
                logger.warnLogger.logWithTwoValues("Table has extra columns. table, columns", table, String.join(", ", columns));
            }
        } catch (SQLiteException e) {
            logger.errorLogger.logWithValue("Failed to verify columns on table that was just created", table);
            throw e;
        }
    }

    private static boolean tableExists(AppLogger logger, SQLiteDatabase database, String table) {
        Cursor cursor = null;
        try {
            cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{table}, null, null, null);
            return cursor.moveToFirst();
        } catch (SQLiteException e) {
            logger.warnLogger.logWithTwoValues("Error querying for table", table, e);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static Set<String> columnNames(SQLiteDatabase database, String table) {
        Cursor cursor = database.query(table, null, null, null, null, null, null, "0");
        try {
            return new HashSet<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }
}
