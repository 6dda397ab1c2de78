package database;

import android.content.Context;

import java.io.File;

/**
 * The event database's files: before a namespace's database is opened, the database of the
 * tracker's single-namespace days (with its -wal and -shm companions) is moved to that name.
 * (The same move stands as app.compat.BannerDialog.renameEventDatabase, in a hub that does not
 * compile yet.)
 */
public final class DatabaseFiles {
    private DatabaseFiles() {
    }

    public static void prepare(Context context, String newName) {
        File database = context.getDatabasePath("snowplowEvents.sqlite");
        File databaseWal = context.getDatabasePath("snowplowEvents.sqlite-wal");
        File databaseShm = context.getDatabasePath("snowplowEvents.sqlite-shm");
        File parent = database.getParentFile();
        File target = new File(parent, newName);
        File targetWal = new File(parent, newName + "-wal");
        File targetShm = new File(parent, newName + "-shm");
        // The main file moves first; the WAL and SHM files follow only when it moved.
        if (database.renameTo(target)) {
            databaseWal.renameTo(targetWal);
            databaseShm.renameTo(targetShm);
        }
    }
}
