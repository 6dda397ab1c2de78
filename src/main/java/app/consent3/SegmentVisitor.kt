/*
 * Holds one fixed, immutable set of consent-screen styling and copy: a shaded color, five Client
 * font slots, a logo, a corner radius and several text strings. No behavior is defined.
 */
package app.consent3

import client.Client
import app.database.core.PushSender
import com.usercentrics.sdk.ui.color.UsercentricsShadedColor

class SegmentVisitor(
    val shadedColor: UsercentricsShadedColor,
    val headerFont: Client,
    val bodyFont: Client,
    val buttonFont: Client,
    val linkFont: Client,
    val labelFont: Client,
    val logo: PushSender,
    val title: String,
    val description: String,
    val acceptLabel: String,
    val rejectLabel: String,
    val settingsLabel: String,
    val borderRadius: Double,
    val privacyLink: String
) {
    /**
     * The empty companion gives SegmentVisitor.Companion as a target for extension functions.
     */
    companion object
}
