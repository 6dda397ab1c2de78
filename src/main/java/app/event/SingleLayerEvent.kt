package app.event

/**
 * A root event: TrackedEvent gives it the type "se" and no source id.
 */
abstract class SingleLayerEvent : Event()
