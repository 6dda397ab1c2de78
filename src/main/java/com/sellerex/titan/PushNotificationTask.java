/*
 * Runnable with two behaviors, chosen by the mode field. Mode 0 hands state, title and message to
 * GameApp.setPushNotificationValues, but only when the GameApp instance exists, its native library
 * is loaded and it is not stopped. Any other mode builds an options map and initializes the
 * Helpshift bridge with the title and message. If AppBootstrap is initialized, it then logs a
 * message and submits a task to the bootstrap executors.
 */
package com.sellerex.titan;

import app.bootstrap.AppBootstrap;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

import protection.StringDecoder;

public final class PushNotificationTask implements Runnable {
    public final int mode;
    public final int state;
    public final String title;
    public final String message;

    public PushNotificationTask(String title, int state, int mode, String message) {
        this.mode = mode;
        this.state = state;
        this.title = title;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                if (GameApp.getInstance() == null || !GameApp.isNativeLibraryLoaded() || GameApp.getInstance().isStopped()) {
                    return;
                }
                GameApp.setPushNotificationValues(state, title, message);
                return;
            default:
                try {
                    Map map = new HashMap();
                    try {
                        // getIdentifier returns 0 when no such resource exists, so the entry is
                        // added only for a real resource id. A NotFoundException is swallowed, and
                        // the map is built without that entry.
                        int identifier =
                                GameApp.getInstance().getResources().getIdentifier(StringDecoder.decode(604), StringDecoder.decode(605), GameApp.getInstance().getPackageName());
                        if (identifier != 0) {
                            map.put(StringDecoder.decode(606), identifier);
                        }
                    } catch (Resources.NotFoundException ignored) {
                    }
                    map.put(StringDecoder.decode(607), Boolean.TRUE);
                    map.put(StringDecoder.decode(608), Boolean.TRUE);
                    int i = state;
                    String decode = StringDecoder.decode(609);
                    // A state of 1 stores 1 and a state of 2 stores 0 under the same key; any
                    // other state leaves the key out of the map.
                    if (i == 1) {
                        map.put(decode, 1);
                    } else if (i == 2) {
                        map.put(decode, 0);
                    }
                    app.helpshift.bridge.HelpshiftBaseDecoder.initializeHelpshift(GameApp.getInstance().getApplication(), title, message, (HashMap) map);
                    f7.e task = new f7.e(5);
                    // Helpshift initialization has already run by this point; only the log message
                    // and the executor submission depend on the bootstrap being ready.
                    if (!AppBootstrap.isInitialized()) {
                        return;
                    }
                    app.helpshift.bridge.HelpshiftBaseDecoder.logMessage(
                            StringDecoder.decode(610),
                            StringDecoder.decode(611), null);
                    AppBootstrap.instance.executors.D(new io.sentry.android.replay.capture.c_2(task, 8));
                    return;
                } catch (Exception e) {
                    io.sentry.android.core.m0_2.e(StringDecoder.decode(612), StringDecoder.decode(613), e);
                    GameApp.debuggerException(e);
                    return;
                }
        }
    }
}
