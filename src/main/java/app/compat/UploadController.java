package app.compat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The upload controller's database ("google_app_measurement.db"), with the trigger URIs the app
 * registered and their times.
 */
public final class UploadController extends ControllerComponent {
    public static final String DATABASE_NAME = "google_app_measurement.db";
    private SQLiteOpenHelper helper;

    public UploadController(Preconditions owner) {
        super(owner);
    }

    private SQLiteOpenHelper helper() {
        if (this.helper == null) {
            Context context = this.sdk.context;
            this.helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL, "
                            + "timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    onCreate(db);
                }
            };
        }
        return this.helper;
    }

    public SQLiteDatabase getDatabase() {
        checkThread();
        return helper().getWritableDatabase();
    }

    /** Whether the database opens. */
    public boolean canUseDatabase() {
        try {
            return getDatabase() != null;
        } catch (SQLiteException e) {
            this.sdk.logger.errorLog.logValue(e, "Error opening database");
            return false;
        }
    }

    /** Opens the database once at startup so a broken one shows in the log early. */
    public void onStartup() {
        checkThread();
        checkInitialized();
        if (canUseDatabase()) {
            this.sdk.logger.verboseLog.log("Measurement database opened");
        }
    }
}
