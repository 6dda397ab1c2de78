package app.config5

import app.progress.Profile

/**
 * An ad entry read from a map (config7.ConfigHolder.summary, read by util5.AppUtils.applyConfig).
 * filteredValues answers null for an absent key, as in SettingsHolder and ConfigSnapshot.
 */
class SettingsMapper(map: Map<String, Any?>) {
    @JvmField
    val filteredValues: Map<String, Any?> = map.withDefault { null }

    val id: String? by filteredValues
    val name: String? by filteredValues
    val category: String? by filteredValues
    val index: Number? by filteredValues
    val total: Number? by filteredValues
    val enabled: Boolean? by filteredValues

    /** The ad as the media tracker reports it (one key per Profile field). */
    fun toSettings(): Profile = Profile(id, name, category, index?.toInt(), total?.toDouble(), enabled)
}
