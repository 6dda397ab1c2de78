/*
 * Groups a client, a messenger, a format store and an analytics tracker into one immutable holder.
 */
package app.consent3

import analytics.AnalyticsTracker
import client.Client
import com.google.firebase.messaging.v_2

class ServiceHandles(
    val client: Client,
    val messenger: v_2,
    val store: FormatConfig,
    val dispatcher: AnalyticsTracker,
)
