package playback

/**
 * The tracked media player's state, as the player events (player/events) update it and a media
 * tracking configuration (tracking/config) holds it. Unknown values are null.
 */
data class PlaybackState(
    var paused: Boolean? = null,
    var ended: Boolean? = null,
    var rate: Double? = null,
    var quality: String? = null,
    var volume: Int? = null,
    var fullscreen: Boolean? = null,
    var pictureInPicture: Boolean? = null,
)
