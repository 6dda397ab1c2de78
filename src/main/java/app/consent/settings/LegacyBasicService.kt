/*
 * Immutable record of one service's disclosure data: purposes, recipients, legal bases, processing
 * company, URLs, version and device-storage details. Six fields are nullable and can hold null
 * when a value is absent. As a data class, its equals, hashCode and copy cover all twenty
 * properties, so two records with the same id but different versions are unequal.
 */
package app.consent.settings

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject

data class LegacyBasicService(
    val dataCollected: List<String>,
    val dataDistribution: PredefinedUIDataDistribution,
    val dataPurposes: List<String>,
    val dataRecipients: List<String>,
    val serviceDescription: String,
    val id: String,
    val legalBasis: List<String>,
    val name: String,
    val disableLegalBasis: Boolean?,
    val processingCompany: PredefinedUIProcessingCompany,
    val retentionPeriodDescription: String,
    val technologiesUsed: List<String>,
    val urls: PredefinedUIURLs,
    val version: String,
    val cookieMaxAgeSeconds: Long?,
    val usesNonCookieAccess: Boolean?,
    val deviceStorageDisclosureUrl: String?,
    val deviceStorage: ConsentDisclosureObject?,
    val dpsDisplayFormat: String?,
    val isHidden: Boolean
)
