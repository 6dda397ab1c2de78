package records

/**
 * The seven values read from a string-keyed map: six strings (the fourth optional) and one int.
 */
data class MapEntryRecord(
    val first: String,
    val second: String,
    val third: String,
    val fourth: String?,
    val fifth: Int,
    val sixth: String,
    val seventh: String,
)
