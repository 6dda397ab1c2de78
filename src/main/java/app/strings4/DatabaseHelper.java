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

    /**
     * The audience filters of each app (app id, then audience id, then its event and property
     * filters). Their tables are defined only by hidden strings, so they are kept here: a config
     * stores its audiences' filters one by one (pendingFilters), and updateFilterIds ends the round,
     * replacing the app's filters by those of its valid audiences.
     */
    public final java.util.Map<String, java.util.Map<Integer, java.util.List<com.google.android.gms.internal.measurement.zzlc>>> audienceFilters = new java.util.HashMap<>();
    private final java.util.Map<String, java.util.Map<Integer, java.util.List<com.google.android.gms.internal.measurement.zzlc>>> pendingFilters = new java.util.HashMap<>();

    public final boolean storeEventFilter(String appId, int audienceId, com.google.android.gms.internal.measurement.zzfn.zzb filter) {
        return storeFilter(appId, audienceId, filter);
    }

    public final boolean storePropertyFilter(String appId, int audienceId, com.google.android.gms.internal.measurement.zzfn.zze filter) {
        return storeFilter(appId, audienceId, filter);
    }

    private boolean storeFilter(String appId, int audienceId, com.google.android.gms.internal.measurement.zzlc filter) {
        throwIfFinished();
        checkState();
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(filter);
        java.util.Map<Integer, java.util.List<com.google.android.gms.internal.measurement.zzlc>> byAudience = pendingFilters.get(appId);
        if (byAudience == null) {
            byAudience = new java.util.HashMap<>();
            pendingFilters.put(appId, byAudience);
        }
        java.util.List<com.google.android.gms.internal.measurement.zzlc> filters = byAudience.get(audienceId);
        if (filters == null) {
            filters = new java.util.ArrayList<>();
            byAudience.put(audienceId, filters);
        }
        filters.add(filter);
        return true;
    }

    /** The app's audiences are now ids (null for an audience that was not valid): their filters become the app's. */
    public final void updateFilterIds(String appId, java.util.List<Integer> ids) {
        throwIfFinished();
        checkState();
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
        java.util.Map<Integer, java.util.List<com.google.android.gms.internal.measurement.zzlc>> byAudience = pendingFilters.remove(appId);
        if (byAudience == null) {
            byAudience = new java.util.HashMap<>();
        }
        byAudience.keySet().retainAll(ids);
        audienceFilters.put(appId, byAudience);
    }

    /** The app records the service keeps, by app id (in memory like the filters above). */
    public final java.util.Map<String, AppRecord> appRecords = new java.util.HashMap<>();

    /** The stored record of the app, or null when it has none. */
    public final synchronized AppRecord getAppRecord(String appId) {
        checkReady();
        return appRecords.get(appId);
    }

    /** The default event parameters each app set (EventTask), by app id, in memory like the records above. */
    public final java.util.Map<String, android.os.Bundle> eventParams = new java.util.HashMap<>();

    public final synchronized void storeEventParams(String appId, android.os.Bundle params) {
        checkReady();
        eventParams.put(appId, new android.os.Bundle(params));
    }

    public final synchronized void deleteEventParams(String appId) {
        checkReady();
        eventParams.remove(appId);
    }

    /** The message form of the stored events (made on first use). */
    private app.proto.ProtoHelper protoHelper;

    public final synchronized app.proto.ProtoHelper getProtoHelper() {
        if (protoHelper == null) {
            protoHelper = new app.proto.ProtoHelper(this.service);
        }
        return protoHelper;
    }

    /** The event parameter helpers (made on first use). */
    private EventParamUtils paramUtils;

    public final synchronized EventParamUtils getParamUtils() {
        if (paramUtils == null) {
            paramUtils = new EventParamUtils(this.service);
        }
        return paramUtils;
    }
}
