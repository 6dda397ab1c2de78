package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;

/**
 * The event tracker's database: one helper per namespace ({@link #instances}, guarded by
 * {@link #lock}); it holds the table of queued events.
 */
public final class EventDatabaseHelper extends SQLiteOpenHelper {
    public static final Object lock = new Object();
    public static final HashMap<String, EventDatabaseHelper> instances = new HashMap<>();
    /** The version the events database is opened with. */
    public static final int SCHEMA_VERSION = 1;

    public EventDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS events (id INTEGER PRIMARY KEY AUTOINCREMENT, eventData BLOB, dateCreated TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
