/*
 * Sets four switches on the given JsonSettings object: enabled, persistent and error reporting
 * turn on, and tracking turns off.
 */
package app.consent6

import app.json.JsonSettings

object ConsentStateInitializer : (JsonSettings) -> Unit {
    override fun invoke(settings: JsonSettings) {
        settings.enabled = true
        settings.persistent = true
        settings.reportErrors = true
        settings.trackingEnabled = false
    }
}
