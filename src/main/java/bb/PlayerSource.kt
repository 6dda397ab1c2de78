package bb

/**
 * The kind of media a player plays, as the event names it (its "mediaType" value).
 */
data class PlayerSource(val mediaType: String)

