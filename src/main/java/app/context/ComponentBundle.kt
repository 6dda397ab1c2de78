/*
 * Bundles an HttpClient, a DomainResolver and an AppInfoProvider with one lazily built value.
 */
package app.context

import app.config4.AppInfoProvider
import app.consent6.ConsentSettings
import app.dispatch.LambdaDispatch
import app.location2.HttpClient
import consent3.DomainResolver

class ComponentBundle(
    val environment: HttpClient,
    val settings: DomainResolver,
    consentSettings: ConsentSettings,
    val cache: AppInfoProvider
) {

    /**
     * The LambdaDispatch is built right away, but lazy runs it only on first access to value.
     */
    val lazyComponents: Lazy<*> = lazy(LambdaDispatch(this, 23))
}
