package app.event

/**
 * An event marked for the tracker: TrackedEvent records it in isMarked.
 */
abstract class MarkedEvent : Event()
