package model

/** The TCF publisher restriction types with their 2-bit codes. */
enum class RestrictionType(val code: Int) {
    UNALLOWED(0),
    REQUIRE_CONSENT(1),
    REQUIRE_LI(2);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): RestrictionType =
            entries.firstOrNull { it.code == code } ?: throw IllegalArgumentException("Invalid restriction type: $code")
    }
}
