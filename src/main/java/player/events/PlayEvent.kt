/*
 * Player event named play; applying it clears the paused flag on the shared playback state and
 * reports no extras.
 */
package player.events

import app.helpshift.bridge.HelpshiftBaseDecoder as BaseDecoder
import playback.PlaybackState
import payload.PlaybackEventPayload
import tracking.BasePlayerEvent

class PlayEvent : BasePlayerEvent(), PlaybackEventPayload {
    override fun getEventName(): String = BaseDecoder.buildEventSchemaUri("play")
    override val extras: Map<String, Any?> = emptyMap()

    override fun apply(player: PlaybackState) {
        player.paused = false
    }
}
