package app.config5

/**
 * An ad entry read from a map (config7.ConfigHolder.summary, read by util5.AppUtils.applyConfig).
 * filteredValues answers null for an absent key, as in SettingsHolder and ConfigSnapshot.
 */
class SettingsMapper(map: Map<String, Any?>) {
    @JvmField
    val filteredValues: Map<String, Any?> = map.withDefault { null }
}
