/*
 * One class covers both end and pause: variant 0 is end, and any other variant is pause. The event
 * name and apply branch on the same check, so they always agree. Both variants set paused.
 */
package player.events

import app.helpshift.bridge.HelpshiftBaseDecoder as BaseDecoder
import payload.PlaybackEventPayload
import playback.PlaybackState
import tracking.BasePlayerEvent

class PlaybackEndOrPauseEvent(val variant: Int) : BasePlayerEvent(), PlaybackEventPayload {
    override fun getEventName(): String = when (variant) {
        0 -> BaseDecoder.buildEventSchemaUri("end")
        else -> BaseDecoder.buildEventSchemaUri("pause")
    }

    override val extras: Map<String, Any?> = emptyMap()

    override fun apply(player: PlaybackState) {
        when (variant) {
            0 -> {
                // Only the end variant marks the state ended; pause never touches ended.
                player.paused = true
                player.ended = true
            }
            else -> {
                player.paused = true
            }
        }
    }
}
