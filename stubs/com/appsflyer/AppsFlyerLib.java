// Stand-in for AppsFlyer's SDK entry point (AppsFlyer is not served). The attribution service is
// not rebuilt: the install id is a random id kept in the app's own preferences, and logged events
// go to the log only.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.UUID;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final String PREFS = "appsflyer-standin";
    private static final String UID_KEY = "uid";

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** This install's id: made once, then read back from the app's preferences. */
    public synchronized String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uid = prefs.getString(UID_KEY, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString(UID_KEY, uid).apply();
        }
        return uid;
    }

    /** Records an in-app event: with no attribution service here it is written to the log. */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        AFLogger.afDebugLog("event " + eventName + " " + eventValues);
    }
}
