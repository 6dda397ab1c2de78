package app.orchestrator

/** The settings' choice of frameworks: gdprDisabled when the loaded rule set applies no GDPR / TCF. */
class SettingsOrchestrator(@Volatile var gdprDisabled: Boolean = false)
