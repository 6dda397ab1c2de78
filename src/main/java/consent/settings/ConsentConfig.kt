/*
 * Bundles the Usercentrics settings, a Client and an AnalyticsTracker into one holder, with LEFT
 * as the shared default Alignment.
 */
package consent.settings

import analytics.AnalyticsTracker
import client.Client
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import model.Alignment

internal class ConsentConfig(
    val settings: UsercentricsSettings,
    val repository: Client,
    val mapper: AnalyticsTracker
) {
    companion object {
        val defaultDirection: Alignment = Alignment.LEFT
    }
}
