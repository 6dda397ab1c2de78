package app.progress

/**
 * An ad break as the media tracker reports it (config5.SettingsHolder.toResult builds it; the
 * reporter sends each non-null field, the type in its string form).
 */
data class Snapshot(
    val id: String?,
    val name: String?,
    val duration: Double?,
    val type: CreativeType?,
    val position: Int?,
)
