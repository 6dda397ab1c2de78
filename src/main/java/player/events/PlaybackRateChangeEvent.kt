/*
 * Records a playback rate change by writing the new rate into the shared state. The previous rate
 * is captured once from the state unless already set.
 */
package player.events

import app.helpshift.bridge.HelpshiftBaseDecoder as BaseDecoder
import playback.PlaybackState
import payload.PlaybackEventPayload
import tracking.BasePlayerEvent

class PlaybackRateChangeEvent : BasePlayerEvent(), PlaybackEventPayload {
    override fun getEventName(): String =
        BaseDecoder.buildEventSchemaUri("playback_rate_change")

    override val extras: Map<String, Any?>
        get() = mapOf(
            "previousRate" to previousRate,
            "newRate" to rate
        ).filterValues { it != null }

    var rate: Double = 0.0
    var previousRate: Double? = null

    override fun apply(player: PlaybackState) {
        // A preset previousRate is kept; with state rate 1.0 and rate 2.0, extras become
        // previousRate 1.0 and newRate 2.0, and previousRate is dropped if the state had no rate.
        if (previousRate == null) {
            previousRate = player.rate?.toDouble()
        }
        player.rate = rate
    }
}
