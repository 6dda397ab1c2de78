package app.settings

/** The scope of TCF settings: one CMP for many services (GLOBAL) or for this service only (SERVICE). */
enum class SettingsContainerType {
    GLOBAL,
    SERVICE,
}
