/*
 * Records a quality change: apply writes the new quality into the shared state, keeping any
 * previous quality already set or else taking it from the state. Extras report up to five keys,
 * and any null value is omitted.
 */
package player.events

import app.helpshift.bridge.HelpshiftBaseDecoder as BaseDecoder
import playback.PlaybackState
import payload.PlaybackEventPayload
import tracking.BasePlayerEvent

class QualityChangeEvent : BasePlayerEvent(), PlaybackEventPayload {
    override fun getEventName(): String =
        BaseDecoder.buildEventSchemaUri("quality_change")

    /**
     * For example, with only quality set to 720p and the state quality null, extras hold just
     * newQuality.
     */
    override val extras: Map<String, Any?>
        get() = mapOf(
            "previousQuality" to previousQuality,
            "newQuality" to quality,
            "bitrate" to bitrate,
            "framesPerSecond" to framesPerSecond,
            "automatic" to automatic
        ).filterValues { it != null }

    var quality: String? = null
    var previousQuality: String? = null
    var bitrate: Int? = null
    var framesPerSecond: Int? = null
    var automatic: Boolean? = null

    override fun apply(player: PlaybackState) {
        if (previousQuality == null) {
            previousQuality = player.quality
        }
        player.quality = quality
    }
}
