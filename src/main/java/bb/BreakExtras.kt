package bb

/**
 * The type of an ad break, as the event names it (its "breakType" value).
 */
data class BreakExtras(val type: String)

