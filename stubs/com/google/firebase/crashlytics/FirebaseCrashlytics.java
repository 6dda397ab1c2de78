// Stand-in for Firebase Crashlytics (the served 20.x lifts play-services-basement, -tasks and datatransport
// above the versions the build's carried code is matched to): the collection switch the consent forwarder
// app.consent11.FirebaseCrashlyticsConsent sets; nothing is collected or sent.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }
}
