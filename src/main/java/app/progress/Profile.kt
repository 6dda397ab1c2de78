package app.progress

/**
 * An ad as the media tracker reports it (config5.SettingsMapper.toSettings builds it; the reporter
 * sends each non-null field).
 */
data class Profile(
    val id: String?,
    val name: String?,
    val category: String?,
    val index: Int?,
    val total: Double?,
    val enabled: Boolean?,
)
