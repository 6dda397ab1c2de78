/*
 * Wraps an OkHttp Cookie so it can be rebuilt from a JSON object and stored under a string key.
 * The JSON constructor reads five fields and builds the cookie. toKey joins a scheme prefix,
 * chosen by the secure flag, with the domain, path and name. Equality and hashing use only name,
 * domain and path, so cookies that differ just in value or expiry count as the same entry.
 */
package app.grouping

import okhttp3.Cookie
import org.json.JSONException
import org.json.JSONObject

class JsonCookie {
    val cookie: Cookie

    constructor(cookie: Cookie) {
        this.cookie = cookie
    }

    @Throws(JSONException::class)
    constructor(json: String) {
        // JSONObject throws JSONException on malformed text, and each getString or getLong below
        // throws it too when its key is absent or holds the wrong type.
        val state = JSONObject(json)
        // JSON keys of the stored cookie fields
        val nameKey = CharArray(4)
        // Each character is derived by XOR from one already set in the same array, so every
        // assignment must stay after the one it reads.
        nameKey[1] = (0x5134 xor 0x5155).toChar()
        nameKey[0] = (nameKey[1].code xor 0xf).toChar()
        nameKey[3] = (nameKey[0].code xor 0xb).toChar()
        nameKey[2] = (nameKey[3].code xor 8).toChar()
        val valueKey = CharArray(5)
        valueKey[1] = (0xffffadce xor 0xffffadaf).toInt().toChar()
        valueKey[3] = (valueKey[1].code xor 0x14).toChar()
        valueKey[4] = (valueKey[1].code xor 4).toChar()
        valueKey[2] = (valueKey[3].code xor 0x19).toChar()
        valueKey[0] = (valueKey[2].code xor 0x1a).toChar()
        val expiresKey = CharArray(9)
        expiresKey[4] = (0x3dab xor 0x3dd9).toChar()
        expiresKey[1] = (expiresKey[4].code xor 0xa).toChar()
        expiresKey[3] = (expiresKey[4].code xor 0x1b).toChar()
        expiresKey[8] = (expiresKey[3].code xor 0x1d).toChar()
        expiresKey[5] = (expiresKey[4].code xor 0x17).toChar()
        expiresKey[6] = (expiresKey[8].code xor 7).toChar()
        expiresKey[0] = (expiresKey[4].code xor 0x17).toChar()
        expiresKey[7] = (expiresKey[0].code xor 0x24).toChar()
        expiresKey[2] = (expiresKey[6].code xor 3).toChar()
        val domainKey = CharArray(6)
        domainKey[0] = (0x775c xor 0x7738).toChar()
        domainKey[1] = (domainKey[0].code xor 0xb).toChar()
        domainKey[4] = (domainKey[0].code xor 0xd).toChar()
        domainKey[5] = (domainKey[4].code xor 7).toChar()
        domainKey[3] = (domainKey[1].code xor 0xe).toChar()
        domainKey[2] = (domainKey[0].code xor 9).toChar()
        val pathKey = CharArray(4)
        pathKey[3] = (0x6fe1 xor 0x6f89).toChar()
        pathKey[0] = (pathKey[3].code xor 0x18).toChar()
        pathKey[2] = (pathKey[0].code xor 4).toChar()
        pathKey[1] = (pathKey[0].code xor 0x11).toChar()
        // Only these five fields are read, and any other cookie attribute keeps the builder's
        // default. The builder throws IllegalArgumentException if the domain is not a valid host
        // or the path does not start with a slash.
        cookie = Cookie.Builder()
                .name(state.getString(String(nameKey).intern()))
                .value(state.getString(String(valueKey).intern()))
                .expiresAt(state.getLong(String(expiresKey).intern()))
                .domain(state.getString(String(domainKey).intern()))
                .path(state.getString(String(pathKey).intern()))
                .build()
    }

    fun toKey(): String {
        val scheme: CharArray
        // The prefix length depends on the secure flag: five characters when it is set, four
        // otherwise.
        if (cookie.secure()) {
            scheme = CharArray(5)
            scheme[4] = (0xfffff7d6 xor 0xfffff7a5).toInt().toChar()
            scheme[1] = (scheme[4].code xor 7).toChar()
            scheme[0] = (scheme[4].code xor 0x1b).toChar()
            scheme[2] = (scheme[1].code xor 0).toChar()
            scheme[3] = (scheme[4].code xor 3).toChar()
        } else {
            scheme = CharArray(4)
            scheme[3] = (0xffffe97e xor 0xffffe90e).toInt().toChar()
            scheme[0] = (scheme[3].code xor 0x18).toChar()
            scheme[2] = (scheme[0].code xor 0x1c).toChar()
            scheme[1] = (scheme[3].code xor 4).toChar()
        }
        val separator = CharArray(3)
        separator[2] = (0x3ca8 xor 0x3c87).toChar()
        separator[1] = (separator[2].code xor 0).toChar()
        separator[0] = (separator[2].code xor 0x15).toChar()
        val url = StringBuilder(String(scheme).intern())
        // The name follows a pipe, so two cookies with the same domain and path but different
        // names get different keys.
        return url.append(String(separator).intern()).append(cookie.domain()).append(cookie.path()).append("|").append(cookie.name()).toString();
    }

    override fun equals(other: Any?): Boolean {
        // Value and expiry are left out, which matches the fields mixed into hashCode.
        return other is JsonCookie && other.cookie.name() == cookie.name()
                && other.cookie.domain() == cookie.domain()
                && other.cookie.path() == cookie.path()
    }

    override fun hashCode(): Int {
        // The usual 17/31 combination runs over the same three fields that equals compares, so
        // equal instances always hash alike.
        var result = 17
        result = 31 * result + cookie.name().hashCode()
        result = 31 * result + cookie.domain().hashCode()
        result = 31 * result + cookie.path().hashCode()
        return result
    }
}
