package app.tcf.mapping

/** What service-specific settings use when their changed purposes name no not-allowed purpose. */
object ChangedPurposesDefaults {
    /** No purpose is disallowed by default. */
    @JvmField
    val NOT_ALLOWED_PURPOSES: List<Int> = emptyList()
}
