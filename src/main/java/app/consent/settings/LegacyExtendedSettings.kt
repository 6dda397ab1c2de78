/*
 * Bundles categories, services, GDPR and CCPA options, TCF and UI customization, and version and
 * timestamp data into one value. Every field has a default, so an empty instance needs no
 * arguments.
 */
package app.consent.settings

import com.usercentrics.sdk.v2.settings.data.CCPASettings
import consent2.CategoryProps
import app.consent.customization.CustomizationSettings
import uisettings.DefaultSettings

/**
 * controllerId alone is a var, so it can change after construction; copy and equality come from
 * the data class.
 */
data class LegacyExtendedSettings(
    val categories: List<CategoryProps> = emptyList(),
    val services: List<PredefinedUIService> = emptyList(),
    val gdpr: GDPROptions? = null,
    val ccpa: CCPASettings? = null,
    var controllerId: String = "",
    val id: String = "",
    val isTcfEnabled: Boolean = false,
    val showFirstLayerOnVersionChange: List<String> = emptyList(),
    val tcfui: DefaultSettings? = null,
    val ui: CustomizationSettings? = null,
    val version: String = "",
    val framework: String? = null,
    val restoredSessionLastInteractionTimestamp: Long? = null,
    val renewConsentsTimestampInSeconds: Long? = null,
)
