// Stand-in for the Chartboost SDK (not served): keeps the data-use consents the consent forwarder
// app.consent11.ChartboostConsent adds, one per privacy standard.
package com.chartboost.sdk;

import android.content.Context;
import com.chartboost.sdk.privacy.model.DataUseConsent;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Chartboost {
    private static final Map<String, DataUseConsent> consents = new ConcurrentHashMap<>();

    private Chartboost() {
    }

    public static void addDataUseConsent(Context context, DataUseConsent consent) {
        consents.put(consent.getPrivacyStandard(), consent);
    }

    public static DataUseConsent getDataUseConsent(Context context, String privacyStandard) {
        return consents.get(privacyStandard);
    }
}
