package app.location2

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * GET with the given request headers. The answer is a StoredLocation the way the response cache
 * reads it: version = status code, key = body, values = response headers (names lower-cased,
 * first value of each).
 */
class HttpClient(private val timeoutMillis: Int) {
    suspend fun fetch(url: String, headers: Map<String, String>): StoredLocation = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = timeoutMillis
            connection.readTimeout = timeoutMillis
            connection.requestMethod = "GET"
            for ((name, value) in headers) connection.setRequestProperty(name, value)
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val body = stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
            val values = connection.headerFields.entries
                .filter { it.key != null && !it.value.isNullOrEmpty() }
                .associate { it.key.lowercase() to it.value.first() }
            StoredLocation(code, body, values)
        } finally {
            connection.disconnect()
        }
    }
}
