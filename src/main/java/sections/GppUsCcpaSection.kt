package sections

import bitstring.BitStringEncoder
import encoder.IntegerBitsEncoder
import number.IntValue
import section.GppSection

/**
 * A US section of a GPP string: its fields in the order the spec encodes them (each a fixed-length
 * integer, or a list of them), plus two flags the SDK keeps beside the GPP fields: whether the user
 * opted out and whether the section was configured from the settings.
 */
abstract class GppUsCcpaSection(
    override val id: Int,
    override val name: String,
    /** Field name to its bit length; list fields give the length of each element. */
    private val layout: List<Pair<String, Int>>,
) : GppSection {
    private val values = LinkedHashMap<String, Any>()
    var optedOut: Boolean = false
    var configured: Boolean = false

    val fieldNames: List<String> get() = layout.map { it.first }

    fun setFieldValue(fieldName: String, value: Any) {
        require(layout.any { it.first == fieldName }) { "$name has no field $fieldName" }
        values[fieldName] = value
    }

    fun getFieldValue(fieldName: String): Any? = values[fieldName]

    /** The fields' bits in spec order (a field never set counts as 0), as URL-safe base64. */
    override fun encode(): String {
        val bits = StringBuilder()
        for ((field, length) in layout) {
            when (val value = values[field] ?: 0) {
                is List<*> -> value.forEach { bits.append(IntegerBitsEncoder.encode(IntValue(it as Int), length)) }
                else -> bits.append(IntegerBitsEncoder.encode(IntValue(value as Int), length))
            }
        }
        return BitStringEncoder.encode(bits.toString())
    }
}

/** The GPP spec's US national section (usnat, id 7), version 2: 16 sensitive-data categories. */
class GppBasicSection : GppUsCcpaSection(
    7, "usnat",
    listOf(
        "Version" to 6, "SharingNotice" to 2, "SaleOptOutNotice" to 2, "SharingOptOutNotice" to 2,
        "TargetedAdvertisingOptOutNotice" to 2, "SensitiveDataProcessingOptOutNotice" to 2,
        "SensitiveDataLimitUseNotice" to 2, "SaleOptOut" to 2, "SharingOptOut" to 2,
        "TargetedAdvertisingOptOut" to 2, "SensitiveDataProcessing" to 2, "KnownChildSensitiveDataConsents" to 2,
        "PersonalDataConsents" to 2, "MspaCoveredTransaction" to 2, "MspaOptOutOptionMode" to 2,
        "MspaServiceProviderMode" to 2,
    ),
)

/** The GPP spec's state section with id 13 (usfl), version 1: 8 sensitive-data categories. */
class GppExtendedSection : GppUsCcpaSection(
    13, "usfl",
    listOf(
        "Version" to 6, "ProcessingNotice" to 2, "SaleOptOutNotice" to 2, "TargetedAdvertisingOptOutNotice" to 2,
        "SaleOptOut" to 2, "TargetedAdvertisingOptOut" to 2, "SensitiveDataProcessing" to 2,
        "KnownChildSensitiveDataConsents" to 2, "AdditionalDataProcessingConsent" to 2,
        "MspaCoveredTransaction" to 2, "MspaOptOutOptionMode" to 2, "MspaServiceProviderMode" to 2,
    ),
)
