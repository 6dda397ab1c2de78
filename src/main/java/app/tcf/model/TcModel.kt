package app.tcf.model

/**
 * The TC model: every field of a TCF v2 TC string (core, vendors disclosed, vendors allowed and
 * publisher TC segments), read and written by name through [getFieldByName] / [setFieldByName].
 */
class TcModel(var gvl: Gvl?) {
    var version: Int = 2
    var created: Long? = null
    var lastUpdated: Long? = null
    private var cmpIdNumber = EncodableNumber(0)
    private var cmpVersionNumber = EncodableNumber(0)
    private var consentScreenNumber = EncodableNumber(0)
    private var vendorListVersionNumber = EncodableNumber(0)
    private var policyVersionNumber = EncodableNumber(POLICY_VERSION)
    var consentLanguage: String = "EN"
    private var publisherCountry: String = "AA"
    var isServiceSpecific: Boolean = false
    var useNonStandardStacks: Boolean = false
    var purposeOneTreatment: Boolean = false

    val specialFeatureOptins = Vector(12)
    val purposeConsents = Vector(24)
    val purposeLegitimateInterests = Vector(24)
    val vendorConsents = Vector()
    val vendorLegitimateInterests = Vector()
    val vendorsDisclosed = Vector()
    val vendorsAllowed = Vector()
    val publisherConsents = Vector(24)
    val publisherLegitimateInterests = Vector(24)
    val publisherCustomConsents = Vector()
    val publisherCustomLegitimateInterests = Vector()
    var publisherRestrictions: PurposeRestrictionVector = PurposeRestrictionVector()

    /** The number of custom purposes decoded from a string; encoding uses the custom vectors' highest id. */
    private var decodedCustomPurposes = 0

    fun setCmpId(number: EncodableNumber) { cmpIdNumber = number }
    fun getCmpId(): EncodableNumber = cmpIdNumber
    fun setCmpVersion(number: EncodableNumber) { cmpVersionNumber = number }
    fun getCmpVersion(): EncodableNumber = cmpVersionNumber
    fun setConsentScreen(number: EncodableNumber) { consentScreenNumber = number }
    fun setVendorListVersion(number: EncodableNumber) { vendorListVersionNumber = number }
    fun getVendorListVersion(): EncodableNumber = vendorListVersionNumber
    fun setPolicyVersion(number: EncodableNumber) { policyVersionNumber = number }

    /** Two letters, upper case; anything else is kept as "AA" (unknown). */
    fun setPublisherCountryCode(code: String) {
        publisherCountry = if (code.length == 2 && code.all { it in 'A'..'Z' || it in 'a'..'z' }) code.uppercase() else "AA"
    }

    fun getPublisherCountryCode(): String = publisherCountry

    fun getNumCustomPurposes(): EncodableNumber = EncodableNumber(
        maxOf(decodedCustomPurposes, publisherCustomConsents.maxId, publisherCustomLegitimateInterests.maxId)
    )

    fun getFieldByName(name: String): Any = when (name) {
        "version" -> IntField(version)
        "created" -> DateField(created)
        "lastUpdated" -> DateField(lastUpdated)
        "cmpId" -> NumberField(cmpIdNumber)
        "cmpVersion" -> NumberField(cmpVersionNumber)
        "consentScreen" -> NumberField(consentScreenNumber)
        "consentLanguage" -> StringField(consentLanguage)
        "vendorListVersion" -> NumberField(vendorListVersionNumber)
        "policyVersion" -> NumberField(policyVersionNumber)
        "isServiceSpecific" -> BooleanField(isServiceSpecific)
        "useNonStandardStacks" -> BooleanField(useNonStandardStacks)
        "specialFeatureOptins" -> VectorField(specialFeatureOptins)
        "purposeConsents" -> VectorField(purposeConsents)
        "purposeLegitimateInterests" -> VectorField(purposeLegitimateInterests)
        "purposeOneTreatment" -> BooleanField(purposeOneTreatment)
        "publisherCountryCode" -> StringField(publisherCountry)
        "vendorConsents" -> VectorField(vendorConsents)
        "vendorLegitimateInterests" -> VectorField(vendorLegitimateInterests)
        "publisherRestrictions" -> RestrictionsField(publisherRestrictions)
        "vendorsDisclosed" -> VectorField(vendorsDisclosed)
        "vendorsAllowed" -> VectorField(vendorsAllowed)
        "publisherConsents" -> VectorField(publisherConsents)
        "publisherLegitimateInterests" -> VectorField(publisherLegitimateInterests)
        "numCustomPurposes" -> IntField(getNumCustomPurposes().value)
        "publisherCustomConsents" -> VectorField(publisherCustomConsents)
        "publisherCustomLegitimateInterests" -> VectorField(publisherCustomLegitimateInterests)
        else -> throw IllegalArgumentException("Unknown TC model field $name")
    }

    /** Sets a scalar field from its decoded value (vectors are filled in place through getFieldByName). */
    fun setFieldByName(name: String, value: Any) {
        when (name) {
            "version" -> version = value as Int
            "created" -> created = value as Long
            "lastUpdated" -> lastUpdated = value as Long
            "cmpId" -> cmpIdNumber = EncodableNumber(value as Int)
            "cmpVersion" -> cmpVersionNumber = EncodableNumber(value as Int)
            "consentScreen" -> consentScreenNumber = EncodableNumber(value as Int)
            "consentLanguage" -> consentLanguage = value as String
            "vendorListVersion" -> vendorListVersionNumber = EncodableNumber(value as Int)
            "policyVersion" -> policyVersionNumber = EncodableNumber(value as Int)
            "isServiceSpecific" -> isServiceSpecific = value as Boolean
            "useNonStandardStacks" -> useNonStandardStacks = value as Boolean
            "purposeOneTreatment" -> purposeOneTreatment = value as Boolean
            "publisherCountryCode" -> publisherCountry = value as String
            "numCustomPurposes" -> decodedCustomPurposes = value as Int
            "publisherRestrictions" -> publisherRestrictions = value as PurposeRestrictionVector
            else -> throw IllegalArgumentException("Field $name is not a scalar field")
        }
    }

    companion object {
        /** The TCF policy version this model writes unless told otherwise. */
        const val POLICY_VERSION = 4
    }
}
