package com.sellerex.titan;

import java.util.HashMap;
import java.util.Map;

import app.helpshift.bridge.HelpshiftBaseDecoder;

/**
 * Support-chat work posted by HelpshiftTitan and PushMessageService. Mode 0 opens the
 * conversation and mode 1 the FAQs, each with the config map built by
 * HelpshiftTitan.buildConfigMap(); mode 2 hands a support-chat push payload to the SDK. A failure
 * is only logged.
 */
public final class ShowHelpshiftViewTask implements Runnable {
    public final int mode;
    public final Object data;

    public ShowHelpshiftViewTask(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            switch (mode) {
                case 0:
                    HelpshiftTitan.visible = true;
                    HelpshiftBaseDecoder.showConversation(GameApp.getInstance(), (HashMap) data);
                    return;
                case 1:
                    HelpshiftTitan.visible = true;
                    HelpshiftBaseDecoder.showFaqs(GameApp.getInstance(), (HashMap) data);
                    return;
                default:
                    HelpshiftBaseDecoder.handlePushMessage((Map) data);
            }
        } catch (Exception e) {
            io.sentry.android.core.m0_2.e("HelpshiftTitan", "ShowHelpshiftViewTask " + mode, e);
        }
    }
}
