package com.usercentrics.sdk.v2.settings.data

import servicetemplates.ServiceInfo

/**
 * A service's consent template from the settings. j holds the keys of its legal bases (localized
 * through LegalBasisLocalization); k is its own essential flag, which may be unset.
 */
class ServiceConsentTemplate(
    private val templateId: String,
    private val version: String,
    private val description: String,
    private val deactivated: Boolean,
    private val categorySlug: String,
    private val hidden: Boolean,
    @JvmField val j: List<String>?,
    @JvmField val k: Boolean?
) : ServiceInfo {
    override fun getTemplateId(): String = templateId
    override fun getVersion(): String = version
    override fun getDescription(): String = description
    override fun isDeactivated(): Boolean = deactivated
    override fun getCategorySlug(): String = categorySlug
    override fun isHidden(): Boolean = hidden
}
