package app.coroutine

import app.consent5.FlagHolder
import app.coroutines.RequestLambda
import app.location2.StoredLocation
import app.logging.LogSink
import app.storage.ScopedStorage
import me.CachedResponseLoader

/**
 * A document repository over a [source] that sends one request by url (a ConsentDataFetcher):
 * [fetch] runs RequestLambda through the response cache with the cached entry's [headers] and
 * answers the body.
 */
class ApiRepository internal constructor(
    @JvmField val source: Any,
    logger: LogSink,
    storage: ScopedStorage,
    cachePolicy: FlagHolder,
    private val key: String,
) : CachedResponseLoader(logger, storage, cachePolicy) {

    override fun cacheKey(): String = key

    /** The request headers of the cached entry (its entity tag), empty when nothing is cached. */
    fun headers(): Map<String, String> = buildEntries()

    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(url: String): String =
        fetch(RequestLambda(this, url, null) as suspend () -> StoredLocation)
}
