package app.config2

import app.auth.Registry
import app.cache.EntryCache
import app.lifecycle2.EventReceiver
import java.util.UUID

/**
 * One tracking session's state: the tracker (hub) that sends events, the client it reports
 * through, and the session objects built for it on first use.
 */
class ConfigHolder(private val hub: Hub) {

    /** The tracker behind the session: it sends an event and answers the id it went out under. */
    interface Hub {
        val userOptions: Any?

        fun resolveId(registry: Registry): UUID
    }

    /** The session-id lookup registered for this holder, if any. */
    @JvmField
    var resolver: SessionIdentifier? = null

    /** The session tracker, built on first use and then reused. */
    @JvmField
    var scopes: EventReceiver? = null

    /** The client events are reported through; null until one is attached. */
    @JvmField
    var client: Any? = null

    fun getHub(): Hub = hub

    /** The tracker's media trackings by id (DependencyFactory kind 1), built on first use. */
    @JvmField
    val entryCache: Lazy<EntryCache> = lazy { DependencyFactory(this, 1).invoke() as EntryCache }
}
