package data

/**
 * The consent controller's settings repository (ConsentController.settingsRepository), handed on
 * to SettingsLegacy and to a Binding's constructor. None of its callers reads a member of it.
 */
class Context2
