/*
 * Keeps GPP sections for US users, picking an extended or basic section from the location and
 * carrying stored consent over when the stored section id no longer matches. initializeSections is
 * the entry point: it loads the shared gppInstance and then migrates, refreshes the MSPA fields of
 * the stored section, or creates and fills a new one before saving. The companion functions fill a
 * section's fields by its id, 7 or 13, and leave any other id untouched. updateOptOuts later
 * rewrites the opt-out fields of the stored sections and saves them.
 */
package gpp

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation
import com.usercentrics.sdk.v2.settings.data.CCPASettings
import geolocation.LocationService
import logging.Logger
import sections.GppBasicSection
import sections.GppExtendedSection
import sections.GppUsCcpaSection

/**
 * Decides which GPP sections to use or migrate based on location, maintains service provider
 * mode data per MSPA (Multi-State Privacy Agreement), and updates opt-out state.
 */
class GppConsentManager(
    val gppInstance: GppInstance,
    val locationService: LocationService,
    val logger: Logger
) {
    companion object {
        /**
         * Sets default values for the MSPA fields, opt-outs, notices, sensitive data flags and version
         * (used when no CCPASettings are available).
         */
        fun applyDefaults(section: GppUsCcpaSection) {
            section.setFieldValue("MspaCoveredTransaction", 2)
            section.setFieldValue("MspaServiceProviderMode", 0)
            section.setFieldValue("MspaOptOutOptionMode", 0)
            // Opt-outs 2 and notices 1 are the same values that applyCcpaSettings writes when
            // settings.r is false.
            setOptOuts(section, 2)
            setNotices(section, 1)
            setSensitiveDataDefaults(section)
            setVersion(section)
        }

        /**
         * Fills the sensitive-data fields with zeros: 16 entries for id 7 and 8 for id 13, each
         * with three known-child entries and one id-specific consent flag; any other id is left
         * unchanged.
         */
        fun setSensitiveDataDefaults(section: GppUsCcpaSection) {
            val consentMain: Int = 0
            when (section.id) {
                7 -> {
                    section.setFieldValue("SensitiveDataProcessing", List(16) { consentMain })
                    val knownChildArray = List(3) { consentMain }
                    section.setFieldValue("KnownChildSensitiveDataConsents", knownChildArray)
                    section.setFieldValue("PersonalDataConsents", consentMain)
                }
                13 -> {
                    section.setFieldValue("SensitiveDataProcessing", List(8) { consentMain })
                    val knownChildArray = List(3) { consentMain }
                    section.setFieldValue("KnownChildSensitiveDataConsents", knownChildArray)
                    section.setFieldValue("AdditionalDataProcessingConsent", consentMain)
                }
            }
        }

        /**
         * Stamps GPP fields from Usercentrics CCPA settings. When settings are absent,
         * falls back to the defaults.
         */
        fun applyCcpaSettings(section: GppUsCcpaSection, settings: CCPASettings?) {
            if (settings == null) {
                applyDefaults(section)
                return
            }

            // With settings.r false the MSPA, opt-out and notice values match applyDefaults, and
            // the code after the if still sets sensitive data and version.
            if (!settings.r) {
                section.setFieldValue("MspaCoveredTransaction", 2)
                section.setFieldValue("MspaServiceProviderMode", 0)
                section.setFieldValue("MspaOptOutOptionMode", 0)
                setOptOuts(section, 2)
                setNotices(section, 1)
            } else {
                section.setFieldValue("MspaCoveredTransaction", 1)
                // Position of the MSPA mode, -1 when it is not set
                val mode = settings.s?.ordinal?.plus(1) ?: -1
                // Example: an enum at ordinal 0 gives mode 1, which writes service provider mode 1
                // and opt-out option mode 2 and zeroes opt-outs and notices. Ordinal 1 gives mode
                // 2, with opt-outs 2 and notices 1. A mode other than the listed ones matches no
                // branch, so those fields keep their earlier values.
                when (mode) {
                    1 -> {
                        section.setFieldValue("MspaServiceProviderMode", 1)
                        section.setFieldValue("MspaOptOutOptionMode", 2)
                        setOptOuts(section, 0)
                        setNotices(section, 0)
                    }
                    2 -> {
                        section.setFieldValue("MspaServiceProviderMode", 2)
                        section.setFieldValue("MspaOptOutOptionMode", 1)
                        setOptOuts(section, 2)
                        setNotices(section, 1)
                    }
                    3 -> {
                        section.setFieldValue("MspaServiceProviderMode", 0)
                        section.setFieldValue("MspaOptOutOptionMode", 0)
                        applyDefaults(section)
                    }
                    -1 -> {
                        section.setFieldValue("MspaServiceProviderMode", 0)
                        section.setFieldValue("MspaOptOutOptionMode", 0)
                        applyDefaults(section)
                    }
                }
            }

            // Reached for every non-null settings, so the sensitive-data arrays are reset in modes
            // 1 and 2 too.
            setSensitiveDataDefaults(section)
            // Set Version based on the section id
            setVersion(section)
        }

        /**
         * Only ids 7 and 13 get a version, 2 and 1; any other id keeps its stored Version.
         */
        fun setVersion(section: GppUsCcpaSection) {
            when (section.id) {
                7 -> section.setFieldValue("Version", 2)
                13 -> section.setFieldValue("Version", 1)
            }
        }

        /**
         * For id 7 the two sensitive-data notices are written as 0 whatever value is passed; for
         * id 13 three notice fields are set.
         */
        fun setNotices(section: GppUsCcpaSection, value: Int) {
            when (section.id) {
                7 -> {
                    section.setFieldValue("SharingNotice", value)
                    section.setFieldValue("SaleOptOutNotice", value)
                    section.setFieldValue("SharingOptOutNotice", value)
                    section.setFieldValue("TargetedAdvertisingOptOutNotice", value)
                    section.setFieldValue("SensitiveDataProcessingOptOutNotice", 0)
                    section.setFieldValue("SensitiveDataLimitUseNotice", 0)
                }
                13 -> {
                    section.setFieldValue("ProcessingNotice", value)
                    section.setFieldValue("SaleOptOutNotice", value)
                    section.setFieldValue("TargetedAdvertisingOptOutNotice", value)
                }
            }
        }

        /** Set sale/sharing/TA opt-out fields. */
        fun setOptOuts(section: GppUsCcpaSection, value: Int) {
            when (section.id) {
                7 -> {
                    section.setFieldValue("SaleOptOut", value)
                    section.setFieldValue("SharingOptOut", value)
                    section.setFieldValue("TargetedAdvertisingOptOut", value)
                }
                // No SharingOptOut is written for id 13, which is why migration copies SaleOptOut
                // into it when moving to id 7.
                13 -> {
                    section.setFieldValue("SaleOptOut", value)
                    section.setFieldValue("TargetedAdvertisingOptOut", value)
                }
            }
        }
    }

    /**
     * Creates the section matching the user's location and registers it with the GPP instance.
     */
    fun createSection(location: UsercentricsLocation): GppUsCcpaSection {
        // The section is added to the instance before it is returned, so callers only fill its
        // fields and save; location.c() true yields GppExtendedSection.
        return if (location.c()) GppExtendedSection().also { gppInstance.addSection(it) }
        else GppBasicSection().also { gppInstance.addSection(it) }
    }

    /** Sets the opt-out fields of every stored section, skipping sections in service provider mode. */
    fun updateOptOuts(optOut: Boolean) {
        // Loads from storage first so the loop sees the persisted sections; a null model returns
        // without saving.
        gppInstance.load()
        val model = gppInstance.model ?: return

        for (sid in model.getSectionIds()) {
            // Sections that are not GppUsCcpaSection are skipped untouched.
            val section = model.getSection(sid) as? GppUsCcpaSection ?: continue
            if (section.getFieldValue("MspaServiceProviderMode") == 1) {
                logger.debug("GPP: Service provider mode active, opt-out not applicable for " + section.name, null)
                continue
            }
            // Example: optOut true writes 1 to each opt-out field, false writes 2.
            val value = if (optOut) 1 else 2
            when (sid) {
                7 -> {
                    section.setFieldValue("SaleOptOut", value)
                    section.setFieldValue("SharingOptOut", value)
                    section.setFieldValue("TargetedAdvertisingOptOut", value)
                }
                13 -> {
                    section.setFieldValue("SaleOptOut", value)
                    section.setFieldValue("TargetedAdvertisingOptOut", value)
                }
            }
            // Sections flagged as opted out keep SaleOptOut at 1
            if (!optOut && section.optedOut && section.getFieldValue("SaleOptOut") == 2) {
                section.setFieldValue("SaleOptOut", 1)
            }
        }
        // Persists once after the loop, covering every section changed above.
        gppInstance.save()
    }

    /** Apply CCPA/MSPA settings to existing USCAV1/USNAT section or create a new one. */
    fun initializeSections(settings: CCPASettings?, optOut: Boolean) {
        val location = locationService.location
        val country = location.a

        // GPP sections are US-only — skip for non-US users
        if (country != "US") {
            logger.debug("GPP: User outside US (" + country + "), no GPP sections", null)
            // Clearing removes sections saved during an earlier run in the US, so nothing is
            // written for this user.
            gppInstance.clear()
            return
        }

        gppInstance.load()
        val model = gppInstance.model
        // A null model counts as an empty list, which leads to creating a new section below.
        val sectionIds = model?.getSectionIds() ?: emptyList()

        if (sectionIds.isNotEmpty()) {
            logger.debug("GPP: Restored from storage with sections $sectionIds", null)

            // Handle CA↔standard migration preserving consent data
            val hasCA = sectionIds.contains(13)
            val hasNat = sectionIds.contains(7)
            val shouldBeCA = location.c()
            if (country != "US") {
                gppInstance.clear()
                return
            }
            // Example: only id 7 stored and location.c() true migrates; id 13 stored and
            // location.c() false migrates too. Id 7 with c() false, or id 13 with c() true, only
            // refreshes.
            val needsMigration = (hasNat && !hasCA && shouldBeCA) ||
                    (hasCA && !shouldBeCA)

            if (needsMigration) {
                gppInstance.load()
                val m = gppInstance.model
                if (m != null) {
                    // If both ids are stored, 13 is taken as the old section.
                    val oldSectionId = if (hasCA) 13 else 7
                    val oldSection = m.getSection(oldSectionId) as? GppUsCcpaSection
                    if (oldSection != null) {
                        // Capture consent data before removing
                        val saleOptOut = oldSection.getFieldValue("SaleOptOut") as? Int ?: 0
                        val taOptOut = oldSection.getFieldValue("TargetedAdvertisingOptOut") as? Int ?: 0
                        val wasOptedOut = oldSection.optedOut

                        // Clearing before createSection leaves only the new section in the
                        // instance, since createSection adds to it.
                        gppInstance.clear()

                        val newSection = createSection(location)
                        // Fills every field from settings first; the captured opt-outs then
                        // override them.
                        applyCcpaSettings(newSection, settings)

                        // Restore consent data (service provider mode doesn't use opt-out fields)
                        if (newSection.getFieldValue("MspaServiceProviderMode") != 1) {
                            newSection.setFieldValue("SaleOptOut", saleOptOut)
                            newSection.setFieldValue("TargetedAdvertisingOptOut", taOptOut)
                            // Id 13 stores no SharingOptOut, so a move to id 7 reuses the sale
                            // value for it.
                            if (newSection.id == 7 && hasCA) {
                                newSection.setFieldValue("SharingOptOut", saleOptOut)
                            }
                        }
                        // The flag stays set if either the old section or the caller marks the
                        // user as opted out.
                        newSection.optedOut = wasOptedOut || optOut
                        newSection.configured = true
                        // Example: an opted-out section whose restored SaleOptOut is 2 is forced
                        // to 1, while the other opt-out fields stay as restored.
                        if (newSection.optedOut && newSection.getFieldValue("SaleOptOut") == 2) {
                            newSection.setFieldValue("SaleOptOut", 1)
                        }

                        gppInstance.save()
                        logger.debug("GPP: Migrated from section " + oldSectionId + " to " + newSection.id, null)
                        return
                    }
                }
            } else {
                // Same section type — only the MSPA fields are refreshed, stored consent data is kept.
                gppInstance.load()
                val m = gppInstance.model
                if (m != null) {
                    val currentSectionId = if (hasCA) 13 else 7
                    val existingSection = m.getSection(currentSectionId) as? GppUsCcpaSection
                    if (existingSection != null) {
                        // Mirrors the MSPA branches of applyCcpaSettings but writes only the three
                        // MSPA fields, so stored opt-outs, notices and sensitive data stay as
                        // saved.
                        if (settings == null) {
                            existingSection.setFieldValue("MspaCoveredTransaction", 2)
                            existingSection.setFieldValue("MspaServiceProviderMode", 0)
                            existingSection.setFieldValue("MspaOptOutOptionMode", 0)
                        } else if (!settings.r) {
                            existingSection.setFieldValue("MspaCoveredTransaction", 2)
                            existingSection.setFieldValue("MspaServiceProviderMode", 0)
                            existingSection.setFieldValue("MspaOptOutOptionMode", 0)
                        } else {
                            existingSection.setFieldValue("MspaCoveredTransaction", 1)
                            val mode = settings.s?.ordinal?.plus(1) ?: -1
                            when (mode) {
                                1 -> {
                                    existingSection.setFieldValue("MspaServiceProviderMode", 1)
                                    existingSection.setFieldValue("MspaOptOutOptionMode", 2)
                                }
                                2 -> {
                                    existingSection.setFieldValue("MspaServiceProviderMode", 2)
                                    existingSection.setFieldValue("MspaOptOutOptionMode", 1)
                                }
                                3 -> {
                                    existingSection.setFieldValue("MspaServiceProviderMode", 0)
                                    existingSection.setFieldValue("MspaOptOutOptionMode", 0)
                                }
                                -1 -> {
                                    existingSection.setFieldValue("MspaServiceProviderMode", 0)
                                    existingSection.setFieldValue("MspaOptOutOptionMode", 0)
                                }
                            }
                        }
                        // Here optOut replaces the stored flag, unlike migration, which keeps a
                        // true flag from the old section.
                        existingSection.optedOut = optOut
                        existingSection.configured = true
                        if (existingSection.optedOut && optOut && existingSection.getFieldValue("SaleOptOut") == 2) {
                            existingSection.setFieldValue("SaleOptOut", 1)
                        }
                        gppInstance.save()
                        return
                    }
                }
            }
            return
        }

        // No stored sections — create a new section
        val section = createSection(location)
        // Fills all fields before the opt-out flag is applied on top.
        applyCcpaSettings(section, settings)

        section.optedOut = optOut
        section.configured = true
        // With optOut true and SaleOptOut 2 from the defaults or mode 2, SaleOptOut becomes 1; in
        // mode 1 it stays 0.
        if (section.optedOut && optOut && section.getFieldValue("SaleOptOut") == 2) {
            section.setFieldValue("SaleOptOut", 1)
        }

        gppInstance.save()

        val name = section.name
        val sid = section.id
        // location.b is used only in the log message.
        val code = location.b
        logger.debug("GPP: Initialized " + name + " (section " + sid + ") for " + code, null)
    }
}
