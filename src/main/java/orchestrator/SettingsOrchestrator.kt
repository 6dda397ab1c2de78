package orchestrator

/** Whether the banner is disabled altogether (then no first view is shown). */
interface SettingsOrchestrator {
    val isDisabled: Boolean
}
