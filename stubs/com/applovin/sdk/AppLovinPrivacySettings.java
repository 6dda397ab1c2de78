// Stand-in for the AppLovin SDK's privacy settings (not served): keeps the two flags the consent
// forwarder app.consent11.AppLovinPrivacy sets.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private static volatile boolean doNotSell;
    private static volatile boolean hasUserConsent;

    private AppLovinPrivacySettings() {
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        AppLovinPrivacySettings.doNotSell = doNotSell;
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        AppLovinPrivacySettings.hasUserConsent = hasUserConsent;
    }

    public static boolean isDoNotSell(Context context) {
        return doNotSell;
    }

    public static boolean hasUserConsent(Context context) {
        return hasUserConsent;
    }
}
