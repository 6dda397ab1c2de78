/*
 * Carries the outcome of a service merge: the combined services and settings, plus which essential
 * and non-essential services changed.
 */
package app.services

import app.consent.settings.LegacyExtendedSettings
import com.usercentrics.sdk.v2.settings.data.UsercentricsService

internal data class MergedServicesSettings(
    val mergedServices: ArrayList<UsercentricsService>,
    val mergedSettings: LegacyExtendedSettings,
    val updatedEssentialServices: ArrayList<UsercentricsService>,
    val updatedNonEssentialServices: ArrayList<UsercentricsService>
)
