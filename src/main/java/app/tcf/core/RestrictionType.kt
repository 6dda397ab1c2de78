package app.tcf.core

/** A publisher restriction's type as the TC string writes it (2 bits). */
enum class RestrictionType(val code: Int) {
    NOT_ALLOWED(0),
    REQUIRE_CONSENT(1),
    REQUIRE_LI(2);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): RestrictionType = values().firstOrNull { it.code == code }
            ?: throw IllegalArgumentException("Unknown restriction type $code")
    }
}
