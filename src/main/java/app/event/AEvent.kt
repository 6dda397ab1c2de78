package app.event

/**
 * An event raised on behalf of another one: sourcePublicId names the source, and TrackedEvent copies
 * it into sourceId.
 */
abstract class AEvent(val sourcePublicId: String?) : Event()
