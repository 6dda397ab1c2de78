/*
 * Pairs a service id with an untyped map of decision values.
 */
package app.consent.settings

data class PredefinedUIDecision(val serviceId: String, val values: Map<*, *>) {
    companion object
}
