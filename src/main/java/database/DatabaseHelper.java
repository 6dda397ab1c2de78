/*
 * Extends Android's SQLiteOpenHelper, handing it the context, database name, cursor factory and
 * databaseVersion, which SQLiteOpenHelper compares with the stored version to choose between
 * onCreate and onUpgrade. A separate version value is kept in a field of its own.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public final int version;

    /**
     * databaseVersion must be at least 1, or SQLiteOpenHelper's constructor throws
     * IllegalArgumentException.
     */
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int databaseVersion, int version) {
        super(context, name, cursorFactory, databaseVersion);
        this.version = version;
    }

    private final void createTables(SQLiteDatabase db) {

    }

    private final void dropTables(SQLiteDatabase db) {

    }

    private final void migrate(SQLiteDatabase db, int versionOld, int versionNew) {

    }

    private final void downgrade(SQLiteDatabase db, int versionOld, int versionNew) {

    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        int version = this.version;
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int versionOld, int versionNew) {
        int version = this.version;
    }
}
