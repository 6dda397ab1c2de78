package app.compat;

import android.util.Log;

/**
 * The measurement logger: one writer per level (f error, V warning, U debug, X verbose). A
 * writer prints only when its level is loggable for the "FA" tag.
 */
public final class j0_2 extends ComponentBase {
    public static final String TAG = "FA";

    public final Level f = new Level(Log.ERROR);
    public final Level V = new Level(Log.WARN);
    public final Level U = new Level(Log.DEBUG);
    public final Level X = new Level(Log.VERBOSE);

    public j0_2(e1_2 owner) {
        super(owner);
    }

    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            if (Log.isLoggable(TAG, this.priority)) {
                Log.println(this.priority, TAG, message);
            }
        }

        /** The message, then ": " and the value. */
        public void b(Object value, String message) {
            if (Log.isLoggable(TAG, this.priority)) {
                Log.println(this.priority, TAG, message + ": " + value);
            }
        }
    }
}
