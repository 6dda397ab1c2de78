package app.ping;

import android.app.Activity;
import android.util.Log;

import io.flutter.embedding.android.ExclusiveAppComponent;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Several small helpers under one name; the constructor fixes which one: kind 4 wraps an executor
 * and runs tasks on it without letting a task's failure escape, kind 26 is the activity handed to
 * an attached engine, and the field form holds a declared field found by reflection.
 */
public final class SettingsHelper implements ExclusiveAppComponent<Activity> {
    public final int kind;
    public final Object target;

    public SettingsHelper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public SettingsHelper(Field field) {
        this(field, 0);
    }

    /**
     * Hands the task to the wrapped executor. A failure thrown by the task is logged on the worker
     * thread, and a refused submission is logged here; neither reaches the caller.
     */
    public final void executeSafely(final Runnable task) {
        try {
            ((Executor) this.target).execute(() -> {
                try {
                    task.run();
                } catch (Throwable t) {
                    Log.e("SettingsHelper", "task failed", t);
                }
            });
        } catch (RejectedExecutionException e) {
            Log.e("SettingsHelper", "task refused", e);
        }
    }

    public final Field getField() {
        return (Field) this.target;
    }

    @Override
    public final Activity getAppComponent() {
        return (Activity) this.target;
    }

    /** The engine lets go of the activity; the activity itself stays as it is. */
    @Override
    public final void detachFromFlutterEngine() {
    }
}
