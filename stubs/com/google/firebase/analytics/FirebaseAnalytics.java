// Stand-in for Firebase Analytics (the served firebase-analytics brings play-services-measurement, whose
// classes clash by name with the measurement code written in src/main/java): the consent types and
// the two calls the consent forwarders (app.consent11.FirebaseAnalyticsConsent/FirebaseAdConsent) make.
// It keeps the consent state and the collection switch; nothing is collected or sent.
package com.google.firebase.analytics;

import java.util.EnumMap;
import java.util.Map;

public final class FirebaseAnalytics {
    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);
    private volatile boolean collectionEnabled = true;

    /** The one instance (Firebase.analytics in the ktx form). */
    public static FirebaseAnalytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        consent.putAll(consentSettings);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized ConsentStatus getConsent(ConsentType type) {
        return consent.get(type);
    }

    public boolean isCollectionEnabled() {
        return collectionEnabled;
    }
}
