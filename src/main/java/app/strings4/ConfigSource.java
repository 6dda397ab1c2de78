package app.strings4;

/**
 * Answers the stored per-app config value of a name (null when there is none); MeasurementFlags
 * reads its flags' per-app values through it.
 */
public interface ConfigSource {
    String getConfigValue(String appId, String name);
}
