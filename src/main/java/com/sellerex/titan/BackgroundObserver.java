package com.sellerex.titan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Counts the started activities of the app and tells its listener when the app comes to the
 * foreground (the first activity starts) and when it goes to the background (the last one stops).
 */
public final class BackgroundObserver implements Application.ActivityLifecycleCallbacks {

    /** Receives the app's foreground and background transitions. */
    public interface Listener {
        void onForeground(Context context);

        void onBackground(Context context);
    }

    public final Listener listener;
    public int startedCount;

    public BackgroundObserver(Listener listener) {
        this.listener = listener;
        this.startedCount = 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            listener.onForeground(activity.getApplicationContext());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount == 0) {
            return;
        }
        startedCount--;
        if (startedCount == 0) {
            listener.onBackground(activity.getApplicationContext());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
