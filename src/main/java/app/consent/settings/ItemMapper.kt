/*
 * Two top-level lambdas: one picks a service's name, one adds a bullet.
 */
package app.consent.settings

val nameSelector: (PredefinedUIService) -> String = { it.name }
/**
 * For example, "Maps" becomes "• Maps".
 */
val bulletFormatter: (String) -> String = { "• $it" }
