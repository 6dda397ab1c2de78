/*
 * Holds a raw HTTP response and reads a country and region pair from its geo-location header.
 */
package usercentrics.consent

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

data class HttpResponse(val headers: Map<String, String>, val body: String, val statusCode: Int) {
  fun parseLocation(): UsercentricsLocation {
    val locationResponseHeader = headers["x-client-geo-location"] ?: ""
    // split always returns at least one element, so a missing header gives ("", ""), and "DE,BY"
    // gives ("DE", "BY").
    val chunks = locationResponseHeader.split(",")
    if (chunks.isEmpty()) {
      return UsercentricsLocation()
    }

    return UsercentricsLocation(
      chunks[0],
      chunks.getOrElse(1) { "" }
    )
  }

  companion object {
    private val maxAgeRegex = Regex("max-age=(\\d+)")
  }
}
