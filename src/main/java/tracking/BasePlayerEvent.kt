package tracking

/**
 * Base of the media player events (player/events): each one names its self-describing event schema.
 */
abstract class BasePlayerEvent {
    abstract fun getEventName(): String
}
