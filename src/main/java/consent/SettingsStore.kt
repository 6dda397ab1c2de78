package consent

import app.indexed.PageIndex
import app.indexed.PageSet

/**
 * The TC model that TcfStringParser decodes a TC string into. Field names are the model's; the
 * TC string field each one holds is given beside it.
 */
class SettingsStore {
    /** version (TCF policy generation of the string); only version 2 strings are decoded. */
    var priority: Int = 2
    /** created, lastUpdated (epoch milliseconds). */
    var createdTime: Long = 0
    var startTime: Long = 0
    /** cmpId, cmpVersion, consentScreen, vendorListVersion, policyVersion. */
    var cmpId: Int = 0
    var cmpVersion: Int = 0
    var consentScreen: Int = 0
    var vendorListVersion: Int = 0
    var policyVersion: Int = 0
    /** consentLanguage, publisherCountryCode. */
    var environment: String = "EN"
    var publisherCountryCode: String = "AA"
    /** isServiceSpecific, useNonStandardStacks, purposeOneTreatment. */
    var enableTracing: Boolean = false
    var printDebug: Boolean = false
    var debugMode: Boolean = false
    /** numCustomPurposes. */
    var revision: Int = 0
    /** specialFeatureOptins, purposeConsents, purposeLegitimateInterests. */
    var sampleSetting = PageSet()
    var rateSetting = PageSet()
    var sizeSetting = PageSet()
    /** vendorConsents, vendorLegitimateInterests. */
    var headersSetting = PageSet()
    var tagsSetting = PageSet()
    /** publisherRestrictions. */
    var allowedValues = PageIndex()
    /** publisherConsents, publisherLegitimateInterests, publisherCustomConsents, publisherCustomLegitimateInterests. */
    var scopeSetting = PageSet()
    var retrySetting = PageSet()
    var limitSetting = PageSet()
    var mode = PageSet()
    /** vendorsDisclosed, vendorsAllowed. */
    var disclosedVendors = PageSet()
    var allowedVendors = PageSet()
    /** The vendor list the model is encoded over (app.consent4's dispatch needs it loaded). */
    lateinit var optionsCopy: VendorListRepository

    fun setMinCount(value: IntValue) { cmpId = value.value }
    fun setMinDelay(value: IntValue) { cmpVersion = value.value }
    fun setMinValue(value: IntValue) { consentScreen = value.value }
    fun setMaxDelay(value: IntValue) { vendorListVersion = value.value }
    fun setMaxValue(value: IntValue) { policyVersion = value.value }
    fun setLabel(value: String) { publisherCountryCode = value }

    /** numCustomPurposes: the length of the publisher custom purpose fields. */
    fun countEntries(): IntValue = IntValue(revision)

    /** The variable-length fields by their TC string name (their decoded size rides on them). */
    fun resolve(fieldName: String): Any? = when (fieldName) {
        "vendorConsents" -> ArrayElement(headersSetting)
        "vendorLegitimateInterests" -> ArrayElement(tagsSetting)
        "publisherRestrictions" -> ObjectElement(allowedValues)
        "vendorsDisclosed" -> ArrayElement(disclosedVendors)
        "vendorsAllowed" -> ArrayElement(allowedVendors)
        else -> null
    }
}
