// Stand-in for play-services-ads-identifier's AdvertisingIdClient (not served here). The ad id
// comes from the Play services' identifier service, which can't be had here: getAdvertisingIdInfo
// fails as the library does on a device without Play services.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

public class AdvertisingIdClient {
    private static volatile boolean skipVersionCheck;

    /** The ad id and whether the user limits ad tracking. */
    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }

        @Override
        public String toString() {
            return "{" + id + "}" + limitAdTracking;
        }
    }

    public static void setShouldSkipGmsCoreVersionCheck(boolean skip) {
        skipVersionCheck = skip;
    }

    /** No identifier service: always fails. */
    public static Info getAdvertisingIdInfo(Context context) throws IOException, IllegalStateException, GooglePlayServicesNotAvailableException {
        if (context == null) {
            throw new IllegalStateException("Context must not be null");
        }
        throw new GooglePlayServicesNotAvailableException(1);
    }
}
