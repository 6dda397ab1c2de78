/*
 * One class covers fullscreen (variant 0) and picture-in-picture (any other variant). The event
 * name, the extras key and the state flag written by apply all follow the same variant check.
 */
package player.events

import playback.PlaybackState
import payload.PlaybackEventPayload
import app.helpshift.bridge.HelpshiftBaseDecoder as BaseDecoder
import tracking.BasePlayerEvent

class ViewModeChangeEvent(val variant: Int) : BasePlayerEvent(), PlaybackEventPayload {
    override fun getEventName(): String = when (variant) {
        0 -> BaseDecoder.buildEventSchemaUri("fullscreen_change")
        else -> BaseDecoder.buildEventSchemaUri("picture_in_picture_change")
    }

    override val extras: Map<String, Any?>
        get() = when (variant) {
            // The single key is always present, because enabled is non-null and defaults to false.
            0 -> mapOf("fullscreen" to enabled)
            else -> mapOf("pictureInPicture" to enabled)
        }

    var enabled: Boolean = false

    override fun apply(player: PlaybackState) {
        when (variant) {
            0 -> player.fullscreen = enabled
            else -> player.pictureInPicture = enabled
        }
    }
}
