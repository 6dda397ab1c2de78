package com.sellerex.titan;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import callbacks.FailureListener;
import errors.UpdateException;
import factory.ManagerHolder;
import protection.StringDecoder;
import updates.Logger;
import updates.Provider;
import updates.ServiceConnector;

public class AppUpdater {
    public static com.google.android.play.core.appupdate.e appUpdateManager;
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
        ManagerHolder holder;
        // Lazily create the shared update manager holder
        synchronized (com.google.android.play.core.appupdate.b_2.class) {
            if (com.google.android.play.core.appupdate.b_2.b == null) {
                Context appContext;
                // Falls back to the passed context when it has no application context.
                com.google.android.play.core.appupdate.f_2 module = new com.google.android.play.core.appupdate.f_2((appContext = context.getApplicationContext())
                        != null ? appContext : context, 0);
                com.google.android.play.core.appupdate.b_2.b = new ManagerHolder(module);
            }
            holder = com.google.android.play.core.appupdate.b_2.b;
        }
        com.google.android.play.core.appupdate.e manager = (com.google.android.play.core.appupdate.e) ((Provider) holder.provider).get();
        // Both static fields are replaced on every call.
        appUpdateManager = manager;
        installListener = new GdprSettings();
        com.google.android.play.core.appupdate.k_2 updateService = manager.a;
        String packageName = manager.c.getPackageName();
        ServiceConnector connector = updateService.a;

        Task updateInfo;
        // Without a connector the task fails at once with code -9, so only the failure listener
        // runs.
        if (connector == null) {
            Logger logger = com.google.android.play.core.appupdate.k_2.e_2;
            Object[] args = {-9};
            String message = StringDecoder.decode(634);
            String tag = StringDecoder.decode(635);
            if (Log.isLoggable(tag, 6)) {
                io.sentry.android.core.m0_2.d(tag, Logger.format(logger.tag, message, args));
            }
            updateInfo = Tasks.forException(new UpdateException(-9));
        } else {
            Logger logger = com.google.android.play.core.appupdate.k_2.e_2;
            Object[] args = {packageName};
            logger.log(StringDecoder.decode(636), args);
            TaskCompletionSource source = new TaskCompletionSource<>();
            com.google.android.play.core.appupdate.g_2 request = new com.google.android.play.core.appupdate.g_2(updateService, source,
                    packageName, source);
            com.google.android.play.core.appupdate.g_2 boundRequest = new com.google.android.play.core.appupdate.g_2(connector, source,
                    source, request, 2);
            // The request runs on the connector's handler thread and completes the shared source.
            connector.getHandler().post(boundRequest);
            updateInfo = source.getTask();
        }
        // Play tasks also call listeners that are added after the task has completed, so the
        // immediate failure above is still delivered.
        updateInfo.addOnSuccessListener(new SwipeDismissListener(activity));
        updateInfo.addOnFailureListener(new FailureListener(11));
    }
}
