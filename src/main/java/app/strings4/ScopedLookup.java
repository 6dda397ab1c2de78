/*
 * Answers zzo string lookups from one app's entry in the config store's configValues map,
 * returning null when the app or the key is absent.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzo;

import java.util.Map;

public final class ScopedLookup implements zzo {
    public final String appId;
    public final MeasurementConfigStore configStore;

    public ScopedLookup(MeasurementConfigStore measurementConfigStore, String str) {
        this.appId = str;
        this.configStore = measurementConfigStore;
    }

    @Override // com.google.android.gms.internal.measurement.zzo
    public final String zza(String str) {
        // Read on every call, so later changes to the store's map are seen.
        Map map = (Map) this.configStore.configValues.getOrDefault(this.appId, null);
        if (map == null || !map.containsKey(str)) {
            return null;
        }
        return (String) map.get(str);
    }
}
