/*
 * Suspending work that the consent dispatcher runs on a DispatchScope. Both kinds fetch cookie
 * information for the URL from the repository and read the cached settings, then shape the
 * response differently. The returned value is handed to whichever success handler
 * CookieInfoService attached.
 */
package consent.callbacks

import ccpa.CcpaStrategy
import dispatch.DispatchScope
import app.consent.settings.DeviceStorageContent

// kind 0 builds the storage information from the TCF declarations, any other kind lists the disclosed SDKs
class CookieInfoFetch(val kind: Int, val service: CookieInfoService, val cookieInfoURL: String) : suspend (DispatchScope) -> Any {
    override suspend fun invoke(scope: DispatchScope): Any {
        when (kind) {
            0 -> {
                val tcf = service.tcfService
                // The !! throws NullPointerException when no vendor list is loaded, even if
                // declarations are present.
                val vendorList = tcf.vendorList!!
                val declarations = tcf.declarations
                // Declarations are preferred, and the vendor list's value is used only when they
                // are null; null purposes become an empty map.
                val purposes = if (declarations != null) declarations.a else vendorList.f
                val response = service.cookieInformationRepository.getCookieInfo(cookieInfoURL)
                // Throws when getCachedSettings returns null.
                val settings = service.getCachedSettings()!!
                return CcpaStrategy(response, settings, purposes ?: emptyMap()).build()
            }
            else -> {
                val response = service.cookieInformationRepository.getCookieInfo(cookieInfoURL)
                val settings = service.getCachedSettings()!!
                // Produces one DeviceStorageContent per item, with the name label and description
                // label each prefixed and joined to the item value by a colon and a space.
                return response.b.map {
                    DeviceStorageContent(
                        name = "${settings.nameLabel}: ${it.a}",
                        description = listOf("${settings.descriptionLabel}: ${it.b}")
                    )
                }
            }
        }
    }
}
