package app.auth

import app.base.JsonPayload

/**
 * An analytics event. The reporter appends the payloads built for the event to items before the
 * event goes to the sink, and a config holder can copy its own converted entries into it.
 */
abstract class Registry {
    @JvmField
    val items: MutableList<JsonPayload> = ArrayList()
}
