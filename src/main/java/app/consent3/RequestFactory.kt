/*
 * Builds a ConsentLink of URL type from a name, a nullable url and a callback.
 */
package app.consent3

import app.consent2.Callback

object RequestFactory {
    @JvmStatic
    fun create(name: String, url: String?, callback: Callback): ConsentLink {
        return ConsentLink(name, url, LinkType.URL, callback)
    }
}
