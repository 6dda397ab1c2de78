/*
 * Starts cookie-info fetches on the dispatcher and routes their outcome to caller callbacks. Each
 * fetch method builds a CookieInfoFetch with kind 0 or 1, dispatches it, and then attaches success
 * and failure handlers as ConsentDispatchLambda instances. The TCF path uses handler kinds 0 and
 * 1, and the legacy path uses kinds 2 and 3. CookieInfoFetch reads its settings back through
 * getCachedSettings.
 */
package consent.callbacks

import app.descriptors.CallbackDispatcher
import app.consent.sync.ConsentDispatchers
import errorcallbacks.ErrorCallback
import holders.ValueTriple
import legacy.SettingsLegacy
import legacyerrors.LegacyErrorCallback
import app.holder.TaggedHolder
import tcf.TcfService
import app.consent.settings.ConsentMetadata

class CookieInfoService(val dispatcher: ConsentDispatchers, val tcfService: TcfService, val cookieInformationRepository: TaggedHolder, val settingsLegacy: SettingsLegacy) : CookieInfoProvider {

    override fun fetchCookieInfo(
        cookieInfoURL: String,
        onSuccess: CallbackDispatcher,
        onError: ErrorCallback
    ) {
        // Handlers are attached to the job returned by dispatch, after the fetch has been
        // submitted.
        val job = dispatcher.dispatch(CookieInfoFetch(0, this, cookieInfoURL))
        job.onSuccess(ConsentDispatchLambda(0, this, onSuccess))
        job.onFailure(ConsentDispatchLambda(1, this, onError))
   }

    override fun fetchCookieInfoForLegacy(cookieInfoURL: String, onSuccess: CallbackDispatcher, onError: LegacyErrorCallback) {
        val job = dispatcher.dispatch(CookieInfoFetch(1, this, cookieInfoURL))
        job.onSuccess(ConsentDispatchLambda(2, this, onSuccess))
        job.onFailure(ConsentDispatchLambda(3, this, onError))
    }

    override fun getCachedSettings(): ConsentMetadata? {
        // Returns null when the cache has no current entry, its content is null or the triple's
        // third item is null; content that is not a ValueTriple throws ClassCastException.
        return (settingsLegacy.cache.current?.content as ValueTriple?)?.third as ConsentMetadata?
    }
}
