package app.config3

/**
 * The banner's colour set, each an ARGB int.
 */
data class LayoutMetrics(
    val primaryContainer: Int,
    val secondaryContainer: Int,
    val primary: Int,
    val onSecondaryContainer: Int,
    val onSurface: Int,
    val primaryCta: Int,
    val primaryContainerColor: Int,
    val onPrimaryContainer: Int,
    val outline: Int,
    val surfaceVariant: Int,
)
