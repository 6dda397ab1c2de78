/*
 * Tracks the app's current foreground Activity behind a process-wide singleton. The Activity is
 * held only through a WeakReference, so tracking it never keeps it alive. getInstance lazily
 * creates the tracker and publishes it with compare-and-set, so concurrent first callers all end
 * up sharing whichever instance was stored first. setCurrentActivity and getCurrentActivity share
 * one lock. Under that lock, setCurrentActivity swaps the reference and pushes the new Activity to
 * every PopupLocationTracker in the weakly held listener set.
 */
package app.games;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ActivityTracker implements ActivityProvider {
    /**
     * Holds the shared tracker; it stays null until the first getInstance call stores one, and is
     * never reset here.
     */
    public static final AtomicReference instance = new AtomicReference();
    /**
     * Null before the first setCurrentActivity call; always read and written while holding lock.
     */
    public WeakReference activityRef;
    public final Set listeners;
    public final Object lock;
    public final Application application;
    public final LifecycleDispatcher callbacks;
    public boolean registered;

    public ActivityTracker(Application application) {
        this.callbacks = new LifecycleDispatcher(this, 0);
        this.lock = new Object();
        // The WeakHashMap backing drops a listener from the set once nothing else references it,
        // so the set never keeps listeners alive.
        this.listeners = Collections.newSetFromMap(new WeakHashMap<>());
        this.registered = false;
        this.application = application;
    }

    /**
     * The Application argument matters only when no tracker exists yet; later calls return the
     * stored tracker even if they pass a different Application.
     */
    public static ActivityTracker getInstance(Application application) {
        Preconditions.checkNotNull(application);
        AtomicReference atomicReference = instance;
        ActivityTracker activityTracker = (ActivityTracker) atomicReference.get();
        if (activityTracker != null) {
            return activityTracker;
        }
        // This candidate is thrown away if another thread stores its tracker first.
        ActivityTracker activityTracker2 = new ActivityTracker(application);
        do {
            if (atomicReference.compareAndSet(null, activityTracker2)) {
                return activityTracker2;
            }
        } while (atomicReference.get() == null || atomicReference.get() == null);
        return (ActivityTracker) atomicReference.get();
    }

    /**
     * Static form that takes the tracker explicitly; a null activity fails the precondition before
     * any state changes.
     */
    public static void setCurrentActivity(ActivityTracker activityTracker, Activity activity) {
        Preconditions.checkNotNull(activity);
        Object obj = activityTracker.lock;
        synchronized (obj) {
            // Calls getCurrentActivity while already holding the same monitor, which works because
            // Java monitors are reentrant; passing the Activity already tracked returns early so
            // listeners are not attached twice.
            if (activityTracker.getCurrentActivity() == activity) {
                return;
            }
            activityTracker.activityRef = new WeakReference(activity);
            // Listeners are notified while the lock is still held, so a concurrent reader cannot
            // see the new Activity before every listener has been attached to it.
            Iterator iterator = activityTracker.listeners.iterator();
            while (iterator.hasNext()) {
                ((PopupLocationTracker) iterator.next()).attachToActivity(activity);
            }
        }
    }

    public final Activity getCurrentActivity() {
        synchronized (this.lock) {
            Reference reference = this.activityRef;
            // Returns null both before any Activity was set and after the tracked Activity has
            // been garbage collected.
            return reference == null ? null : (Activity) reference.get();
        }
    }
}
