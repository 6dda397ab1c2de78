/*
 * Fills the config cache on a miss: it checks the app id, reads the stored config row, parses its
 * bytes and stores the result in the owning ConfigCache, then returns the entry held there.
 */
package app.compat;

import cache.BoundedCache;

import com.google.android.gms.internal.measurement.zzc;

import pairs.ValuePair;

public final class ConfigCacheLoader extends BoundedCache {
    public final ConfigCache owner;

    public ConfigCacheLoader(ConfigCache configCache) {
        super(20);
        this.owner = configCache;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        com.google.android.gms.common.internal.u.d(str);
        ConfigCache configCache = this.owner;
        configCache.checkInitialized();
        com.google.android.gms.common.internal.u.d(str);
        MeasurementStore store = configCache.measurement.store;
        MeasurementContext.checkComponent(store);
        ValuePair row = store.queryConfig(str);
        // No stored row yields null without logging or parsing anything.
        if (row == null) {
            return null;
        }
        AppLogger c = ((SdkCore) configCache.sdk).logger;
        SdkCore.checkComponent(c);
        c.verbose.logValue(str, "Populate EES config from database on cache miss. appId");
        configCache.cacheConfig(str, configCache.parseConfig(str, (byte[]) row.second));
        // The result is read back from the owner's configs snapshot, so it is whatever cacheConfig
        // stored under this app id.
        return (zzc) configCache.configs.snapshot().get(str);
    }
}
