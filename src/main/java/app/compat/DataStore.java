package app.compat;

import android.content.Context;

/**
 * The upload controller's stored state: lastRun, when uploads last started.
 */
public final class DataStore extends ControllerComponent {
    public static final String PREFS_NAME = "com.google.android.gms.measurement.prefs";
    public final LastRunStamp lastRun;

    public DataStore(Preconditions owner) {
        super(owner);
        this.lastRun = new LastRunStamp(this.sdk.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE), "last_upload");
    }
}
