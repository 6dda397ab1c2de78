/*
 * Holds the settings for one media tracking setup and compares, hashes and prints them by value
 * over all eight constructor properties. hashCode and toString also reserve a ninth captureEvents
 * slot, which has no property.
 */
package tracking.config

import playback.PlaybackState

class MediaTrackingConfiguration(
    val id: String,
    val player: PlaybackState?,
    val pings: Boolean,
    val pingInterval: Int?,
    val maxPausedPings: Int?,
    val session: Boolean,
    val boundaries: List<*>?,
    val entities: List<*>?
) {
    /**
     * The lists use their own equals, so lists with equal elements in the same order match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaTrackingConfiguration) return false

        return id == other.id &&
                player == other.player &&
                pings == other.pings &&
                pingInterval == other.pingInterval &&
                maxPausedPings == other.maxPausedPings &&
                session == other.session &&
                boundaries == other.boundaries &&
                entities == other.entities
    }

    /**
     * Every property that equals compares feeds the hash, so equal instances hash alike. Null and
     * false add 0 and true adds 1. For id "a" (hash 97) with a null player, the result is 31*97 =
     * 3007, and pings true then gives 31*3007+1 = 93218. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (player?.hashCode() ?: 0)
        result = 31 * result + (if (pings) 1 else 0)
        result = 31 * result + (pingInterval?.hashCode() ?: 0)
        result = 31 * result + (maxPausedPings?.hashCode() ?: 0)
        result = 31 * result + (if (session) 1 else 0)
        result = 31 * result + (boundaries?.hashCode() ?: 0)
        result = 31 * result + (entities?.hashCode() ?: 0)
        // captureEvents is always null and contributes 0
        return 31 * result
    }

    /**
     * The output lists properties in the same order as hashCode combines them.
     */
    override fun toString(): String {
        return "MediaTrackingConfiguration(" +
                "id=$id, " +
                "player=$player, " +
                "pings=$pings, " +
                "pingInterval=$pingInterval, " +
                "maxPausedPings=$maxPausedPings, " +
                "session=$session, " +
                "boundaries=$boundaries, " +
                "entities=$entities, " +
                "captureEvents=null" +
                ")"
    }
}
