package app.syvotro

/**
 * The keys of the old consent store that ConsentStorageMigrator moves to the current store (and
 * then removes); one of them present means the store still needs the migration.
 */
enum class ConsentStorageKey(val key: String) {
    CCPA("uc_ccpa"),
    SESSION_TIMESTAMP("uc_session_timestamp"),
    CONSENTS_BUFFER("uc_consents_buffer"),
    TCF("uc_tcf"),
    SETTINGS("uc_settings"),
}
