package app.indexed

import model.RestrictionType

/**
 * A publisher restriction: purposeId with its restriction type. format() is the key PageIndex
 * groups vendor ids under ("purposeId-typeCode"); parse() turns such a key back into a record.
 */
class ConsentRecord(val purposeId: Int, val restrictionType: RestrictionType) {
    fun format(): String = "$purposeId-${restrictionType.code}"

    /** The purpose id and the restriction type under the names the restriction readers use. */
    val id: Int get() = purposeId

    fun getStatus(): RestrictionType = restrictionType

    companion object {
        @JvmStatic
        fun parse(key: String): ConsentRecord {
            val parts = key.split("-")
            return ConsentRecord(parts[0].toInt(), RestrictionType.fromCode(parts[1].toInt()))
        }
    }
}
