// Stand-in for AppsFlyer's logger (AppsFlyer is not served). Only the members the tree calls:
// a(fn), posted by app.ui.DeferredAction kind 7, runs a deferred log step: fn gets the log tag
// and gives the line to write (null writes nothing); afWarnLog/afInfoLog/afDebugLog (the share
// helper) write a line at their level.
package com.appsflyer;

import android.util.Log;
import kotlin.jvm.functions.Function1;

public final class AFLogger {
    private static final String TAG = "AppsFlyer";

    private AFLogger() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Function1<?, ?> logStep) {
        Object line = ((Function1<Object, Object>) logStep).invoke(TAG);
        if (line != null) {
            Log.d(TAG, line.toString());
        }
    }

    public static void afWarnLog(String message) {
        Log.w(TAG, message);
    }

    /** shouldOutputToLog false keeps the line out of the log. */
    public static void afInfoLog(String message, boolean shouldOutputToLog) {
        if (shouldOutputToLog) {
            Log.i(TAG, message);
        }
    }

    public static void afDebugLog(String message) {
        Log.d(TAG, message);
    }
}
