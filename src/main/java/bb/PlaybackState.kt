package bb

/**
 * A media player's state as app.media.PlaybackStateMapper reads it from an event's values; every
 * value is optional (null when the event leaves it out).
 */
data class PlaybackState(
    val currentTime: Double? = null,
    val duration: Double? = null,
    val ended: Boolean? = null,
    val fullscreen: Boolean? = null,
    val livestream: Boolean? = null,
    val label: String? = null,
    val loop: Boolean? = null,
    val player: PlayerSource? = null,
    val muted: Boolean? = null,
    val paused: Boolean? = null,
    val pictureInPicture: Boolean? = null,
    val playerType: String? = null,
    val playbackRate: Double? = null,
    val quality: String? = null,
    val volume: Int? = null,
)
