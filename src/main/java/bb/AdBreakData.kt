package bb

/**
 * One ad break of a media-tracking event, as app.media.AdBreakMapper builds it: breakId is
 * required; breakType comes from the event's "breakType" value.
 */
data class AdBreakData(
    val breakId: String,
    val name: String? = null,
    val breakType: BreakExtras? = null,
    val podSize: Int? = null,
)
