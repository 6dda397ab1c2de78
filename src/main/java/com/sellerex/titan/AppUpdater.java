package com.sellerex.titan;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import callbacks.FailureListener;
import protection.StringDecoder;

public class AppUpdater {
    public static com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    public static GdprSettings installListener;

    /**
     * Due when there is no stored timestamp, when it cannot be parsed, or when more than one day
     * has passed since it was stored.
     */
    public static boolean isUpdateCheckDue() {
        String lastCheckTimestamp = GameApp.getInstance().getKeyValue(StringDecoder.decode(630));

        if (!lastCheckTimestamp.isEmpty()) {
            try {
                long currentTime = System.currentTimeMillis();
                long lastCheckTime = Long.parseLong(lastCheckTimestamp);
                long timeSinceLastCheck = currentTime - lastCheckTime;

                // 24*60*60*1000 = 86,400,000, which still fits in an int before the long suffix
                // applies.
                final long ONE_DAY_IN_MS = 24 * 60 * 60 * 1000L; // 86400000
                // Strictly greater, so a check exactly one day old is not yet due.
                return timeSinceLastCheck > ONE_DAY_IN_MS;
            }
            catch (NumberFormatException e) {
                // After logging, an unparseable timestamp falls through and counts as due.
                String errorMsg = (new StringBuilder(StringDecoder.decode(631))).append(lastCheckTimestamp).append(StringDecoder.decode(632)).toString();
                io.sentry.android.core.m0_2.r(StringDecoder.decode(633), errorMsg, e);
            }
        }
        return true;
    }

    public static void checkUpdate(final GameApp activity) {
        final Context context = activity.getApplicationContext();
        // The served app-update library keeps the shared manager and asks the store's update
        // service; without the store the task fails with code -9 (API not available), so only the
        // failure listener runs.
        com.google.android.play.core.appupdate.AppUpdateManager manager = AppUpdateManagerFactory.create(context);
        // Both static fields are replaced on every call.
        appUpdateManager = manager;
        installListener = new GdprSettings();
        Task updateInfo = manager.getAppUpdateInfo();
        // Play tasks also call listeners that are added after the task has completed, so the
        // immediate failure without the store is still delivered.
        updateInfo.addOnSuccessListener(new SwipeDismissListener(activity));
        updateInfo.addOnFailureListener(new FailureListener(11));
    }
}
