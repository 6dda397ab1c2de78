/*
 * Converts a loosely typed map into a PlaybackState, reading each property by its name through map
 * delegation. Every key is optional because withDefault makes missing keys read as null, so an
 * empty map yields a PlaybackState with all fields null.
 */
package app.media

import bb.PlaybackState
import bb.PlayerSource

internal class PlaybackStateMapper(
    values: Map<String, Any?>,
) {
    // Optional keys resolve to null instead of throwing
    private val transformedValues = values
        .withDefault { null }

    private val currentTime: Double? by transformedValues
    private val duration: Double? by transformedValues
    private val ended: Boolean? by transformedValues
    private val fullscreen: Boolean? by transformedValues
    private val livestream: Boolean? by transformedValues
    private val label: String? by transformedValues
    private val loop: Boolean? by transformedValues
    private val mediaType: String? by transformedValues
    private val muted: Boolean? by transformedValues
    private val paused: Boolean? by transformedValues
    private val pictureInPicture: Boolean? by transformedValues
    private val playerType: String? by transformedValues
    private val playbackRate: Double? by transformedValues
    private val quality: String? by transformedValues
    private val volume: Int? by transformedValues

    /**
     * Derived once from mediaType and then cached; a null or absent mediaType gives a null player.
     */
    private val lazyPlayer: PlayerSource? by lazy {
        mediaType?.toPlayerSource()
    }

    /**
     * Fields are passed by name, so their order cannot misplace values; player comes from
     * mediaType rather than from a key of its own.
     */
    fun toPlaybackState(): PlaybackState = PlaybackState(
        currentTime = currentTime,
        duration = duration,
        ended = ended,
        fullscreen = fullscreen,
        livestream = livestream,
        label = label,
        loop = loop,
        player = lazyPlayer,
        muted = muted,
        paused = paused,
        pictureInPicture = pictureInPicture,
        playerType = playerType,
        playbackRate = playbackRate,
        quality = quality,
        volume = volume,
    )
}
