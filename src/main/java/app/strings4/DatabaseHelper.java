package app.strings4;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.recyclerview.widget.c_2;

/**
 * The measurement service's event database: opened through EncodedStrings (variant 0), which
 * creates and checks its tables and keeps a failed open from being retried within an hour (the
 * time of the last failure is kept in failureTimer).
 */
public final class DatabaseHelper extends LifecycleSession implements storage.DatabaseDelegate {
    /**
     * Columns added to a table after its first release, as pairs of column name and the statement
     * that adds it (EncodedStrings.onOpen hands them to StringTables2.migrateColumns). None are
     * carried: every table is created whole by its definition.
     */
    public static final String[] firstTableColumns = new String[0];
    public static final String[] fourthTableColumns = new String[0];
    public static final String[] fifthTableColumns = new String[0];
    public static final String[] sixthTableColumns = new String[0];
    public static final String[] tableColumns6 = new String[0];
    public static final String[] eighthTableColumns = new String[0];
    public static final String[] ninthTableColumns = new String[0];
    public static final String[] tenthTableColumns = new String[0];
    public static final String[] twelfthTableColumns = new String[0];
    public static final String[] fifteenthTableColumns = new String[0];

    public final EncodedStrings helper;
    public final c_2 failureTimer;

    public DatabaseHelper(StringDecoder service) {
        super(service);
        AppMeasurementImpl measurement = (AppMeasurementImpl) this.host;
        this.failureTimer = new c_2(measurement.clock);
        this.helper = new EncodedStrings(this, measurement.context);
    }

    @Override
    public final boolean canFinish() {
        return false;
    }

    /** Throws IllegalStateException until the service has set this component up. */
    public final void prepare() {
        throwIfFinished();
    }

    /** The writable database; logs and rethrows when it can't be opened. */
    public final SQLiteDatabase getDatabase() {
        checkOnMainThread();
        try {
            return helper.getWritableDatabase();
        } catch (SQLiteException e) {
            getEventLogger().warnLogger.logWithValue("Error opening database", e);
            throw e;
        }
    }

    /** True when the database file exists. */
    public final boolean hasDatabase() {
        String name = helper.getDatabaseName();
        return name != null && ((AppMeasurementImpl) this.host).context.getDatabasePath(name).exists();
    }
}
