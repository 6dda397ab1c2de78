package app.prefs2

/** The keys the consent storage (StorageManager) keeps its buffers and session time under. */
enum class StorageKey(val key: String) {
    CONSENTS_BUFFER("consents_buffer"),
    SESSION_BUFFER("session_buffer"),
    SESSION_TIMESTAMP("session_timestamp"),
}
