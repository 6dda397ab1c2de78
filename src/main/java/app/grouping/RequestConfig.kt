/*
 * Holds the settings for one request to url. It starts from POST and the NetworkConfig defaults,
 * and client, tag, headers and cookie jar stay null until assigned.
 */
package app.grouping

import android.content.Context
import app.network4.NetworkConfig
import java.util.EnumSet
import okhttp3.CookieJar
import okhttp3.OkHttpClient

class RequestConfig (val context: Context, val url: String) {
    var client: OkHttpClient? = null
    var tag: String? = null
    @JvmField
    var method: HttpMethod = HttpMethod.POST
    var headers: Map<String, String>? = null
    @JvmField
    var flags: EnumSet<*> = NetworkConfig.tlsVersions
    var timeout: Int = NetworkConfig.idleTimeoutSeconds
    var redirecting = false
    var cookieJar: CookieJar? = null

    fun setMethod(method: HttpMethod) {
        this.method = method
    }

    fun setFlags(flags: EnumSet<*>) {
        this.flags = flags
    }
}
