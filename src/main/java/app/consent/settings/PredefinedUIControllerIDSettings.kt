/*
 * Pairs a controller ID's label with its value; as a data class, equality and hashing use both
 * strings.
 */
package app.consent.settings

data class PredefinedUIControllerIDSettings(
    val label: String,
    val value: String,
)
