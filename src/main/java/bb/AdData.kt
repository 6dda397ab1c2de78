package bb

/**
 * One ad of a media-tracking ad break, as app.media.AdMapper builds it from an event's values:
 * adId is required, the rest optional.
 */
data class AdData(
    val adId: String,
    val name: String? = null,
    val creativeId: String? = null,
    val podPosition: Int? = null,
    val duration: Double? = null,
    val skippable: Boolean? = null,
)
