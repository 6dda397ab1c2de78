package app.event

/**
 * An event handed to the tracker: the entities attached to it and its payload. TrackedEvent copies
 * both when the event is queued.
 */
abstract class Event {

    val entities: MutableList<Entity> = ArrayList()

    abstract fun getPayload(): Map<String, Any?>
}
