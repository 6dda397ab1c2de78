// Stand-in for the Chartboost SDK's LGPD consent (not served).
package com.chartboost.sdk.privacy.model;

public final class LGPD extends DataUseConsent {
    public LGPD(boolean consent) {
        super("lgpd", consent);
    }
}
