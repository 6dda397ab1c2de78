/*
 * Reads serverAnonymisation from the map; a missing key yields null.
 */
package app.consent.config

class AnonymisationConfig(values: Map<String, Any?>) {
    val settings: Map<String, Any?> = values.withDefault { null }

    val serverAnonymisation: Boolean? by settings
}
