package payload

import playback.PlaybackState

/**
 * A media player event's payload: the extras sent with it, and the change it makes to the tracked
 * player's state.
 */
interface PlaybackEventPayload {
    val extras: Map<String, Any?>

    fun apply(player: PlaybackState)
}
