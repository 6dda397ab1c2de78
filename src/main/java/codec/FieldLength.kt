package codec

/**
 * The TC string's fixed-length fields and their sizes in bits; the others have no entry. The last
 * entries are the parts of the vendor and restriction sections (no segment lists them as a field).
 */
enum class FieldLength(val key: String, val bits: Int) {
    VERSION("version", 6),
    CREATED("created", 36),
    LAST_UPDATED("lastUpdated", 36),
    CMP_ID("cmpId", 12),
    CMP_VERSION("cmpVersion", 12),
    CONSENT_SCREEN("consentScreen", 6),
    CONSENT_LANGUAGE("consentLanguage", 12),
    VENDOR_LIST_VERSION("vendorListVersion", 12),
    POLICY_VERSION("policyVersion", 6),
    IS_SERVICE_SPECIFIC("isServiceSpecific", 1),
    USE_NON_STANDARD_STACKS("useNonStandardStacks", 1),
    SPECIAL_FEATURE_OPTINS("specialFeatureOptins", 12),
    PURPOSE_CONSENTS("purposeConsents", 24),
    PURPOSE_LEGITIMATE_INTERESTS("purposeLegitimateInterests", 24),
    PURPOSE_ONE_TREATMENT("purposeOneTreatment", 1),
    PUBLISHER_COUNTRY_CODE("publisherCountryCode", 12),
    PUBLISHER_CONSENTS("publisherConsents", 24),
    PUBLISHER_LEGITIMATE_INTERESTS("publisherLegitimateInterests", 24),
    NUM_CUSTOM_PURPOSES("numCustomPurposes", 6),
    SEGMENT_TYPE("segmentType", 3),
    ANY_BOOLEAN("anyBoolean", 1),
    ENCODING_TYPE("encodingType", 1),
    MAX_ID("maxId", 16),
    NUM_ENTRIES("numEntries", 12),
    NUM_RESTRICTIONS("numRestrictions", 12),
    PURPOSE_ID("purposeId", 6),
    RESTRICTION_TYPE("restrictionType", 2),
    SINGLE_OR_RANGE("singleOrRange", 1),
    VENDOR_ID("vendorId", 16);

    companion object {
        @JvmStatic
        fun find(key: String): FieldLength? = entries.firstOrNull { it.key == key }

        @JvmStatic
        fun fromName(name: String): FieldLength? = find(name)
    }
}
