package app.compat;

import android.content.Context;

import com.google.android.gms.common.util.DeviceProperties;
import com.google.android.gms.common.util.UidVerifier;

/**
 * Device facts the Google services code asks about, with the values it caches.
 */
public final class DeviceFeatures {
    /** Hex digits indexed by nibble value, for writing digests. */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /** Whether the device has either of the features the availability check probes; null until probed. */
    public static Boolean featureSupported;

    /** This process's name, read once by the logging code; null until read. */
    public static String processName;

    private DeviceFeatures() {
    }

    public static boolean isWearable(Context context) {
        return DeviceProperties.isWearable(context);
    }

    public static boolean isWearableWithoutPlayStore(Context context) {
        return DeviceProperties.isWearableWithoutPlayStore(context);
    }

    /** Whether uid belongs to Google Play services (or to this app's system-signed peers). */
    public static boolean isTrustedUid(Context context, int uid) {
        return UidVerifier.isGooglePlayServicesUid(context, uid);
    }
}
