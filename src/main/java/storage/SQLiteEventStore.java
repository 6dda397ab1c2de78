package storage;

import android.database.sqlite.SQLiteDatabase;

/**
 * The event tracker's store for one namespace: its database helper and, once opened, the writable
 * database (opened by {@code com.google.firebase.messaging.g_2}'s last kind).
 */
public final class SQLiteEventStore {
    public final String namespace;
    public EventDatabaseHelper dbHelper;
    public SQLiteDatabase database;

    public SQLiteEventStore(String namespace) {
        this.namespace = namespace;
    }

    public boolean isDatabaseOpen() {
        return database != null && database.isOpen();
    }
}
