/*
 * Bundles optional GDPR options, EU membership and shared initial-view options.
 */
package initialview

import app.consent.settings.GdprOptions

data class GDPRInitialViewOptions(
    val gdprOptions: GdprOptions?,
    val isInEU: Boolean,
    val sharedInitialViewOptions: SharedInitialViewOptions,
)
