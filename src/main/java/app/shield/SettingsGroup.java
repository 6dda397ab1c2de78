package app.shield;

/**
 * The protection feature a settings block belongs to.
 */
public enum SettingsGroup {
    ROOT,
    DEBUGGER,
    EMULATOR,
    TAMPER,
    MEMORY_SCAN,
    ATTESTATION,
    REPORT,
}
