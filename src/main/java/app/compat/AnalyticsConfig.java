package app.compat;

/**
 * Reads measurement flags, with an app's own value (from configCache) before the flag default.
 * settingKey names the flag that lists the packages whose batches upload at once.
 */
public final class AnalyticsConfig extends MeasurementContext {
    public ConfigCache configCache;
    public String settingKey = "measurement.sgtm.upload.immediate_packages";
    public boolean sessionTrackingDisabled;

    public AnalyticsConfig(SdkCore sdk) {
        super(sdk);
    }

    public boolean isSessionTrackingDisabled() {
        return this.sessionTrackingDisabled;
    }

    private String appValue(String appId, Flags.Flag flag) {
        return this.configCache == null ? null : this.configCache.get(appId, flag.name);
    }

    public boolean isEnabled(String appId, Flags.Flag flag) {
        String value = appValue(appId, flag);
        if (value != null) {
            return "1".equals(value) || Boolean.parseBoolean(value);
        }
        return Boolean.TRUE.equals(flag.get(null));
    }

    public long getLong(String appId, Flags.Flag flag) {
        String value = appValue(appId, flag);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                // Falls back to the default below.
            }
        }
        return ((Long) flag.get(null)).longValue();
    }
}
