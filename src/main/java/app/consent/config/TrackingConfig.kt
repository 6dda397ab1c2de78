/*
 * Reads tracking settings through several views of one map; only boundaries falls back to null on
 * a missing key, and every other delegated property throws on one.
 */
package app.consent.config

class TrackingConfig(values: Map<String, Any?>) {
    val boundaryValues: Map<String, Any?> = values.withDefault { null }
    val rawValues: Map<String, Any?> = values
    /**
     * Keeps every entry whose key begins with "ping", computed on first use.
     */
    val pingSettings: Map<String, Any?> by lazy { values.filterKeys { it.startsWith("ping") } }
    val sessionValues: Map<String, Any?> = values
    val contextValues: Map<String, Any?> = values
    /**
     * Reads contexts lazily on first use, so a missing key throws then; a null value becomes an
     * empty list.
     */
    val contextSettings: List<Any?> by lazy { contexts.orEmpty() }

    val id: String? by rawValues
    val pings: Boolean by rawValues
    val pingInterval: Int? by rawValues
    val maxPausedPings: Int? by rawValues
    val session: Boolean by sessionValues
    val boundaries: List<Any?>? by boundaryValues
    val contexts: List<Any?>? by contextValues
}
