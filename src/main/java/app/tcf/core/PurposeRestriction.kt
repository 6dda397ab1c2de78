package app.tcf.core

/** A publisher restriction: a purpose and what the publisher requires for it. */
class PurposeRestriction(val purposeId: Int?, val type: RestrictionType) {
    fun restrictionType(): RestrictionType = type

    /** "purposeId-typeCode", the key of the restriction vector's map. */
    fun hash(): String = "$purposeId$SEPARATOR${type.code}"

    companion object {
        const val SEPARATOR = "-"

        @JvmStatic
        fun unHash(hash: String): PurposeRestriction {
            val parts = hash.split(SEPARATOR)
            return PurposeRestriction(parts[0].toInt(), RestrictionType.fromCode(parts[1].toInt()))
        }
    }
}
