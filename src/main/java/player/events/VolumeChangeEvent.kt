/*
 * Records a volume change by writing the new volume into the shared state. previousVolume is taken
 * from the state only when not already set.
 */
package player.events

import app.helpshift.bridge.HelpshiftBaseDecoder as BaseDecoder
import playback.PlaybackState
import payload.PlaybackEventPayload
import tracking.BasePlayerEvent

class VolumeChangeEvent : BasePlayerEvent(), PlaybackEventPayload {
    override fun getEventName(): String =
        BaseDecoder.buildEventSchemaUri("volume_change")

    override val extras: Map<String, Any?>
        get() = mapOf(
            "previousVolume" to previousVolume,
            "newVolume" to volume
        ).filterValues { it != null }

    var volume: Int = 0
    var previousVolume: Int? = null

    override fun apply(player: PlaybackState) {
        if (previousVolume == null) {
            // With state volume absent, previousVolume stays null and extras carry only newVolume;
            // volume defaults to 0.
            previousVolume = player.volume?.toInt()
        }
        player.volume = volume
    }
}
