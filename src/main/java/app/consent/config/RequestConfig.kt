/*
 * Reads request settings from one map; endpoint, method and customPostPath default to null, but
 * requestHeaders throws if missing.
 */
package app.consent.config

class RequestConfig(values: Map<String, Any?>) {
    val values: Map<String, Any?> = values
    val headers: Map<String, Any?> = values.withDefault { null }

    val endpoint: String? by headers
    val method: String? by headers
    val customPostPath: String? by headers
    val requestHeaders: Map<String, Any?>? by values
}
