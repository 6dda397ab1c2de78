package codec

import model.SegmentType
import registry.FieldTable

/**
 * The field order of each TC string segment (registry.table), and which fields take their length
 * from the number of custom purposes.
 */
object SegmentFields {
    class Registry(val table: Any)

    @JvmField
    val registry = Registry(
        FieldTable(
            mapOf(
                SegmentType.CORE to listOf(
                    "version", "created", "lastUpdated", "cmpId", "cmpVersion", "consentScreen",
                    "consentLanguage", "vendorListVersion", "policyVersion", "isServiceSpecific",
                    "useNonStandardStacks", "specialFeatureOptins", "purposeConsents",
                    "purposeLegitimateInterests", "purposeOneTreatment", "publisherCountryCode",
                    "vendorConsents", "vendorLegitimateInterests", "publisherRestrictions",
                ),
                SegmentType.PUBLISHER_TC to listOf(
                    "publisherConsents", "publisherLegitimateInterests", "numCustomPurposes",
                    "publisherCustomConsents", "publisherCustomLegitimateInterests",
                ),
                SegmentType.VENDORS_ALLOWED to listOf("vendorsAllowed"),
                SegmentType.VENDORS_DISCLOSED to listOf("vendorsDisclosed"),
            )
        )
    )

    @JvmStatic
    fun hasDynamicLength(key: String): Boolean =
        key == "publisherCustomConsents" || key == "publisherCustomLegitimateInterests"
}
