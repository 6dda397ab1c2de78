// Stand-in for the Adjust SDK (not served): the two calls the consent forwarder
// app.consent11.AdjustPrivacy makes. It keeps what it was handed; nothing is sent anywhere.
package com.adjust.sdk;

public final class Adjust {
    public static volatile Boolean measurementConsent;
    public static volatile AdjustThirdPartySharing lastThirdPartySharing;

    private Adjust() {
    }

    public static void trackMeasurementConsent(boolean enabled) {
        measurementConsent = enabled;
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        lastThirdPartySharing = sharing;
    }
}
