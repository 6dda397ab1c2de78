/*
 * Holds cached raw bytes together with their string-keyed metadata.
 */
package app.api

internal class CachedPayload(
    val bytes: ByteArray,
    val metadata: Map<String, String>,
)
