package app.config3

/**
 * The banner's colour set, each an ARGB int (null when the settings give none or it does not parse).
 */
data class LayoutMetrics(
    val primaryContainer: Int?,
    val secondaryContainer: Int?,
    val primary: Int?,
    val onSecondaryContainer: Int?,
    val onSurface: Int?,
    val primaryCta: Int?,
    val primaryContainerColor: Int?,
    val onPrimaryContainer: Int?,
    val outline: Int?,
    val surfaceVariant: Int?,
) {
    /** The layer's background colour (the settings' layer background, built as onSurface). */
    val backgroundColor: Int? get() = onSurface
}
