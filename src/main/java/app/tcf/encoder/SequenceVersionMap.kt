package app.tcf.encoder

import app.tcf.core.Segment
import app.tcf.encoder.sequence.SequenceVersionMapType

/** The field order of each segment of a version 2 TC string. */
object SequenceVersionMap {
    @JvmField
    val FIELDS: Map<Segment, List<String>> = linkedMapOf(
        Segment.CORE to listOf(
            "version", "created", "lastUpdated", "cmpId", "cmpVersion", "consentScreen", "consentLanguage",
            "vendorListVersion", "policyVersion", "isServiceSpecific", "useNonStandardStacks", "specialFeatureOptins",
            "purposeConsents", "purposeLegitimateInterests", "purposeOneTreatment", "publisherCountryCode",
            "vendorConsents", "vendorLegitimateInterests", "publisherRestrictions",
        ),
        Segment.VENDORS_DISCLOSED to listOf("segmentType", "vendorsDisclosed"),
        Segment.VENDORS_ALLOWED to listOf("segmentType", "vendorsAllowed"),
        Segment.PUBLISHER_TC to listOf(
            "segmentType", "publisherConsents", "publisherLegitimateInterests", "numCustomPurposes",
            "publisherCustomConsents", "publisherCustomLegitimateInterests",
        ),
    )

    class Sequences {
        val version2: SequenceVersionMapType = SequenceVersionMapType.SVMItemMap(FIELDS.keys.toList())
    }

    @JvmField
    val sequences = Sequences()

    /** The custom purpose vectors: their length is the model's numCustomPurposes. */
    @JvmStatic
    fun isCustomPurposesField(key: String): Boolean =
        key == "publisherCustomConsents" || key == "publisherCustomLegitimateInterests"
}
