package app.strings4;

import android.content.ServiceConnection;

/**
 * A connection to the install referrer service made for a measurement (Origin is the one
 * subclass): the tracker whose measurement logs and queues the work, and the package whose
 * referrer is asked for (tasks.TaskRunnable kind 18).
 */
public abstract class BoundServiceConnection implements ServiceConnection {
    public final SessionTracker tracker;
    public final String packageName;

    protected BoundServiceConnection(SessionTracker tracker, String packageName) {
        this.tracker = tracker;
        this.packageName = packageName;
    }
}
