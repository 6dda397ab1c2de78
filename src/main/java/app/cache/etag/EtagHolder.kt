/*
 * Carries one cached response: etag key and value, max age, body and location.
 */
package app.cache.etag

data class EtagHolder(
    val etagKey: String,
    val cacheMaxAge: Int,
    val etagValue: String,
    val responseBody: String,
    val locationHeader: String?
)
