package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.bridge.TypedHolder;
import app.holder.TaggedHolder;

import dispatch.DelegateHolder;

/**
 * The device-state half of the app's private preferences: the same file that PreferenceStore
 * opens (read through prefs), plus the holder of the stored key/value config that AppBootstrap
 * builds (written through the holder a).
 */
public final class DeviceStateStore {
    public final SharedPreferences prefs;
    public final TypedHolder storage;
    public final TaggedHolder a;

    public DeviceStateStore(Application application, TypedHolder storage) {
        String name = PreferenceStore.fileName();
        this.prefs = application.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.storage = storage;
        // The holder writes the chat's config store (the one storage holds), where the chat's
        // readers (ChatSession, PushSender) look for domain, host, platform id, user and config.
        this.a = new TaggedHolder(new DelegateHolder(((com.google.firebase.messaging.x_2) storage.value).a, 13), 0);
        this.application = application;
        this.logger = (com.google.firebase.messaging.x_2) storage.value;
    }

    // The legacy-storage migration run by the support chat's install wiring (app.task.TaskRunner
    // kind 16): it runs only while the legacy flag is set and no status is stored, opens the two
    // legacy databases into primaryDatabase/secondaryDatabase, runs three steps (up to three
    // passes, counted in attempts), records and reports each step's outcome and then the overall
    // status (1 done, -1 failed).

    /** The app, for opening the legacy databases. */
    public final Application application;
    /** The chat config store in its logger role (its a(message, error)). */
    public final com.google.firebase.messaging.x_2 logger;
    public android.database.sqlite.SQLiteOpenHelper primaryDatabase;
    public android.database.sqlite.SQLiteOpenHelper secondaryDatabase;
    public int attempts;
    /** The last overall status applied (0 none yet, 1 done, -1 failed). */
    public int migrationStatus;

    /** Whether the flag is set in the private preferences. */
    public boolean hasFlag(String key) {
        return prefs.getBoolean(key, false);
    }

    // The three steps carry the legacy store's data over. Its table layout is not in the tree, so
    // no step can read it: each reports that it did not complete, and the run ends with status -1
    // (stored, so it is not retried).
    public boolean runFirstStep() {
        return false;
    }

    public boolean runSecondStep() {
        return false;
    }

    public boolean runThirdStep() {
        return false;
    }

    /** Keeps a step's outcome in the private preferences under its name. */
    public void recordResult(String name, boolean done) {
        prefs.edit().putBoolean(name, done).apply();
    }

    /** Logs a step's outcome. */
    public void reportResult(String name, boolean done) {
        logger.a("Migration step " + name + (done ? " done" : " not done"), null);
    }

    public void applyStatus(int status) {
        this.migrationStatus = status;
    }

    /** Logs the overall outcome. */
    public void reportStatus(int status) {
        logger.a("Migration status " + status, null);
    }
}
