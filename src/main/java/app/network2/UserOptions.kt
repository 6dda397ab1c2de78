/*
 * Holds per-request HTTP options: URL, method, protocol, tag and headers. Any unset value is taken
 * from an optional parent UserOptions, which gives a chain of defaults. The two-argument
 * constructor normalises the URL by its scheme and picks HTTPS or HTTP from it. Each getter
 * returns its own field first and then asks the parent. Where neither has a value, method,
 * protocol and timeout fall back to fixed defaults.
 */
package app.network2

import android.net.Uri
import app.grouping.HttpMethod
import app.grouping.Protocol
import app.grouping.Response
import app.network4.NetworkConfig
import okhttp3.CookieJar
import okhttp3.OkHttpClient

class UserOptions : Option {
    /**
     * Used by every getter as the fallback source; leaving it null ends the chain.
     */
    @JvmField
    var parent: UserOptions? = null
    @JvmField
    var url: String? = null
    @JvmField
    var method: HttpMethod? = null
    @JvmField
    var protocol: Protocol? = null
    @JvmField
    var tag: String? = null
    @JvmField
    var headers: Map<String, String>? = null

    /**
     * Leaves every field null, so each getter answers from the parent or from its default.
     */
    constructor()

    constructor(url: String, method: HttpMethod) {
        this.method = method
        val scheme = Uri.parse(url).scheme
        // Builds a fixed eight-character prefix at runtime; it is prepended to URLs that have no
        // scheme or an unrecognised one.
        val prefixChars = CharArray(8)
        prefixChars[3] = (0x22cc xor 0x22bc).toChar()
        prefixChars[4] = (prefixChars[3].code xor 3).toChar()
        prefixChars[6] = (prefixChars[4].code xor 0x5c).toChar()
        prefixChars[1] = (prefixChars[6].code xor 0x5b).toChar()
        prefixChars[2] = (prefixChars[1].code xor 0).toChar()
        prefixChars[7] = (prefixChars[6].code xor 0).toChar()
        prefixChars[0] = (prefixChars[3].code xor 0x18).toChar()
        prefixChars[5] = (prefixChars[1].code xor 0x4e).toChar()
        val prefix = String(prefixChars).intern()
        // HTTPS is the default; only the second recognised scheme below switches this to HTTP.
        this.protocol = Protocol.HTTPS

        // Uri.parse gives a null scheme for a bare host or path, so the prefix is added in front.
        if (scheme == null) {
            val prefixedUrl = prefix + url
            this.url = prefixedUrl
        } else {
            // The five-character and four-character scheme names are both assembled at runtime and
            // compared with the scheme parsed above.
            val primarySchemeChars = CharArray(5)
            primarySchemeChars[4] = (0x63c xor 0x64f).toChar()
            primarySchemeChars[0] = (primarySchemeChars[4].code xor 0x1b).toChar()
            primarySchemeChars[2] = (primarySchemeChars[4].code xor 7).toChar()
            primarySchemeChars[3] = (primarySchemeChars[2].code xor 4).toChar()
            primarySchemeChars[1] = (primarySchemeChars[3].code xor 4).toChar()

            val secondarySchemeChars = CharArray(4)
            secondarySchemeChars[2] = (0xffff911f xor 0xffff916b).toInt().toChar()
            secondarySchemeChars[3] = (secondarySchemeChars[2].code xor 4).toChar()
            secondarySchemeChars[0] = (secondarySchemeChars[2].code xor 0x1c).toChar()
            secondarySchemeChars[1] = (secondarySchemeChars[0].code xor 0x1c).toChar()

            when (scheme) {
                String(primarySchemeChars).intern() -> {
                    this.url = url
                }

                String(secondarySchemeChars).intern() -> {
                    this.protocol = Protocol.HTTP
                    this.url = url
                }

                else -> {
                    val prefixedUrl = prefix + url
                    this.url = prefixedUrl
                }
            }
        }
    }

    override fun getTag(): String? = tag ?: parent?.getTag()

    override fun getUrl(): String? = url ?: parent?.getUrl()

    /**
     * POST is used when neither this object nor any parent has set a method.
     */
    override fun getMethod(): HttpMethod? = method ?: parent?.getMethod() ?: HttpMethod.POST

    /**
     * Cache policy, client and cookie jar have no local field, so they come only from a parent;
     * with no parent they are null.
     */
    override fun getCachePolicy(): Response? = parent?.getCachePolicy()

    override fun getClient(): OkHttpClient? = parent?.getClient()

    override fun getCookieJar(): CookieJar? = parent?.getCookieJar()

    override fun getProtocol(): Protocol? = protocol ?: parent?.getProtocol()
        ?: Protocol.HTTPS

    override fun getHeaders(): Map<String, String>? = headers ?: parent?.getHeaders()

    /**
     * This object has no timeout of its own; the parent is asked, and at the end of the chain
     * NetworkConfig.idleTimeoutSeconds is used.
     */
    override fun getTimeout(): Int? = parent?.getTimeout() ?: NetworkConfig.idleTimeoutSeconds
}
