/*
 * Resolves each HTTP request setting from this config first, then from its parent chain, and for
 * method, scheme and timeout from fixed defaults when the chain has none. The secondary
 * constructor splits an endpoint string into a scheme and an absolute url.
 */
package app.request

import android.net.Uri
import app.config.RequestDefaults
import app.http.BodyEncoding
import app.http.HttpMethod
import app.http.HttpScheme
import okhttp3.CookieJar
import okhttp3.OkHttpClient

class RequestConfig() : RequestOptions {
    var parent: RequestConfig? = null

    override var url: String? = null
        get() = field ?: parent?.url

    /**
     * With no parent this falls back to POST, and a parent's own getter defaults to POST as well,
     * so this never yields null.
     */
    override var method: HttpMethod? = null
        get() = field ?: parent?.method ?: HttpMethod.POST

    /**
     * client, cookieJar and bodyEncoding are never stored locally; without a parent they are null.
     */
    override val client: OkHttpClient?
        get() = parent?.client

    override val cookieJar: CookieJar?
        get() = parent?.cookieJar

    override var scheme: HttpScheme? = null
        get() = field ?: parent?.scheme ?: HttpScheme.HTTPS

    override var headers: Map<String, String>? = null
        get() = field ?: parent?.headers

    override var contentType: String? = null
        get() = field ?: parent?.contentType

    override val bodyEncoding: BodyEncoding?
        get() = parent?.bodyEncoding

    /**
     * RequestDefaults.timeout is used when there is no parent or the parent yields null.
     */
    override val timeout: Int?
        get() = parent?.timeout ?: RequestDefaults.timeout

    constructor(endpoint: String, method: HttpMethod) : this() {
        this.method = method
        val uri = Uri.parse(endpoint)

        when (uri.scheme) {
            null -> {
                scheme = HttpScheme.HTTPS
                url = "https://$endpoint"
            }

            "https" -> {
                scheme = HttpScheme.HTTPS
                url = endpoint
            }

            "http" -> {
                scheme = HttpScheme.HTTP
                url = endpoint
            }

            else -> {
                scheme = HttpScheme.HTTPS
                url = "https://$endpoint"
            }
        }
    }
}
