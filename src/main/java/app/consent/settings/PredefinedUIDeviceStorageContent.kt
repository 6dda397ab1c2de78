/*
 * A titled list of a_2 items for showing device-storage details.
 */
package app.consent.settings

import io.sentry.config.a_2

data class PredefinedUIDeviceStorageContent(
    val title: String,
    val content: List<a_2>
)
