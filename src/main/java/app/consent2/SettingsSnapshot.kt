/*
 * Immutable settings record with all fields nullable; data-class equality and copy() let callers
 * compare snapshots or change single fields.
 */
package app.consent2

data class SettingsSnapshot(
    val primaryId: Int? = null,
    val secondaryId: Int? = null,
    val thirdId: Int? = null,
    val fourthId: Int? = null,
    val fifthId: Int? = null,
    val sixthId: Int? = null,
    // Never set; always null.
    val extraFirst: Any? = null,
    val extraSecond: Any? = null,
    val profile: LinkItem? = null,
    val level: LayerDisplayMode? = null,
    val enabled: Boolean? = true,
    val retryCount: Int? = null,
    val verified: Boolean? = null,
)
