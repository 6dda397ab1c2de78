// Stand-in for the IronSource mediation SDK (not served): keeps the consent and the metadata the
// consent forwarder app.consent11.IronSourceConsent sets.
package com.ironsource.mediationsdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IronSource {
    private static final Map<String, String> metaData = new ConcurrentHashMap<>();
    private static volatile Boolean consent;

    private IronSource() {
    }

    public static void setConsent(boolean consent) {
        IronSource.consent = consent;
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public static String getMetaData(String key) {
        return metaData.get(key);
    }
}
