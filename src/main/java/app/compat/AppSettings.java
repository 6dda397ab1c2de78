package app.compat;

import android.os.Build;
import android.text.TextUtils;

/**
 * Facts about the measurement service and this app: the connected service's version (0 before one
 * reported it), which packages upload at once, and whether the app may register trigger URIs
 * (1 eligible, 0 not: the system ad measurement service needs Android 13).
 */
public final class AppSettings extends MeasurementContext {
    public int serviceVersion;

    public AppSettings(SdkCore sdk) {
        super(sdk);
    }

    public int getServiceVersion() {
        return this.serviceVersion;
    }

    /** Whether packageName is in the comma-separated list the app's value for key holds. */
    public boolean shouldUploadImmediately(String packageName, String key) {
        ConfigCache cache = this.sdk.analyticsConfig.configCache;
        String list = cache == null ? null : cache.get(packageName, key);
        if (TextUtils.isEmpty(list)) {
            return false;
        }
        for (String entry : list.split(",")) {
            if (entry.trim().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public int getEligibility() {
        return Build.VERSION.SDK_INT >= 33 ? 1 : 0;
    }
}
